/*
 * Finds each view of a DisCountAdapter row by id and assigns it to the matching field of the
 * holder, then nulls those fields again in unbind. The holder's views become usable only after the
 * constructor runs. A second unbind is rejected because target is cleared the first time.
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

public class DisCountAdapter$DisCountViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings have already
   * been released.
   */
  private DisCountAdapter.DisCountViewHolder target;

  @UiThread
  public DisCountAdapter$DisCountViewHolder_ViewBinding(
      DisCountAdapter.DisCountViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is not in the inflated layout or has the wrong view class. The
    // field name string is used only in that error message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlytLift = Utils.findRequiredViewAsType(source, R.id.rlyt_lift, "field 'rlytLift'", RelativeLayout.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvDetailMessage = Utils.findRequiredViewAsType(source, R.id.tv_detail_message, "field 'tvDetailMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisCountAdapter.DisCountViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvType = null;
    target.rlytLift = null;
    target.tvReceive = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDetail = null;
    target.tvDetailMessage = null;
  }
}
