/*
 * Finds the three views of a FreeTakeAdapter row by id and assigns them to the holder's fields,
 * then clears them again in unbind. The constructor has to run before the holder uses them, and
 * unbind works only once.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;

public class FreeTakeAdapter$FreeTakeViewHolder_ViewBinding implements Unbinder {
  private FreeTakeAdapter.FreeTakeViewHolder target;

  @UiThread
  public FreeTakeAdapter$FreeTakeViewHolder_ViewBinding(
      FreeTakeAdapter.FreeTakeViewHolder target, View source) {
    this.target = target;

    // The lookup fails if iv_freetake_head is missing or is not a CircleImageView.
    target.ivFreetakeHead = Utils.findRequiredViewAsType(source, R.id.iv_freetake_head, "field 'ivFreetakeHead'", CircleImageView.class);
    target.tvFreetakeName = Utils.findRequiredViewAsType(source, R.id.tv_freetake_name, "field 'tvFreetakeName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTakeAdapter.FreeTakeViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFreetakeHead = null;
    target.tvFreetakeName = null;
    target.tvPrice = null;
  }
}
