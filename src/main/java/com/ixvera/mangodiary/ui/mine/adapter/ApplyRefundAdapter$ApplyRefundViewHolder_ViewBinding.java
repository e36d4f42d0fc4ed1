/*
 * Wires the three views of an apply-refund row into the holder's fields and later clears them. The
 * constructor looks each view up by id inside the source view and fails if one is missing or has
 * another type. unbind nulls the fields and works only once per binding.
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

public class ApplyRefundAdapter$ApplyRefundViewHolder_ViewBinding implements Unbinder {
  private ApplyRefundAdapter.ApplyRefundViewHolder target;

  @UiThread
  public ApplyRefundAdapter$ApplyRefundViewHolder_ViewBinding(
      ApplyRefundAdapter.ApplyRefundViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundAdapter.ApplyRefundViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind stops at the check above.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvSpec = null;
  }
}
