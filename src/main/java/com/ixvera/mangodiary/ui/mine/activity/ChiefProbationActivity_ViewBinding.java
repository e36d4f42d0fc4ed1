/*
 * Binds ChiefProbationActivity's view fields to the views found by id under a source view, and
 * routes taps on the deposit and extension views to target.onClick. The one-argument constructor
 * uses the window's decor view as that source. unbind clears every bound field, detaches both
 * click listeners and drops its own reference to the activity, so a second unbind throws
 * IllegalStateException.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;

public class ChiefProbationActivity_ViewBinding implements Unbinder {
  private ChiefProbationActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewTvExtension;

  private View viewTvDeposit;

  @UiThread
  public ChiefProbationActivity_ViewBinding(ChiefProbationActivity target) {
    // The decor view holds the whole window's view tree, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefProbationActivity_ViewBinding(final ChiefProbationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view is not of the given
    // type, naming the field in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvExtensionNum = Utils.findRequiredViewAsType(source, R.id.tv_extension_num, "field 'tvExtensionNum'", TextView.class);
    target.tvExtensionProfit = Utils.findRequiredViewAsType(source, R.id.tv_extension_profit, "field 'tvExtensionProfit'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    // The raw view is kept separately from the typed field because the click listener is set on it
    // and unbind must clear it.
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onClick'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    viewTvDeposit = view;
    // The debouncing listener ignores a tap that comes right after another, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDepositPrice = Utils.findRequiredViewAsType(source, R.id.tv_deposit_price, "field 'tvDepositPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_extension, "field 'tvExtension' and method 'onClick'");
    target.tvExtension = Utils.castView(view, R.id.tv_extension, "field 'tvExtension'", TextView.class);
    viewTvExtension = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefProbationActivity target = this.target;
    // Guards against a second unbind, since target is already null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvNickname = null;
    target.ivHeader = null;
    target.tvExtensionNum = null;
    target.tvExtensionProfit = null;
    target.imgCode = null;
    target.tvDeposit = null;
    target.tvDepositPrice = null;
    target.tvExtension = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    viewTvExtension.setOnClickListener(null);
    viewTvExtension = null;
    viewTvDeposit.setOnClickListener(null);
    viewTvDeposit = null;
  }
}
