package com.ixvera.mangodiary.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens waiting for the end of a payment made in another app, until they remove
 * themselves. The app has no screen that receives WeChat's answer, so nothing reports to them and
 * a WeChat payment never counts as paid here.
 */
public class PayListenerUtils {

    private static PayListenerUtils sInstance;
    private final List<PayResultListener> mListeners = new ArrayList<>();

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PayListenerUtils();
        }
        return sInstance;
    }

    public void addListener(PayResultListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(PayResultListener listener) {
        mListeners.remove(listener);
    }
}
