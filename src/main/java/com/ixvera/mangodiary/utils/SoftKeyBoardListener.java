/*
 * Watches every global layout of the activity's decor view and compares the visible window height
 * with the height from the previous layout. A drop of more than 200 px is reported as the keyboard
 * showing, and a rise of more than 200 px as it hiding, each with the change in px.
 */
package com.ixvera.mangodiary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Reports the soft keyboard showing and hiding, from the height of the window's visible part. */
public class SoftKeyBoardListener {

    private final View mRoot;
    private int mVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    public SoftKeyBoardListener(Activity activity) {
        mRoot = activity.getWindow().getDecorView();
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            mRoot.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            // The first layout only records a height, since there is nothing to compare it with
            // yet. Changes of 200 px or less are ignored.
            if (mVisibleHeight != 0 && mListener != null) {
                if (mVisibleHeight - height > 200) {
                    mListener.keyBoardShow(mVisibleHeight - height);
                } else if (height - mVisibleHeight > 200) {
                    mListener.keyBoardHide(height - mVisibleHeight);
                }
            }
            // Stored even when no listener is set, so a listener added later compares against the
            // current height.
            mVisibleHeight = height;
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        mListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
