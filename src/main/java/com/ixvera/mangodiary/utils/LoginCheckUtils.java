package com.ixvera.mangodiary.utils;

import android.content.Context;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.mangodiary.MyApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ixvera.mangodiary.ui.login.LoginActivity;

/** The login state. */
public class LoginCheckUtils {

    /** True when nobody is logged in. */
    public static boolean check() {
        return StringUtils.isEmpty(MyApplication.mPreferenceProvider.getToken());
    }

    public static void showLogin(Context context) {
        MyApplication.openActivity(context, LoginActivity.class);
    }

    /** Logs the user out: the session and what was kept for the user are dropped, and IM is left. */
    public static void exit() {
        MyApplication.mPreferenceProvider.clear();
        V2TIMManager.getInstance().logout(null);
    }
}
