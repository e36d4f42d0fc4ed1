/*
 * Shows a short toast, and does nothing for a null context or empty text.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public class ToastUtils {

    public static void show(Context context, String msg) {
        if (context == null || StringUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding on to an activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
