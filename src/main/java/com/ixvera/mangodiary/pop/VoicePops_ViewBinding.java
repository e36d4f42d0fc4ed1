/*
 * Finds VoicePops' confirm and cancel TextViews by id inside the given view and assigns them to
 * the target's fields. The constructor throws if either id is absent, because both are looked up
 * as required views.
 */
package com.ixvera.mangodiary.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

/**
 * Binds VoicePops' confirm and cancel texts. unbind() clears them and throws if already cleared.
 */
public class VoicePops_ViewBinding implements Unbinder {
  private VoicePops target;

  @UiThread
  public VoicePops_ViewBinding(VoicePops target, View source) {
    this.target = target;

    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicePops target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.tvCancel = null;
  }
}
