// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the kit's entry: the application context it draws with, and (this project's addition) the id of
// the live room's group open now.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

public class TUIKit {
    /** The group id of the live room open now; "" when none. */
    public static String IMId = "";

    private static Context sAppContext;

    public static void init(Context context, int sdkAppID) {
        sAppContext = context.getApplicationContext();
    }

    /** The context given to init (null before). */
    public static Context getAppContext() {
        return sAppContext;
    }
}
