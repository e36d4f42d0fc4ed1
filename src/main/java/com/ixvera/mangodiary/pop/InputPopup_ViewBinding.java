/*
 * Fills the four bound view fields of InputPopup from a root view and clears them again on unbind.
 * unbind works once and throws if called after the bindings are already cleared.
 */
package com.ixvera.mangodiary.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class InputPopup_ViewBinding implements Unbinder {
  private InputPopup target;

  @UiThread
  public InputPopup_ViewBinding(InputPopup target, View source) {
    this.target = target;

    // Each id must exist under source with the stated type; otherwise the lookup throws and names
    // the field in its message.
    target.edtTheme = Utils.findRequiredViewAsType(source, R.id.edt_theme, "field 'edtTheme'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPopup target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTheme = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llytPop = null;
  }
}
