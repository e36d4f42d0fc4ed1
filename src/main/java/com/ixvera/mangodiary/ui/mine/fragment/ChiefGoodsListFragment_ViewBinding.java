/*
 * Assigns the three views that ChiefGoodsListFragment uses to its fields by id, and clears them
 * again on unbind. findRequiredViewAsType fails if a view is missing from the layout or has
 * another type.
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

public class ChiefGoodsListFragment_ViewBinding implements Unbinder {
  private ChiefGoodsListFragment target;

  @UiThread
  public ChiefGoodsListFragment_ViewBinding(ChiefGoodsListFragment target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefGoodsListFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws. The target reference
    // is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.llytNoData = null;
    target.rvVideo = null;
  }
}
