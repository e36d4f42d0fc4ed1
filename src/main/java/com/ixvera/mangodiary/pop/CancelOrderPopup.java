/*
 * Popup that lists cancellation reasons from a string array as radio buttons and reports the
 * checked one's text. Cancel just closes it. Submit closes it and calls the callback, but only
 * when a reason is checked.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;

/** The reasons for cancelling an unpaid order; 确定 hands the chosen one to the callback. */
public class CancelOrderPopup extends PopupWindow {

    public CancelOrderPopup(Activity context, OnCancelReasonOnClick callback) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_cancel_order, null);
        RadioGroup reasons = view.findViewById(R.id.rg_reason);
        // One radio button per array entry, in array order. The button's text is exactly what the
        // callback later receives.
        for (String reason : context.getResources().getStringArray(R.array.cancel_order_reasons)) {
            RadioButton button = new RadioButton(context);
            button.setText(reason);
            reasons.addView(button);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // With nothing checked the group returns -1 (View.NO_ID), and findViewById gives null.
            // The user then gets a toast while the popup stays open.
            RadioButton checked = view.findViewById(reasons.getCheckedRadioButtonId());
            if (checked == null) {
                ToastUtils.show(context, "请选择取消原因");
                return;
            }
            // The popup closes before the callback runs.
            dismiss();
            callback.onCancelCallback(checked.getText().toString());
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public interface OnCancelReasonOnClick {
        void onCancelCallback(String reason);
    }
}
