/*
 * Popup with a save row and a cancel row. Save closes it and then calls the listener, which may be
 * set any time before the tap.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.mangodiary.R;

/**
 * Bottom sheet offering "保存图片" and "取消"; saving is left to the caller's listener.
 */
public class SaveImagePopup extends PopupWindow {

    private OnSaveClickListener mListener;

    public SaveImagePopup(Activity context) {
        super(context);
        View view = View.inflate(context, R.layout.pop_save_image, null);
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            // The popup is already gone when saveImage runs. Without a listener, the tap only
            // closes it.
            dismiss();
            if (mListener != null) {
                mListener.saveImage();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        mListener = listener;
    }

    public interface OnSaveClickListener {
        void saveImage();
    }
}
