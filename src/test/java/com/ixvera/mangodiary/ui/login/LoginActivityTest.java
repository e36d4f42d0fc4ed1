package com.ixvera.mangodiary.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.utils.LoginCheckUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J2: logging in with the stand-in's account, and the server's message for a wrong password. */
public class LoginActivityTest extends AppTest {

    private LoginActivity submit(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        settle();
        return activity;
    }

    @Test
    public void loginKeepsSessionAndExitDropsIt() {
        assertTrue(LoginCheckUtils.check());
        LoginActivity activity = submit(MOBILE, PASSWORD);
        assertTrue(activity.isFinishing());
        assertFalse(LoginCheckUtils.check());
        assertEquals("1", MyApplication.mPreferenceProvider.getUId());
        assertEquals("芒果用户", MyApplication.mPreferenceProvider.getUserName());

        LoginCheckUtils.exit();
        assertTrue(LoginCheckUtils.check());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = submit(MOBILE, "000000");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(LoginCheckUtils.check());
    }

    @Test
    public void emptyPhoneSendsNothing() {
        submit("", PASSWORD);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginCheckUtils.check());
    }
}
