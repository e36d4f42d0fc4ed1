/*
 * Fills the goods row holder's eight view fields from its item view and clears them again on
 * unbind, so the row layout must contain all eight ids with matching view types.
 */
package com.ixvera.mangodiary.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class LiveGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A later call sees the null and throws instead of clearing the fields
     * twice.
     */
    private LiveGoodsAdapter.GoodsViewHolder target;

    @UiThread
    public LiveGoodsAdapter$GoodsViewHolder_ViewBinding(LiveGoodsAdapter.GoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from source or the
        // view has a different type.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGoodsAdapter.GoodsViewHolder target = this.target;
        // The first unbind set target to null, so a repeated call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImg = null;
        target.tvNumber = null;
        target.tvTitle = null;
        target.ivDelete = null;
        target.tvUnit = null;
        target.tvPrice = null;
        target.tvSold = null;
        target.tvRecommend = null;
    }
}
