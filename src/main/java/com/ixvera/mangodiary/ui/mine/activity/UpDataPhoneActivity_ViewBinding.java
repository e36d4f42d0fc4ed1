/*
 * Connects UpDataPhoneActivity's four annotated fields to their views and routes clicks on the
 * code button and the next-step button to onViewClicked. The two clickable views are also kept
 * here, so unbind can detach their listeners after clearing the activity's fields. unbind may run
 * only once.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class UpDataPhoneActivity_ViewBinding implements Unbinder {
  private UpDataPhoneActivity target;

  private View tvUpdataCodeView;

  private View tvUpdataNextStepView;

  @UiThread
  public UpDataPhoneActivity_ViewBinding(UpDataPhoneActivity target) {
    // Views are resolved from the window's decor view, which requires the activity's layout to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDataPhoneActivity_ViewBinding(final UpDataPhoneActivity target, View source) {
    this.target = target;

    target.tvUpdataPhone = Utils.findRequiredViewAsType(source, R.id.et_updata_phone, "field 'tvUpdataPhone'", TextView.class);
    View view;
    // The view is found once and used for both the field cast and the listener. It is remembered
    // in tvUpdataCodeView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_updata_code, "field 'tvUpdataCode' and method 'onViewClicked'");
    target.tvUpdataCode = Utils.castView(view, R.id.tv_updata_code, "field 'tvUpdataCode'", TextView.class);
    tvUpdataCodeView = view;
    // DebouncingOnClickListener forwards to doClick but drops a second click that arrives before
    // the next frame, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUpdataCode = Utils.findRequiredViewAsType(source, R.id.et_updata_code, "field 'etUpdataCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_updata_next_step, "field 'tvUpdataNextStep' and method 'onViewClicked'");
    target.tvUpdataNextStep = Utils.castView(view, R.id.tv_updata_next_step, "field 'tvUpdataNextStep'", TextView.class);
    tvUpdataNextStepView = view;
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
    UpDataPhoneActivity target = this.target;
    // Because of the null check, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdataPhone = null;
    target.tvUpdataCode = null;
    target.etUpdataCode = null;
    target.tvUpdataNextStep = null;

    // Listeners are removed from the remembered views so they no longer reference the activity.
    tvUpdataCodeView.setOnClickListener(null);
    tvUpdataCodeView = null;
    tvUpdataNextStepView.setOnClickListener(null);
    tvUpdataNextStepView = null;
  }
}
