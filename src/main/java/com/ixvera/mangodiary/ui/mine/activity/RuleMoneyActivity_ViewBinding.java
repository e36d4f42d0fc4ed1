/*
 * Binds the back and refresh icons onto RuleMoneyActivity, points both at its single
 * onViewClicked(View) handler, and on unbind nulls the fields and removes both listeners.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class RuleMoneyActivity_ViewBinding implements Unbinder {
  private RuleMoneyActivity target;

  private View ivBackView;

  private View ivRefreshView;

  @UiThread
  public RuleMoneyActivity_ViewBinding(RuleMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleMoneyActivity_ViewBinding(final RuleMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each icon is found as a required View and then cast, so a layout without either id fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_Refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target before nulling it lets the following lines clear the activity's fields, while
    // the null field makes any later unbind throw.
    RuleMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRefresh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}
