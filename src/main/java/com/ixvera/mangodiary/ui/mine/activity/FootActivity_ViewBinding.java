/*
 * Binds FootActivity's rlvFoot to the RecyclerView with id rlv_foot under the source view, the
 * window's decor view by default, and clears it again in unbind, which throws
 * IllegalStateException if called a second time.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class FootActivity_ViewBinding implements Unbinder {
  private FootActivity target;

  @UiThread
  public FootActivity_ViewBinding(FootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootActivity_ViewBinding(FootActivity target, View source) {
    this.target = target;

    target.rlvFoot = Utils.findRequiredViewAsType(source, R.id.rlv_foot, "field 'rlvFoot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFoot = null;
  }
}
