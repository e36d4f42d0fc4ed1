/*
 * Binds the views of a ShareVideoPopup from the inflated layout by resource id and clears them on
 * unbind. Lookups fail with an exception naming the field if an id is missing or its view has the
 * wrong type. The target is stored once, and a second unbind throws IllegalStateException.
 */
package com.ixvera.mangodiary.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ShareVideoPopup_ViewBinding implements Unbinder {
  private ShareVideoPopup target;

  @UiThread
  public ShareVideoPopup_ViewBinding(ShareVideoPopup target, View source) {
    this.target = target;

    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareVideoPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind detectable.
    this.target = null;

    target.ivCancel = null;
    target.tvWx = null;
    target.tvCircle = null;
    target.tvCopy = null;
    target.llPop = null;
  }
}
