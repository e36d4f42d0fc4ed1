/*
 * Reads the screen size from the display metrics, and the system bar heights from the platform's
 * own dimension resources.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen and system bar sizes in pixels. */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    /**
     * Looks up the framework dimen by name in the "android" package. An id of 0 means the device
     * has no such resource, and the height is then reported as 0.
     */
    static int dimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
