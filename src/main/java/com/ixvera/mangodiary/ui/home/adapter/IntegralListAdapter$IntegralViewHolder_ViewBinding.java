/*
 * Fills the eleven view fields of an IntegralListAdapter.IntegralViewHolder by looking up each id
 * under the given item view, and clears them again on unbind. The constructor is marked to run on
 * the UI thread. After the first unbind the target is dropped, so unbind can succeed only once; a
 * second call throws IllegalStateException.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomImageView;

public class IntegralListAdapter$IntegralViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private IntegralListAdapter.IntegralViewHolder target;

  @UiThread
  public IntegralListAdapter$IntegralViewHolder_ViewBinding(
      IntegralListAdapter.IntegralViewHolder target, View source) {
    this.target = target;

    // Each required lookup expects the id under source with the given type; the quoted field name
    // labels the error if it fails.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.cvImg = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cvImg'", CardView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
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
    IntegralListAdapter.IntegralViewHolder target = this.target;
    // Stops a repeated unbind, since the holder reference has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if clearing a field fails.
    this.target = null;

    // Nulling every field releases the holder's hold on the item views.
    target.ivImg = null;
    target.cvImg = null;
    target.llImg = null;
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
