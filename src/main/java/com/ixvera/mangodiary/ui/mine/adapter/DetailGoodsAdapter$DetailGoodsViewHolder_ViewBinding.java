/*
 * Finds each view of a DetailGoodsAdapter row by id and stores it in the matching field of the
 * holder it is given, then sets those fields back to null in unbind. The constructor has to run
 * before the holder reads any of its view fields. unbind can succeed only once per instance,
 * because it clears target, and a null target is what marks the bindings as already released.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class DetailGoodsAdapter$DetailGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It becomes null after unbind, which is how a
   * second unbind call is caught.
   */
  private DetailGoodsAdapter.DetailGoodsViewHolder target;

  @UiThread
  public DetailGoodsAdapter$DetailGoodsViewHolder_ViewBinding(
      DetailGoodsAdapter.DetailGoodsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the inflated row or the view is not
    // of the given class. The quoted field name only labels that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGoodsAdapter.DetailGoodsViewHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvStyle = null;
    target.tvRefund = null;
    target.tvPay = null;
    target.rlItem = null;
  }
}
