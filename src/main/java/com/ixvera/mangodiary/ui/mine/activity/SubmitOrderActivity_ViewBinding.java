/*
 * Finds SubmitOrderActivity's views by id, stores them in its fields and routes taps on ten of
 * them to the activity's onViewClicked(View), which receives the tapped view. Both the address
 * block and the no-address block are found and wired, so the layout must contain both ids. The
 * constructor runs once on the UI thread. unbind, allowed only once, nulls the activity's
 * thirty-two fields and then removes the ten listeners through the views kept in this class's
 * private fields.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomRecyclerView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  private SubmitOrderActivity target;

  /**
   * This and the nine fields below hold the clickable views solely so unbind can take their
   * listeners off.
   */
  private View rlytAddressView;

  private View rlytNoAddressView;

  private View tvDiscountMoneyView;

  private View llytSubmitView;

  private View tvDiscountDetailView;

  private View tvPurposeView;

  private View tvDiscountView;

  private View tvRuleView;

  private View llytRuleView;

  private View llytRealView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // The decor view is the search root, so ids anywhere in the window's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    // Kept for unbind, which nulls the activity's fields through it.
    this.target = target;

    View view;
    // Each findRequiredViewAsType call raises an error naming the quoted field if the id is
    // missing or the view is of another class, so a layout change that drops an id fails here at
    // bind time.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.llIncludeTitle = Utils.findRequiredViewAsType(source, R.id.ll_include_title, "field 'llIncludeTitle'", LinearLayout.class);
    // Clickable views are fetched as a plain View and then cast, so the same reference can be kept
    // for unbind and get a listener.
    view = Utils.findRequiredView(source, R.id.rlyt_address, "field 'rlytAddress' and method 'onViewClicked'");
    target.rlytAddress = Utils.castView(view, R.id.rlyt_address, "field 'rlytAddress'", RelativeLayout.class);
    rlytAddressView = view;
    // DebouncingOnClickListener turns a burst of quick taps into one call; this listener and each
    // later one hand the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address detail views are bound for display only; none has its own listener.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The no-address block shares onViewClicked with the address block; the view passed in is the
    // only thing that differs between the two calls.
    view = Utils.findRequiredView(source, R.id.rlyt_no_address, "field 'rlytNoAddress' and method 'onViewClicked'");
    target.rlytNoAddress = Utils.castView(view, R.id.rlyt_no_address, "field 'rlytNoAddress'", RelativeLayout.class);
    rlytNoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlvOrder is the app's CustomRecyclerView; the cast checks that class, so a plain
    // RecyclerView in the layout would fail here.
    target.rlvOrder = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'rlvOrder'", CustomRecyclerView.class);
    // The views from here to tvReturnMoney are bound without listeners.
    target.edtExplain = Utils.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", EditText.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    // tvDiscountMoney is clickable, unlike the text views just above it.
    view = Utils.findRequiredView(source, R.id.tv_discount_money, "field 'tvDiscountMoney' and method 'onViewClicked'");
    target.tvDiscountMoney = Utils.castView(view, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    tvDiscountMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_submit, "field 'llytSubmit' and method 'onViewClicked'");
    target.llytSubmit = Utils.castView(view, R.id.llyt_submit, "field 'llytSubmit'", LinearLayout.class);
    llytSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    // viewLine is held as a plain View, so its class is not checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    // tvDiscountDetail is clickable; tvRealPrice above it is display only.
    view = Utils.findRequiredView(source, R.id.tv_discount_detail, "field 'tvDiscountDetail' and method 'onViewClicked'");
    target.tvDiscountDetail = Utils.castView(view, R.id.tv_discount_detail, "field 'tvDiscountDetail'", TextView.class);
    tvDiscountDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBeizhu and the two purpose containers are bound without listeners; only tvPurpose of this
    // group gets one.
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.llytPurpose = Utils.findRequiredViewAsType(source, R.id.llyt_purpose, "field 'llytPurpose'", LinearLayout.class);
    target.rlPurpose = Utils.findRequiredViewAsType(source, R.id.rl_purpose, "field 'rlPurpose'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_purpose, "field 'tvPurpose' and method 'onViewClicked'");
    target.tvPurpose = Utils.castView(view, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    tvPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // stOpen is a Switch, and this class attaches no listener to it.
    target.stOpen = Utils.findRequiredViewAsType(source, R.id.st_open, "field 'stOpen'", Switch.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    // tvDiscount, tvRule, llytRule and llytReal are the last four clickable views, all sent to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_rule, "field 'llytRule' and method 'onViewClicked'");
    target.llytRule = Utils.castView(view, R.id.llyt_rule, "field 'llytRule'", LinearLayout.class);
    llytRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the ten. A new clickable view needs a field above, a listener here and a
    // removal pair in unbind.
    view = Utils.findRequiredView(source, R.id.llyt_real, "field 'llytReal' and method 'onViewClicked'");
    target.llytReal = Utils.castView(view, R.id.llyt_real, "field 'llytReal'", LinearLayout.class);
    llytRealView = view;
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
    SubmitOrderActivity target = this.target;
    // target was nulled by the first unbind, so any further call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's thirty-two fields are nulled first, dropping its references to the bound
    // views.
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.llIncludeTitle = null;
    target.rlytAddress = null;
    target.ivLocation = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivRight = null;
    target.rlytNoAddress = null;
    target.rlvOrder = null;
    target.edtExplain = null;
    target.rlDiscount = null;
    target.tvFreight = null;
    target.tvReturnMoney = null;
    target.tvDiscountMoney = null;
    target.llytSubmit = null;
    target.rlytBottom = null;
    target.viewLine = null;
    target.tvRealPrice = null;
    target.tvDiscountDetail = null;
    target.tvBeizhu = null;
    target.llytPurpose = null;
    target.rlPurpose = null;
    target.tvPurpose = null;
    target.stOpen = null;
    target.tvSurplus = null;
    target.tvDiscount = null;
    target.tvRule = null;
    target.llytRule = null;
    target.llytReal = null;

    // Each listener is an anonymous class that captured the activity, so detaching it cuts the
    // view's link back to the activity before the stored view is dropped.
    rlytAddressView.setOnClickListener(null);
    rlytAddressView = null;
    rlytNoAddressView.setOnClickListener(null);
    rlytNoAddressView = null;
    tvDiscountMoneyView.setOnClickListener(null);
    tvDiscountMoneyView = null;
    llytSubmitView.setOnClickListener(null);
    llytSubmitView = null;
    tvDiscountDetailView.setOnClickListener(null);
    tvDiscountDetailView = null;
    tvPurposeView.setOnClickListener(null);
    tvPurposeView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    llytRuleView.setOnClickListener(null);
    llytRuleView = null;
    // The ten removals here must match the ten listeners attached in the constructor.
    llytRealView.setOnClickListener(null);
    llytRealView = null;
  }
}
