/*
 * Connects SearchShopAdapter.ShopViewHolder to item_search_shop. The constructor finds the round
 * logo image, the go text, the title, the rating bar and the concern-number text by id and stores
 * them in the holder, and unbind nulls all five fields.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomRatingBar;

public class SearchShopAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private SearchShopAdapter.ShopViewHolder target;

  @UiThread
  public SearchShopAdapter$ShopViewHolder_ViewBinding(SearchShopAdapter.ShopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view is not of the requested class, such as CircleImageView here.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", CustomRatingBar.class);
    target.tvConcernNum = Utils.findRequiredViewAsType(source, R.id.tv_concern_num, "field 'tvConcernNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopAdapter.ShopViewHolder target = this.target;
    // Runs at most once: target is cleared just below, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGo = null;
    target.tvTitle = null;
    target.ratingbar = null;
    target.tvConcernNum = null;
  }
}
