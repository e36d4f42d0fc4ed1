/*
 * Tracks the app's open activities, so code can close every open instance of one screen class. The
 * single shared instance is registered as the application's lifecycle callback. onActivityCreated
 * adds each activity to a plain list, and onActivityDestroyed removes it. finishActivity walks a
 * copy of that list.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open screens, so that one can close others by their class. */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** Closes every open screen of this class. */
    public void finishActivity(Class<?> cls) {
        // Looping over a copy keeps the loop apart from adds and removes made to the live list.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class must match exactly, so instances of a subclass of cls are not closed.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
