/*
 * Wires the five views of an order-goods row into the fields of
 * OrderGoodsAdapter.OrderGoodsViewHolder and later clears them again. The constructor looks up
 * each view by id inside the row and assigns it. unbind nulls the same fields and may be called
 * only once.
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

public class OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.OrderGoodsViewHolder target;

  @UiThread
  public OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(OrderGoodsAdapter.OrderGoodsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsAdapter.OrderGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvSpec = null;
  }
}
