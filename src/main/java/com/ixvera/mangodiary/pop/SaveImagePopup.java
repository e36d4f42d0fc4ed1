package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.mangodiary.R;

/** Bottom sheet offering to save an image. */
public class SaveImagePopup extends PopupWindow {

    private OnSaveClickListener mOnSaveClickListener;

    public SaveImagePopup(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_save_image, null);
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            dismiss();
            if (mOnSaveClickListener != null) {
                mOnSaveClickListener.saveImage();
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
        mOnSaveClickListener = listener;
    }

    public interface OnSaveClickListener {
        void saveImage();
    }
}
