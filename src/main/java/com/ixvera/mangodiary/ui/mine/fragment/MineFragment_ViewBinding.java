/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each id in source and
 * stores the typed view in the fragment's field. For 28 of the 46 looked-up views it also installs
 * a click listener that forwards to the fragment's single onViewClicked handler. The binding keeps
 * its own references to those 28 views so that unbind can detach their listeners after the
 * fragment's fields have been nulled. Construction needs a fully inflated layout on the UI thread,
 * and unbind may run only once afterwards.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so its null state doubles as the already-unbound
   * flag.
   */
  private MineFragment target;

  /**
   * Each of these holds a view that received a click listener. They are kept here rather than read
   * back from the fragment because unbind clears the fragment's fields first, and because
   * tvIntegerShopView and tvSampleFreeView have no fragment field at all.
   */
  private View ivHeaderView;
  private View tvNameView;
  private View tvShopTypeView;
  private View tvShopEnsureView;
  private View llytCollectionView;
  private View llytConcernView;
  private View llytFootView;
  private View tvWatchMoneyView;
  private View tvOrderView;
  private View tvEvaluateView;
  private View tvDiscountView;
  private View tvQrCodeView;
  private View tvInvitationView;
  private View tvCollectionView;
  private View tvSettingView;
  private View tvOpenView;
  private View tvZeroView;
  private View tvFeedbackView;
  private View rlytPayView;
  private View rlytDeliverView;
  private View rlytReceiverView;
  private View rlytAfterSaleView;
  private View ivCarView;
  private View tvCardView;
  private View llBalanceView;
  private View llIntegralView;
  private View tvIntegerShopView;
  private View tvSampleFreeView;

  /**
   * Views are bound one after another, and every required lookup throws IllegalStateException with
   * its description string if the id is absent. A layout lacking, say, tv_feedback therefore fails
   * only after the earlier fields and listeners are in place, and since the half-built binding is
   * never returned, nothing will detach those listeners through it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view across its lookup, cast, storage and
    // listener installation.
    View view;
    // Only required to exist; it is kept as a plain View, so no type check is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // The description names both the field and the handler, so a missing-view error says which
    // uses depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    // castView checks the view already found against the expected class and throws
    // IllegalStateException if, for example, iv_header is not a CircleImageView in this layout.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    // Saved before the local view is reassigned to the next lookup, because unbind needs it to
    // remove the listener.
    ivHeaderView = view;
    // The library's DebouncingOnClickListener ignores clicks until a re-enable step it posts to
    // the main thread has run. Its flag is shared by all such listeners, so a double tap on the
    // header triggers onViewClicked once, and a near-simultaneous tap on another bound view is
    // dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, and all 28 listeners call this same
        // method, so only that argument tells the handler which view fired.
        target.onViewClicked(clicked);
      }
    });
    // The same find, cast, save and listen sequence repeats for every clickable id below. Only the
    // id, the field and the expected class change: TextView here, LinearLayout for llyt_collection
    // and RelativeLayout for rlyt_pay.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType' and method 'onViewClicked'");
    target.tvShopType = Utils.castView(view, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    tvShopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_ensure, "field 'tvShopEnsure' and method 'onViewClicked'");
    target.tvShopEnsure = Utils.castView(view, R.id.tv_shop_ensure, "field 'tvShopEnsure'", TextView.class);
    tvShopEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Count labels like this one are bound for display only and get no listener; the next id,
    // llyt_collection, carries the click.
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_collection, "field 'llytCollection' and method 'onViewClicked'");
    target.llytCollection = Utils.castView(view, R.id.llyt_collection, "field 'llytCollection'", LinearLayout.class);
    llytCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvConcernNum = Utils.findRequiredViewAsType(source, R.id.tv_concern_num, "field 'tvConcernNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_concern, "field 'llytConcern' and method 'onViewClicked'");
    target.llytConcern = Utils.castView(view, R.id.llyt_concern, "field 'llytConcern'", LinearLayout.class);
    llytConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFootNum = Utils.findRequiredViewAsType(source, R.id.tv_foot_num, "field 'tvFootNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_foot, "field 'llytFoot' and method 'onViewClicked'");
    target.llytFoot = Utils.castView(view, R.id.llyt_foot, "field 'llytFoot'", LinearLayout.class);
    llytFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_mine_account and tv_mine_money get no listener; tv_watch_money, bound next, does.
    target.tvMineAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_account, "field 'tvMineAccount'", TextView.class);
    target.tvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'tvMineMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_money, "field 'tvWatchMoney' and method 'onViewClicked'");
    target.tvWatchMoney = Utils.castView(view, R.id.tv_watch_money, "field 'tvWatchMoney'", TextView.class);
    tvWatchMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pay, deliver and receiver labels get no listeners; the click handling for these order
    // states sits on rlyt_pay, rlyt_deliver and rlyt_receiver further down.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'tvZero' and method 'onViewClicked'");
    target.tvZero = Utils.castView(view, R.id.tv_zero, "field 'tvZero'", TextView.class);
    tvZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rvLike is typed as the app's CustomRecyclerView, so a plain RecyclerView under rv_like would
    // fail the type check.
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", CustomRecyclerView.class);
    // No listener is set on the refresh layout here, so any refresh handling has to be attached by
    // the fragment itself.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each tv_unread_ badge is bound as a plain TextView right before its matching rlyt_ layout,
    // and only that layout gets a listener.
    target.tvUnreadPay = Utils.findRequiredViewAsType(source, R.id.tv_unread_pay, "field 'tvUnreadPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_pay, "field 'rlytPay' and method 'onViewClicked'");
    target.rlytPay = Utils.castView(view, R.id.rlyt_pay, "field 'rlytPay'", RelativeLayout.class);
    rlytPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnreadDeliver = Utils.findRequiredViewAsType(source, R.id.tv_unread_deliver, "field 'tvUnreadDeliver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_deliver, "field 'rlytDeliver' and method 'onViewClicked'");
    target.rlytDeliver = Utils.castView(view, R.id.rlyt_deliver, "field 'rlytDeliver'", RelativeLayout.class);
    rlytDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnreadReceiver = Utils.findRequiredViewAsType(source, R.id.tv_unread_receiver, "field 'tvUnreadReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_receiver, "field 'rlytReceiver' and method 'onViewClicked'");
    target.rlytReceiver = Utils.castView(view, R.id.rlyt_receiver, "field 'rlytReceiver'", RelativeLayout.class);
    rlytReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnreadSale = Utils.findRequiredViewAsType(source, R.id.tv_unread_sale, "field 'tvUnreadSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_after_sale, "field 'rlytAfterSale' and method 'onViewClicked'");
    target.rlytAfterSale = Utils.castView(view, R.id.rlyt_after_sale, "field 'rlytAfterSale'", RelativeLayout.class);
    rlytAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Together with ivHeader, this is one of only two image-typed views that take clicks; a
    // non-ImageView under iv_car fails the cast.
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    ivCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_mine_integral and ll_money are display-only, while ll_balance and ll_integral, bound
    // next, are clickable.
    target.tvMineIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mine_integral, "field 'tvMineIntegral'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This id gets a listener but no fragment field, so the lookup and tvIntegerShopView are the
    // binding's only references to it. No cast is needed because setOnClickListener is defined on
    // View.
    view = Utils.findRequiredView(source, R.id.tv_integer_shop, "method 'onViewClicked'");
    tvIntegerShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as tv_integer_shop: required and clickable, but never assigned into the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_sample_free, "method 'onViewClicked'");
    tvSampleFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so that these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after the field itself is
    // nulled.
    MineFragment target = this.target;
    // Without this check, a second call would reach ivHeaderView.setOnClickListener on an already
    // nulled field and fail with a NullPointerException instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later unbind hits the check above even if the clearing
    // below were to throw.
    this.target = null;

    // All 44 fragment view fields are nulled, so fragment code that runs after unbind sees null
    // rather than views from the discarded layout.
    target.statusBarView = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvShopType = null;
    target.tvShopEnsure = null;
    target.tvCollectionNum = null;
    target.llytCollection = null;
    target.tvConcernNum = null;
    target.llytConcern = null;
    target.tvFootNum = null;
    target.llytFoot = null;
    target.tvMineAccount = null;
    target.tvMineMoney = null;
    target.tvWatchMoney = null;
    target.tvOrder = null;
    target.tvPay = null;
    target.tvDeliver = null;
    target.tvReceiver = null;
    target.tvEvaluate = null;
    target.tvAfterSale = null;
    target.tvDiscount = null;
    target.tvQrCode = null;
    target.tvInvitation = null;
    target.tvCollection = null;
    target.tvSetting = null;
    target.tvOpen = null;
    target.tvZero = null;
    target.tvFeedback = null;
    target.rvLike = null;
    target.refreshLayout = null;
    target.tvUnreadPay = null;
    target.rlytPay = null;
    target.tvUnreadDeliver = null;
    target.rlytDeliver = null;
    target.tvUnreadReceiver = null;
    target.rlytReceiver = null;
    target.tvUnreadSale = null;
    target.rlytAfterSale = null;
    target.ivCar = null;
    target.tvCard = null;
    target.tvMineIntegral = null;
    target.llMoney = null;
    target.llBalance = null;
    target.llIntegral = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the fragment
    // reachable from its old view tree. Dropping each saved reference afterwards means the binding
    // no longer holds the views either.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvShopTypeView.setOnClickListener(null);
    tvShopTypeView = null;
    tvShopEnsureView.setOnClickListener(null);
    tvShopEnsureView = null;
    llytCollectionView.setOnClickListener(null);
    llytCollectionView = null;
    llytConcernView.setOnClickListener(null);
    llytConcernView = null;
    llytFootView.setOnClickListener(null);
    llytFootView = null;
    tvWatchMoneyView.setOnClickListener(null);
    tvWatchMoneyView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvZeroView.setOnClickListener(null);
    tvZeroView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    rlytPayView.setOnClickListener(null);
    rlytPayView = null;
    rlytDeliverView.setOnClickListener(null);
    rlytDeliverView = null;
    rlytReceiverView.setOnClickListener(null);
    rlytReceiverView = null;
    rlytAfterSaleView.setOnClickListener(null);
    rlytAfterSaleView = null;
    ivCarView.setOnClickListener(null);
    ivCarView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    // The two views without fragment fields are released only here, through the binding's own
    // references.
    tvIntegerShopView.setOnClickListener(null);
    tvIntegerShopView = null;
    tvSampleFreeView.setOnClickListener(null);
    tvSampleFreeView = null;
  }
}
