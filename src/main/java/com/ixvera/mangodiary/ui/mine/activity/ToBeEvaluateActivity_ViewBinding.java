/*
 * Binds the activity's RecyclerView field to the view with id rlv_evaluate and sets it back to
 * null on unbind.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ToBeEvaluateActivity_ViewBinding implements Unbinder {
  private ToBeEvaluateActivity target;

  @UiThread
  public ToBeEvaluateActivity_ViewBinding(ToBeEvaluateActivity target) {
    // Views are looked up in the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBeEvaluateActivity_ViewBinding(ToBeEvaluateActivity target, View source) {
    this.target = target;

    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeEvaluateActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvEvaluate = null;
  }
}
