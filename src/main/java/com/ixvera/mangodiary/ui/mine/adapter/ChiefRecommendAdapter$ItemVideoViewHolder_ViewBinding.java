/*
 * Binds the photo, name and profit views of a recommended-goods row into the holder's fields and
 * clears them on release. The constructor finds each view by id in the source view and fails if
 * one is missing or of another type. unbind nulls the target first, then the three fields.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ChiefRecommendAdapter$ItemVideoViewHolder_ViewBinding implements Unbinder {
  private ChiefRecommendAdapter.ItemVideoViewHolder target;

  @UiThread
  public ChiefRecommendAdapter$ItemVideoViewHolder_ViewBinding(
      ChiefRecommendAdapter.ItemVideoViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefRecommendAdapter.ItemVideoViewHolder target = this.target;
    // A second unbind throws here, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.tvName = null;
    target.tvProfit = null;
  }
}
