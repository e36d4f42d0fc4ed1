package com.ixvera.commoncore.utils;

import android.content.Context;

/** The status bar's height, for views that sit under it. */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusHeight(context);
    }
}
