/*
 * Fills the three bound fields of ManagerVidePopup from a root view and nulls them on unbind.
 * unbind may run only once and throws on a repeat.
 */
package com.ixvera.mangodiary.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ManagerVidePopup_ViewBinding implements Unbinder {
  private ManagerVidePopup target;

  @UiThread
  public ManagerVidePopup_ViewBinding(ManagerVidePopup target, View source) {
    this.target = target;

    // viewBottom is looked up as a plain View with no type check. The two text labels must be
    // TextView instances, or their lookup throws.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_myshop_hotvideo, "field 'tvHot'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_myshop_managevideo, "field 'tvManager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerVidePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBottom = null;
    target.tvHot = null;
    target.tvManager = null;
  }
}
