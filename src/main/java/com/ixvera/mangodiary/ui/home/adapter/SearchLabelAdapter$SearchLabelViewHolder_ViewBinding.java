/*
 * Connects SearchLabelAdapter.SearchLabelViewHolder to item_search_label. The constructor finds
 * the single label text view by id and stores it in tvLabel, and unbind nulls it; unbind may run
 * only once.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class SearchLabelAdapter$SearchLabelViewHolder_ViewBinding implements Unbinder {
  private SearchLabelAdapter.SearchLabelViewHolder target;

  @UiThread
  public SearchLabelAdapter$SearchLabelViewHolder_ViewBinding(
      SearchLabelAdapter.SearchLabelViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing or the view is not
    // a TextView.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLabelAdapter.SearchLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
