/*
 * Connects a WatchMoneyActivity to the views of its layout, looking each one up by resource id,
 * storing it into the activity's matching field and, for the clickable ones, sending every click
 * to the activity's single onViewClicked method. The constructor must run on the UI thread after
 * the layout is set, because every lookup requires the view to exist. Fourteen of the views get
 * click listeners, and each of those is also kept in a field here so that unbind can detach the
 * listener later. The unbind method reverses all of this once, then refuses to run again.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the bindings are
   * already gone.
   */
  private WatchMoneyActivity target;

  /**
   * This and the other View fields below hold only the views that received a click listener, so
   * unbind can remove exactly those listeners without looking the views up again.
   */
  private View ivWatchBackView;

  private View tvWatchSumView;

  private View tvPacketView;

  private View tvWatchTurnView;

  private View tvWatchMoneyView;

  private View tvMakeMoenyView;

  private View ivRefreshView;

  private View llBalanceView;

  private View llIntegralView;

  private View tvShoppingView;

  private View tvExchangeView;

  private View tvDeductionView;

  private View llytDeductionView;

  private View tvWithdrawView;

  /**
   * Convenience form that searches the whole window, using the activity's decor view as the root,
   * so it works only once the activity's content view has been set.
   */
  @UiThread
  public WatchMoneyActivity_ViewBinding(WatchMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws as soon as an id is absent from the source tree or its view has the wrong
   * class, so a layout missing any one of these ids fails here rather than later with a null
   * field.
   */
  @UiThread
  public WatchMoneyActivity_ViewBinding(final WatchMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View with no cast, so any view class in the layout is accepted for this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // The quoted text is used only in the error message, naming both the field and the click
    // handler that needed this view.
    view = Utils.findRequiredView(source, R.id.iv_watch_back, "field 'ivWatchBack' and method 'onViewClicked'");
    target.ivWatchBack = Utils.castView(view, R.id.iv_watch_back, "field 'ivWatchBack'", ImageView.class);
    // Saved before the listener is attached, because unbind later clears the listener through this
    // reference.
    ivWatchBackView = view;
    // The debouncing listener drops rapid repeat taps, and it passes the clicked view on, so
    // onViewClicked can tell which control fired by checking its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_sum, "field 'tvWatchSum' and method 'onViewClicked'");
    target.tvWatchSum = Utils.castView(view, R.id.tv_watch_sum, "field 'tvWatchSum'", TextView.class);
    tvWatchSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_packet, "field 'tvPacket' and method 'onViewClicked'");
    target.tvPacket = Utils.castView(view, R.id.tv_packet, "field 'tvPacket'", TextView.class);
    tvPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no click listener and no saved View, so unbind only nulls the
    // field.
    target.tvWatchMortgage = Utils.findRequiredViewAsType(source, R.id.tv_watch_mortgage, "field 'tvWatchMortgage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_turn, "field 'tvWatchTurn' and method 'onViewClicked'");
    target.tvWatchTurn = Utils.castView(view, R.id.tv_watch_turn, "field 'tvWatchTurn'", TextView.class);
    tvWatchTurnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field name differ here: the view with id tv_money fills tvWatchMoney, so
    // renaming either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvWatchMoney' and method 'onViewClicked'");
    target.tvWatchMoney = Utils.castView(view, R.id.tv_money, "field 'tvWatchMoney'", TextView.class);
    tvWatchMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_moeny, "field 'tvMakeMoeny' and method 'onViewClicked'");
    target.tvMakeMoeny = Utils.castView(view, R.id.tv_make_moeny, "field 'tvMakeMoeny'", TextView.class);
    tvMakeMoenyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is all lower case, unlike the saved View field ivRefreshView, and both must
    // be kept as written.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivrefresh' and method 'onViewClicked'");
    target.ivrefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivrefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWatchMortgage2 = Utils.findRequiredViewAsType(source, R.id.tv_watch_mortgage2, "field 'tvWatchMortgage2'", TextView.class);
    target.tvWatchTurn2 = Utils.findRequiredViewAsType(source, R.id.tv_watch_turn2, "field 'tvWatchTurn2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A plain View with no cast, kept beside the clickable llBalance row that follows.
    target.viewBalance = Utils.findRequiredView(source, R.id.view_balance, "field 'viewBalance'");
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewIntegral = Utils.findRequiredView(source, R.id.view_integral, "field 'viewIntegral'");
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only bindings such as this one need no saved View, because no listener has to be
    // removed from them.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopping, "field 'tvShopping' and method 'onViewClicked'");
    target.tvShopping = Utils.castView(view, R.id.tv_shopping, "field 'tvShopping'", TextView.class);
    tvShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIntegralButton = Utils.findRequiredViewAsType(source, R.id.ll_integral_button, "field 'llIntegralButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduction, "field 'tvDeduction' and method 'onViewClicked'");
    target.tvDeduction = Utils.castView(view, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    tvDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_deduction, "field 'llytDeduction' and method 'onViewClicked'");
    target.llytDeduction = Utils.castView(view, R.id.llyt_deduction, "field 'llytDeduction'", LinearLayout.class);
    llytDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout are only bound here, and their adapter and refresh callbacks
    // are left to the activity.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvWithdrawTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_title, "field 'tvWithdrawTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.tvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'tvBalanceTitle'", TextView.class);
    target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tvIntegralTitle'", TextView.class);
    target.tvFrozenBalance = Utils.findRequiredViewAsType(source, R.id.tv_frozen_balance, "field 'tvFrozenBalance'", TextView.class);
    target.tvPlatformTitle = Utils.findRequiredViewAsType(source, R.id.tv_platform_title, "field 'tvPlatformTitle'", TextView.class);
    target.tvPlatformBalance = Utils.findRequiredViewAsType(source, R.id.tv_platform_balance, "field 'tvPlatformBalance'", TextView.class);
    target.rlPlatform = Utils.findRequiredViewAsType(source, R.id.rl_platform, "field 'rlPlatform'", RelativeLayout.class);
  }

  /**
   * May succeed only once, and a second call throws because target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WatchMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so that any later call fails the null check above.
    this.target = null;

    // Drops the activity's references to every bound view, including the display-only ones, so the
    // activity no longer holds the view tree.
    target.statusBarView = null;
    target.ivWatchBack = null;
    target.tvWatchSum = null;
    target.tvPacket = null;
    target.tvWatchMortgage = null;
    target.tvWatchTurn = null;
    target.tvWatchMoney = null;
    target.tvMakeMoeny = null;
    target.ivrefresh = null;
    target.tvWatchMortgage2 = null;
    target.tvWatchTurn2 = null;
    target.tvTitle = null;
    target.viewBalance = null;
    target.llBalance = null;
    target.viewIntegral = null;
    target.llIntegral = null;
    target.llTab = null;
    target.tvUnit = null;
    target.tvShopping = null;
    target.tvExchange = null;
    target.llIntegralButton = null;
    target.tvDeduction = null;
    target.llytDeduction = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvWithdrawTitle = null;
    target.tvWithdraw = null;
    target.tvBalance = null;
    target.rlMoney = null;
    target.tvBalanceTitle = null;
    target.tvIntegralTitle = null;
    target.tvFrozenBalance = null;
    target.tvPlatformTitle = null;
    target.tvPlatformBalance = null;
    target.rlPlatform = null;

    // Each anonymous listener captures the activity as target, so removing it from the view
    // releases that reference as well.
    ivWatchBackView.setOnClickListener(null);
    ivWatchBackView = null;
    tvWatchSumView.setOnClickListener(null);
    tvWatchSumView = null;
    tvPacketView.setOnClickListener(null);
    tvPacketView = null;
    tvWatchTurnView.setOnClickListener(null);
    tvWatchTurnView = null;
    tvWatchMoneyView.setOnClickListener(null);
    tvWatchMoneyView = null;
    tvMakeMoenyView.setOnClickListener(null);
    tvMakeMoenyView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    tvShoppingView.setOnClickListener(null);
    tvShoppingView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    tvDeductionView.setOnClickListener(null);
    tvDeductionView = null;
    llytDeductionView.setOnClickListener(null);
    llytDeductionView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
