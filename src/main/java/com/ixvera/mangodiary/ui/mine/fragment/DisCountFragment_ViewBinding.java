/*
 * Finds the list, the empty-state views and the refresh layout for DisCountFragment by id and
 * assigns them to its fields, then sets them back to null on unbind. Each lookup fails if the view
 * is absent from the inflated layout or has a different type.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DisCountFragment_ViewBinding implements Unbinder {
  private DisCountFragment target;

  @UiThread
  public DisCountFragment_ViewBinding(DisCountFragment target, View source) {
    this.target = target;

    target.rlvDiscount = Utils.findRequiredViewAsType(source, R.id.rlv_discount, "field 'rlvDiscount'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisCountFragment target = this.target;
    // Guards against a second unbind, which would otherwise run with no target; the reference is
    // dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDiscount = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
  }
}
