/*
 * Fills and clears the six view fields of an ItemChiefSampleAdapter.ItemVideoViewHolder: ivImg
 * plus five TextViews, tvFree among them, each found by id in source. unbind nulls the same six
 * fields and the held target, so it can run only once.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ItemChiefSampleAdapter$ItemVideoViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can find the holder, and null afterwards.
     */
    private ItemChiefSampleAdapter.ItemVideoViewHolder target;

    @UiThread
    public ItemChiefSampleAdapter$ItemVideoViewHolder_ViewBinding(ItemChiefSampleAdapter.ItemVideoViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw with the field name in
        // the message.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
        target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemChiefSampleAdapter.ItemVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets them be freed even if the holder object stays.
        target.ivImg = null;
        target.tvName = null;
        target.tvProfit = null;
        target.tvOldPrice = null;
        target.tvSaleNumber = null;
        target.tvFree = null;
    }
}
