/*
 * Connects OrderDetailActivity's order-detail views to its fields and detaches them again on
 * unbind. The constructor resolves every id against the source view and assigns the typed view to
 * the target. Three of them, logistics, cancel and pay, also get a debouncing listener that
 * forwards the clicked view to target.onViewClicked, so that method must branch on the view id.
 * Those three views are remembered here because unbind needs them to remove the listeners after it
 * has nulled every target field. Unbind clears target first, so the binding cannot be unbound
 * twice.
 */
package com.ixvera.mangodiary.ui.mine.activity;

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

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomRecyclerView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on the null to reject a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * Held only to remove listeners in unbind. The activity also has its own tvLogistics, tvCancel
   * and tvPay fields that point at the same views.
   */
  private View tvLogisticsView;
  private View tvCancelView;
  private View tvPayView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View: this lookup checks only that the id exists and performs no type
    // cast.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent from the layout or the view found is not of the stated class. Renaming an id in the
    // layout without changing it here therefore fails at bind time.
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    // Clickable views are looked up once as View and then cast for the field, so the same object
    // serves as the field value and as the listener host.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables clicks
    // after a previous one, which keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlytAddress = Utils.findRequiredViewAsType(source, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
    // Typed as the app's CustomRecyclerView, so the layout must use that class for this id. A
    // plain RecyclerView here would fail the cast.
    target.rlvDetail = Utils.findRequiredViewAsType(source, R.id.rlv_detail, "field 'rlvDetail'", CustomRecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.rlytPayPrice = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_price, "field 'rlytPayPrice'", RelativeLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.rlytRemarks = Utils.findRequiredViewAsType(source, R.id.rlyt_remarks, "field 'rlytRemarks'", RelativeLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.rlytPayWay = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_way, "field 'rlytPayWay'", RelativeLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.rlytPayTime = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_time, "field 'rlytPayTime'", RelativeLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.rlytOrderNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_order_number, "field 'rlytOrderNumber'", RelativeLayout.class);
    target.llytRefund = Utils.findRequiredViewAsType(source, R.id.llyt_refund, "field 'llytRefund'", LinearLayout.class);
    // Cancel and pay share the logistics handler, and onViewClicked tells the three apart only
    // through the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    // The refund views are bound unconditionally like all the others, so the layout must contain
    // them even for orders that have no refund.
    target.tvRefundStatue = Utils.findRequiredViewAsType(source, R.id.tv_refund_statue, "field 'tvRefundStatue'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout it may no longer
    // show.
    target.viewTop = null;
    target.tvStatue = null;
    target.ivStatus = null;
    target.tvDownTime = null;
    target.tvLogistics = null;
    target.ivLocation = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivRight = null;
    target.rlytAddress = null;
    target.rlvDetail = null;
    target.tvShopName = null;
    target.tvAllPrice = null;
    target.tvDiscountPrice = null;
    target.tvFreightPrice = null;
    target.tvRealPrice = null;
    target.rlytPayPrice = null;
    target.tvPayPrice = null;
    target.tvPayState = null;
    target.tvRemarks = null;
    target.rlytRemarks = null;
    target.tvPayWay = null;
    target.rlytPayWay = null;
    target.tvPayTime = null;
    target.rlytPayTime = null;
    target.tvOrderNumber = null;
    target.rlytOrderNumber = null;
    target.llytRefund = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvOrderInfo = null;
    target.tvRefundStatue = null;
    target.tvRefundPrice = null;
    target.tvRefundAccount = null;
    target.tvRefundTime = null;
    target.tvRefundExplain = null;
    target.tvRefundReason = null;

    // Removing the listeners breaks the reference from each view to the activity that each
    // anonymous listener holds through target.
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
