/*
 * Binds twelve view fields of PlayMoenyActivity from a root view. Five of them, four LinearLayouts
 * and one TextView, are wired to the activity's onViewClicked(View). Because all five share that
 * one method, the activity receives the clicked view and must branch on its id. The other seven
 * fields are looked up without listeners. unbind() reverses all of this once, and a second call
 * throws IllegalStateException.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class PlayMoenyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses the null value to detect a repeat
   * call.
   */
  private PlayMoenyActivity target;

  /**
   * The five ...ClickView fields exist only so unbind() can reach the views with listeners after
   * the matching activity fields are cleared.
   */
  private View llytAlipayClickView;

  private View llytWxClickView;

  private View llytBalanceClickView;

  private View llytUnionpayClickView;

  private View tvPlaymoneyClickView;

  @UiThread
  public PlayMoenyActivity_ViewBinding(PlayMoenyActivity target) {
    // Delegates with the decor view as the root. Calling it before the content layout is set makes
    // the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayMoenyActivity_ViewBinding(final PlayMoenyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, throws IllegalStateException carrying this
    // field description.
    target.tvPlaymoenyMoney = Utils.findRequiredViewAsType(source, R.id.tv_playmoeny_money, "field 'tvPlaymoenyMoney'", TextView.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the untyped
    // view is also needed for the listener and for llytAlipayClickView.
    view = Utils.findRequiredView(source, R.id.llyt_alipay, "field 'llytAlipay' and method 'onViewClicked'");
    target.llytAlipay = Utils.castView(view, R.id.llyt_alipay, "field 'llytAlipay'", LinearLayout.class);
    llytAlipayClickView = view;
    // The debouncing listener ignores further clicks until the main thread runs again, so a burst
    // of taps on any of these five views produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_wx, "field 'llytWx' and method 'onViewClicked'");
    target.llytWx = Utils.castView(view, R.id.llyt_wx, "field 'llytWx'", LinearLayout.class);
    llytWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_balance, "field 'llytBalance' and method 'onViewClicked'");
    target.llytBalance = Utils.castView(view, R.id.llyt_balance, "field 'llytBalance'", LinearLayout.class);
    llytBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_unionpay, "field 'llytUnionpay' and method 'onViewClicked'");
    target.llytUnionpay = Utils.castView(view, R.id.llyt_unionpay, "field 'llytUnionpay'", LinearLayout.class);
    llytUnionpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_playmoney, "field 'tvPlaymoney' and method 'onViewClicked'");
    target.tvPlaymoney = Utils.castView(view, R.id.tv_playmoney, "field 'tvPlaymoney'", TextView.class);
    tvPlaymoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups attach no listener, so taps on these images and texts reach
    // onViewClicked only if the activity wires them itself.
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.ivUnionpay = Utils.findRequiredViewAsType(source, R.id.iv_unionpay, "field 'ivUnionpay'", ImageView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvDownTitle = Utils.findRequiredViewAsType(source, R.id.tv_down_title, "field 'tvDownTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMoenyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind() stop at the check above
    // instead of failing partway through.
    this.target = null;

    target.tvPlaymoenyMoney = null;
    target.llytAlipay = null;
    target.llytWx = null;
    target.llytBalance = null;
    target.llytUnionpay = null;
    target.tvPlaymoney = null;
    target.ivAlipay = null;
    target.ivWx = null;
    target.ivBalance = null;
    target.ivUnionpay = null;
    target.tvCountDown = null;
    target.tvDownTitle = null;

    // Listeners are removed after the activity fields are set to null, so the stored click views,
    // not the activity fields, supply the references.
    llytAlipayClickView.setOnClickListener(null);
    llytAlipayClickView = null;
    llytWxClickView.setOnClickListener(null);
    llytWxClickView = null;
    llytBalanceClickView.setOnClickListener(null);
    llytBalanceClickView = null;
    llytUnionpayClickView.setOnClickListener(null);
    llytUnionpayClickView = null;
    tvPlaymoneyClickView.setOnClickListener(null);
    tvPlaymoneyClickView = null;
  }
}
