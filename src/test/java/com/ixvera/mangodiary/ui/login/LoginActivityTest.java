/*
 * Checks the login screen against the server: a good login finishes the screen, makes check()
 * false and stores the user's id, name and the IsPayPwd, IsBindWx and real-auth values, and exit
 * clears the session. A wrong password toasts the server's text and keeps the screen open, and an
 * empty phone toasts a prompt and stays logged out.
 */
package com.ixvera.mangodiary.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.utils.LoginCheckUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in with the stand-in's account (the session and the user's flags, dropped at exit),
 * and the server's message for a wrong password.
 */
public class LoginActivityTest extends AppTest {

    @Test
    public void loginKeepsSessionAndExitDropsIt() {
        // check() is true while logged out, so it flips to false on login and back to true after
        // exit.
        assertTrue(LoginCheckUtils.check());
        LoginActivity activity = loginThroughScreen(MOBILE, PASSWORD);
        assertTrue(activity.isFinishing());
        assertFalse(LoginCheckUtils.check());
        assertEquals("1", MyApplication.mPreferenceProvider.getUId());
        assertEquals("芒果用户", MyApplication.mPreferenceProvider.getUserName());
        assertEquals("1", MyApplication.mPreferenceProvider.getIsPayPwd());
        assertEquals("0", MyApplication.mPreferenceProvider.getIsBindWx());
        assertEquals("2", MyApplication.mPreferenceProvider.getRealAuth());

        LoginCheckUtils.exit();
        assertTrue(LoginCheckUtils.check());
        assertEquals("", MyApplication.mPreferenceProvider.getRealAuth());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = loginThroughScreen(MOBILE, "000000");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The screen stays open on failure, so the user can retry.
        assertFalse(activity.isFinishing());
        assertTrue(LoginCheckUtils.check());
    }

    @Test
    public void emptyPhoneSendsNothing() {
        loginThroughScreen("", PASSWORD);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginCheckUtils.check());
    }
}
