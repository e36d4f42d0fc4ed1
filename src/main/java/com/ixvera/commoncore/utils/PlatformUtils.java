/*
 * Tells whether WeChat or Alipay is installed by asking the package manager for that app's package
 * info by package name.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the payment / share apps are installed. */
public class PlatformUtils {

    public static boolean isWeixinAvilible(Context context) {
        return installed(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return installed(context, "com.eg.android.AlipayGphone");
    }

    private static boolean installed(Context context, String pkg) {
        try {
            // Looks the package up with no flags. NameNotFoundException means it is absent, so the
            // answer is false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
