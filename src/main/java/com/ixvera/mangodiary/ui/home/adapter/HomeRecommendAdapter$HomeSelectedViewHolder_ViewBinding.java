/*
 * Fills the nine view fields of a HomeRecommendAdapter.HomeSelectedViewHolder by looking up each
 * id under the given item view, and clears them again on unbind. The constructor is marked to run
 * on the UI thread. After one unbind the target is gone, so a second unbind throws
 * IllegalStateException.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomImageView;

public class HomeRecommendAdapter$HomeSelectedViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to know whether it has already run.
   */
  private HomeRecommendAdapter.HomeSelectedViewHolder target;

  @UiThread
  public HomeRecommendAdapter$HomeSelectedViewHolder_ViewBinding(
      HomeRecommendAdapter.HomeSelectedViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given type, and the quoted field
    // name labels the error if it fails.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.llytCoupon = Utils.findRequiredViewAsType(source, R.id.llyt_coupon, "field 'llytCoupon'", LinearLayout.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.HomeSelectedViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise find no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so even a failure below still marks the binding as
    // used.
    this.target = null;

    // Clearing the fields lets the views be freed while the holder object may still be held.
    target.ivImg = null;
    target.ivStart = null;
    target.tvVideoTime = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCouponMoney = null;
    target.llytCoupon = null;
    target.tvSaleNumber = null;
    target.tvOldPrice = null;
  }
}
