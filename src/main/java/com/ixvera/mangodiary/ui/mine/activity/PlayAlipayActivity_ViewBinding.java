/*
 * Binds six view fields of PlayAlipayActivity from a root view and routes clicks on tvSubmit to
 * the activity's no-argument onViewClicked(). Only tvSubmit gets a listener; the other fields are
 * plain lookups. unbind() clears the fields and that listener, and it may run only once.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class PlayAlipayActivity_ViewBinding implements Unbinder {
  private PlayAlipayActivity target;

  private View tvSubmitClickView;

  @UiThread
  public PlayAlipayActivity_ViewBinding(PlayAlipayActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayAlipayActivity_ViewBinding(final PlayAlipayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with this description if the id is
    // missing or the view has another type.
    target.edtAlipayPhone = Utils.findRequiredViewAsType(source, R.id.edt_alipay_phone, "field 'edtAlipayPhone'", EditText.class);
    target.edtAlipayName = Utils.findRequiredViewAsType(source, R.id.edt_alipay_name, "field 'edtAlipayName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because the target method takes no argument.
        target.onViewClicked();
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llytName = Utils.findRequiredViewAsType(source, R.id.llyt_name, "field 'llytName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayAlipayActivity target = this.target;
    // Clearing target just below makes a repeat unbind() stop at this check instead of failing on
    // the already-cleared click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAlipayPhone = null;
    target.edtAlipayName = null;
    target.tvSubmit = null;
    target.tvAccount = null;
    target.tvName = null;
    target.llytName = null;

    // Detaching the listener releases the listener's reference to the activity.
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
