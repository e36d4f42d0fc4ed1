package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.mangodiary.R;

/**
 * 选择身份: for a user who is neither a shop owner nor a group leader, offers to open a shop or to
 * apply as a leader; the choice goes to the callback and closes the popup.
 */
public class SelectRolePopup extends PopupWindow {

    public SelectRolePopup(Activity context, OnSelectCallback callback) {
        super(context);
        View view = context.getLayoutInflater().inflate(R.layout.pop_select_role, null);
        view.findViewById(R.id.tv_open_shop).setOnClickListener(v -> {
            dismiss();
            callback.openShop();
        });
        view.findViewById(R.id.tv_chief).setOnClickListener(v -> {
            dismiss();
            callback.chief();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface OnSelectCallback {
        void openShop();

        void chief();
    }
}
