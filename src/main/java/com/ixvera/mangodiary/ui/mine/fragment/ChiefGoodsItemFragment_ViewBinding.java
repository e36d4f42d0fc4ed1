/*
 * Binds the five views of ChiefGoodsItemFragment to its fields by id when constructed, and clears
 * them again on unbind. The constructor runs on the UI thread against the fragment's inflated root
 * view. Each lookup fails with the quoted field name if its id is not found or the view has a
 * different type.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.ScrollByViewpager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChiefGoodsItemFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which fragment's fields to clear; it is set to null once unbind
   * runs.
   */
  private ChiefGoodsItemFragment target;

  @UiThread
  public ChiefGoodsItemFragment_ViewBinding(ChiefGoodsItemFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ScrollByViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefGoodsItemFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view references lets the views be collected once the fragment's view is gone.
    target.refreshLayout = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.xTablayout = null;
    target.vpContent = null;
  }
}
