/*
 * Fills and clears the eleven view fields of an IntegralCardAdapter.DisCountViewHolder. The
 * constructor looks up each view by id inside source and stores it in the holder, and unbind sets
 * the same fields back to null. The holder is kept in target between the two calls, so unbind
 * works once per binding and a second call throws.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class IntegralCardAdapter$DisCountViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private IntegralCardAdapter.DisCountViewHolder target;

    @UiThread
    public IntegralCardAdapter$DisCountViewHolder_ViewBinding(IntegralCardAdapter.DisCountViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when source has no view with this id or the view is not of
        // the given class, and the quoted field name appears in that error.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvIntegralUnit = Utils.findRequiredViewAsType(source, R.id.tv_integral_unit, "field 'tvIntegralUnit'", TextView.class);
        target.tvExchangeCode = Utils.findRequiredViewAsType(source, R.id.tv_exchange_code, "field 'tvExchangeCode'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralCardAdapter.DisCountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resetting the fields lets the row views be released even if the holder object itself is
        // kept.
        target.tvNumber = null;
        target.tvJine = null;
        target.tvIntegral = null;
        target.tvIntegralUnit = null;
        target.tvExchangeCode = null;
        target.tvCopy = null;
        target.tvStatus = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.rlItem = null;
        target.tvTips = null;
    }
}
