/*
 * Connects SearchHotAdapter.SearchLabelViewHolder to the item_search_hot views. The constructor
 * looks up the up text, the ranking image, the ranking number and the keyword label by id and
 * stores them in the holder, and unbind nulls all four fields.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class SearchHotAdapter$SearchLabelViewHolder_ViewBinding implements Unbinder {
  private SearchHotAdapter.SearchLabelViewHolder target;

  @UiThread
  public SearchHotAdapter$SearchLabelViewHolder_ViewBinding(
      SearchHotAdapter.SearchLabelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
    // holds a view of another type.
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotAdapter.SearchLabelViewHolder target = this.target;
    // A second unbind stops here, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUp = null;
    target.ivRanking = null;
    target.tvRanking = null;
    target.tvLabel = null;
  }
}
