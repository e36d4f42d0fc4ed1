/*
 * Binds PayPwdActivity's two password fields and its submit button, and undoes the binding once on
 * unbind.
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

public class PayPwdActivity_ViewBinding implements Unbinder {
  private PayPwdActivity target;

  private View viewTvSubmit;

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.edtPayPwd = Utils.findRequiredViewAsType(source, R.id.edt_pay_pwd, "field 'edtPayPwd'", EditText.class);
    target.edtPayPwdAgain = Utils.findRequiredViewAsType(source, R.id.edt_pay_pwd_again, "field 'edtPayPwdAgain'", EditText.class);
    // Only the click is bound, so the activity has no field for the submit view. viewTvSubmit
    // keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed along.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdActivity target = this.target;
    // A repeated unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPayPwd = null;
    target.edtPayPwdAgain = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
