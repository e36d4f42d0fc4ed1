/*
 * Binds the single RecyclerView of the ItemRecommendFragment layout to its rvRecommend field and
 * clears it on unbind; the lookup throws if rv_recommend is missing or is not a RecyclerView, and
 * calling unbind a second time also throws.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ItemRecommendFragment_ViewBinding implements Unbinder {
  private ItemRecommendFragment target;

  @UiThread
  public ItemRecommendFragment_ViewBinding(ItemRecommendFragment target, View source) {
    this.target = target;

    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.rvRecommend = null;
  }
}
