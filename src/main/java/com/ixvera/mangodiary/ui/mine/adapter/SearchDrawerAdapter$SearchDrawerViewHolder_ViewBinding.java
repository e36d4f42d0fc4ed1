/*
 * Looks up the row's name text and row layout views in the inflated item view by resource id and
 * stores them on the holder, then clears those fields again on unbind.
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

public class SearchDrawerAdapter$SearchDrawerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null on unbind, which marks the bindings as cleared.
   */
  private SearchDrawerAdapter.SearchDrawerViewHolder target;

  @UiThread
  public SearchDrawerAdapter$SearchDrawerViewHolder_ViewBinding(SearchDrawerAdapter.SearchDrawerViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the requested type, so a
    // layout mismatch fails when the holder is created rather than when a row is bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDrawerAdapter.SearchDrawerViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rlLayout = null;
  }
}
