/*
 * Shows a full-screen confirmation dialog whose title and button texts can be changed after
 * construction through setTitle and setButton. Each button first dismisses the popup and then
 * calls its OnWornCallback method. The protected fields let subclasses reach the Activity, the
 * callback and the three TextViews.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.mangodiary.R;

/** A question with two buttons: the right one (确定) calls submit, the left one (取消) cancel; both close it. */
public class WornPopup extends PopupWindow {

    protected final Activity mContext;
    protected final OnWornCallback mCallback;
    protected TextView tvTitle;
    protected TextView tvCancel;
    protected TextView tvSubmit;

    public WornPopup(Activity context, OnWornCallback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        // The layout is inflated with no parent, so its own root layout parameters are not
        // applied; the popup sizes it to MATCH_PARENT below.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_worn, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            // The callback may be null; then the button only closes the dialog.
            if (mCallback != null) {
                mCallback.cancel();
            }
        });
        tvSubmit.setOnClickListener(v -> {
            // Dismissing before the callback lets submit() open another popup without this one
            // remaining on screen.
            dismiss();
            if (mCallback != null) {
                mCallback.submit();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * May be called at any time after construction, because the TextView is resolved in the
     * constructor.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Button texts: cancel (left), then submit (right). */
    public void setButton(String cancel, String submit) {
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);
    }

    /**
     * Exactly one of these methods runs per button tap, and only when a callback was given.
     */
    public interface OnWornCallback {
        void submit();

        void cancel();
    }
}
