package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.view.View;

/** The close / leave question of the live screens: WornPopup with buttons that can be hidden. */
public class AlertOffPopup extends WornPopup {

    public AlertOffPopup(Activity context, OnWornCallback callback) {
        super(context, callback);
    }

    /** Shows or hides the submit and cancel buttons and sets their texts. */
    public void setShowButton(boolean showSubmit, boolean showCancel, String submit, String cancel) {
        tvSubmit.setVisibility(showSubmit ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        tvSubmit.setText(submit);
        tvCancel.setText(cancel);
    }
}
