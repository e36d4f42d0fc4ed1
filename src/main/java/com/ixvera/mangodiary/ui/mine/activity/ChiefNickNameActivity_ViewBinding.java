/*
 * Connects ChiefNickNameActivity to its layout. It finds the nickname EditText by id and attaches
 * a debounced click listener to the submit view that calls the activity's no-argument onClick.
 * unbind reverses both by clearing the field and the listener, and it throws if it is called
 * twice.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ChiefNickNameActivity_ViewBinding implements Unbinder {
  private ChiefNickNameActivity target;

  private View tvSubmitListenerView;

  @UiThread
  public ChiefNickNameActivity_ViewBinding(ChiefNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefNickNameActivity_ViewBinding(final ChiefNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    // The submit view is only needed for its listener, so it is kept in tvSubmitListenerView and
    // not on the activity; its description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefNickNameActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNickname = null;

    tvSubmitListenerView.setOnClickListener(null);
    tvSubmitListenerView = null;
  }
}
