/*
 * Binds the views of one order-list row from an inflated row view into a
 * SampleOrderListAdapter.OrderListViewHolder, then clears them again. The constructor looks up
 * each view by id and stores it in the matching holder field. unbind drops the holder reference
 * first and then nulls each of those fields. A second unbind finds no holder and throws.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomRecyclerView;

public class SampleOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private SampleOrderListAdapter.OrderListViewHolder target;

  @UiThread
  public SampleOrderListAdapter$OrderListViewHolder_ViewBinding(SampleOrderListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or the view is not of
    // the given class. The quoted field name is used only in that error message. So any layout
    // change that drops or retypes one of these views fails here, when the row is created.
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinite = Utils.findRequiredViewAsType(source, R.id.tv_minite, "field 'tvMinite'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'llTimer'", LinearLayout.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleOrderListAdapter.OrderListViewHolder target = this.target;
    // Each binding may be cleared only once. The stored target is nulled before its fields, so a
    // repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatue = null;
    target.tvShopName = null;
    target.tvCountdown = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinite = null;
    target.tvSecond = null;
    target.llCountDown = null;
    target.llTimer = null;
    target.rlvGoods = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvDelete = null;
    target.tvDetail = null;
    target.tvPay = null;
  }
}
