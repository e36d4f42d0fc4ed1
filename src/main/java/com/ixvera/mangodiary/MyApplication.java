/*
 * Sets up app-wide state when the process starts: the preference store in a public static field,
 * the screen size in pixels, and AppManager's activity tracking. Its static helpers start screens
 * from any context with optional extras, start them for a result, and show popups below an anchor
 * view.
 */
package com.ixvera.mangodiary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.mangodiary.utils.PreferenceProvider;

/**
 * The app: keeps the stored session and settings, and opens screens for the rest of the code.
 */
public class MyApplication extends Application {

    public static PreferenceProvider mPreferenceProvider;
    private static int sWidth;
    private static int sHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static fields stay null or 0 until this runs, so other code reads them only after
        // the application is created.
        mPreferenceProvider = new PreferenceProvider(this);
        // The size is captured once at start, and getWidth and getHeight keep returning these
        // values.
        sWidth = getResources().getDisplayMetrics().widthPixels;
        sHeight = getResources().getDisplayMetrics().heightPixels;
        // Registered here so that every activity created afterwards is tracked for
        // AppManager.finishActivity.
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static int getWidth() {
        return sWidth;
    }

    public static int getHeight() {
        return sHeight;
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A context that is not an activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, which Android requires to start an activity from outside an
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff) {
        popup.showAsDropDown(anchor, xoff, yoff);
    }
}
