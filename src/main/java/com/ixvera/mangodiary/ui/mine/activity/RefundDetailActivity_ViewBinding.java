/*
 * Binds every view of the refund detail screen onto the fields of a RefundDetailActivity and
 * routes clicks on three of them to its onClick(View), then undoes all of it in unbind. The
 * one-argument constructor looks views up from the activity window's decor view, while the
 * two-argument one accepts any root view. The object holds the activity and three clickable views
 * until unbind is called. unbind may be called only once; afterwards the activity's view fields
 * are null and those three views have no click listener.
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

/**
 * Implements Butter Knife's Unbinder so the activity can keep this object and release the bindings
 * when its views go away.
 */
public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear it; a null value marks the bindings as already released and
   * makes a second unbind call throw.
   */
  private RefundDetailActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can strip their
   * listeners even after it has nulled those fields.
   */
  private View rlBackView;

  private View tvCancelApplyView;

  private View llytBottomView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the whole window decor view as the search root, so any id in the activity's content
    // view can be found; run before the layout is set, the required lookups below would fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, since those are looked up
    // as a plain View first and cast afterwards.
    View view;
    // viewTop is kept as a plain View, so no cast is done; each lookup names its field in the
    // message so a missing id reports which binding failed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Looking up as View first and casting afterwards lets one lookup serve both the field and the
    // listener; Butter Knife's required lookups throw rather than return null when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick with the tapped view, so the activity
        // must tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlytAddress = Utils.findRequiredViewAsType(source, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundStatue = Utils.findRequiredViewAsType(source, R.id.tv_refund_statue, "field 'tvRefundStatue'", TextView.class);
    target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
    target.ivRefundImg = Utils.findRequiredViewAsType(source, R.id.iv_refund_img, "field 'ivRefundImg'", ImageView.class);
    // The cancel-application text follows the same pattern as the back button: required lookup,
    // typed cast, a saved reference for unbind and the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel_apply, "field 'tvCancelApply' and method 'onClick'");
    target.tvCancelApply = Utils.castView(view, R.id.tv_cancel_apply, "field 'tvCancelApply'", TextView.class);
    tvCancelApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'ivGoodImg'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodStyle = Utils.findRequiredViewAsType(source, R.id.tv_good_style, "field 'tvGoodStyle'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.rlytRemarks = Utils.findRequiredViewAsType(source, R.id.rlyt_remarks, "field 'rlytRemarks'", RelativeLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.rlytOrderNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_order_number, "field 'rlytOrderNumber'", RelativeLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.rlytPayPrice = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_price, "field 'rlytPayPrice'", RelativeLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.rlytPayWay = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_way, "field 'rlytPayWay'", RelativeLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.rlytPayTime = Utils.findRequiredViewAsType(source, R.id.rlyt_pay_time, "field 'rlytPayTime'", RelativeLayout.class);
    target.llRefund1 = Utils.findRequiredViewAsType(source, R.id.ll_refund_1, "field 'llRefund1'", LinearLayout.class);
    // The fields with a 2 suffix use their own ids separate from the goods and refund fields
    // above, so both sets must exist in the layout for binding to succeed.
    target.ivGoodImg2 = Utils.findRequiredViewAsType(source, R.id.iv_good_img_2, "field 'ivGoodImg2'", ImageView.class);
    target.tvGoodName2 = Utils.findRequiredViewAsType(source, R.id.tv_good_name_2, "field 'tvGoodName2'", TextView.class);
    target.tvGoodStyle2 = Utils.findRequiredViewAsType(source, R.id.tv_good_style_2, "field 'tvGoodStyle2'", TextView.class);
    target.tvGoodPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_good_price_2, "field 'tvGoodPrice2'", TextView.class);
    target.tvGoodNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_good_number_2, "field 'tvGoodNumber2'", TextView.class);
    target.tvRefundReason2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_2, "field 'tvRefundReason2'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundStatue2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_statue_2, "field 'tvRefundStatue2'", TextView.class);
    target.tvRefundApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_num, "field 'tvRefundApplyNum'", TextView.class);
    target.tvRefundApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_time, "field 'tvRefundApplyTime'", TextView.class);
    // The bottom bar as a whole is clickable, so a tap anywhere in it reaches onClick with the
    // LinearLayout itself as the argument.
    view = Utils.findRequiredView(source, R.id.llyt_bottom, "field 'llytBottom' and method 'onClick'");
    target.llytBottom = Utils.castView(view, R.id.llyt_bottom, "field 'llytBottom'", LinearLayout.class);
    llytBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRefund2 = Utils.findRequiredViewAsType(source, R.id.ll_refund_2, "field 'llRefund2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the remaining lines can still
    // null the activity's fields after this binding has let go of it.
    RefundDetailActivity target = this.target;
    // A second unbind call lands here and throws, since the first call set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old views be collected even if the activity object stays
    // referenced; code that touches these fields after unbind will meet null.
    target.viewTop = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.tvStatue = null;
    target.tvDownTime = null;
    target.ivStatus = null;
    target.ivLocation = null;
    target.ivRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlytAddress = null;
    target.tvRefundReason = null;
    target.tvRefundStatue = null;
    target.tvRefundExplain = null;
    target.ivRefundImg = null;
    target.tvCancelApply = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.ivGoodImg = null;
    target.tvGoodName = null;
    target.tvGoodStyle = null;
    target.tvGoodPrice = null;
    target.tvGoodNumber = null;
    target.tvAllPrice = null;
    target.tvDiscountPrice = null;
    target.tvFreightPrice = null;
    target.tvPayState = null;
    target.tvRealPrice = null;
    target.tvOrderInfo = null;
    target.tvRemarks = null;
    target.rlytRemarks = null;
    target.tvOrderNumber = null;
    target.rlytOrderNumber = null;
    target.tvPayPrice = null;
    target.rlytPayPrice = null;
    target.tvPayWay = null;
    target.rlytPayWay = null;
    target.tvPayTime = null;
    target.rlytPayTime = null;
    target.llRefund1 = null;
    target.ivGoodImg2 = null;
    target.tvGoodName2 = null;
    target.tvGoodStyle2 = null;
    target.tvGoodPrice2 = null;
    target.tvGoodNumber2 = null;
    target.tvRefundReason2 = null;
    target.tvRefundPrice = null;
    target.tvRefundStatue2 = null;
    target.tvRefundApplyNum = null;
    target.tvRefundApplyTime = null;
    target.llytBottom = null;
    target.llRefund2 = null;

    // Removing listeners drops the anonymous listeners, each of which holds the activity, so the
    // views no longer keep it alive; the saved references are then cleared as well.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCancelApplyView.setOnClickListener(null);
    tvCancelApplyView = null;
    llytBottomView.setOnClickListener(null);
    llytBottomView = null;
  }
}
