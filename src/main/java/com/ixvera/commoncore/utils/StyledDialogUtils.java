package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The one loading dialog shown while a request is under way. */
public class StyledDialogUtils {

    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();
    private Dialog mLoading;

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    public void loading(Activity activity) {
        dismissLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mLoading = new Dialog(activity);
        mLoading.setContentView(new ProgressBar(activity));
        mLoading.setCancelable(true);
        mLoading.show();
    }

    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            try {
                mLoading.dismiss();
            } catch (IllegalArgumentException | IllegalStateException ignored) {
                // its window is already gone with the screen (or with the looper it was shown on)
            }
        }
        mLoading = null;
    }
}
