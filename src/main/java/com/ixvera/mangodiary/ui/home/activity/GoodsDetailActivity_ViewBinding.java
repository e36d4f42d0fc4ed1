/*
 * Looks up the goods detail screen's views in a given root view, stores them in the activity's
 * fields, and routes eight of them to the activity's onViewClicked through debounced click
 * listeners. The one-argument constructor uses the window's decor view as the root. Each required
 * lookup throws if the id is missing or the view has the wrong type, and the error names the
 * field. unbind clears the activity's fields and the stored click views, and it may run only once.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.R;

/**
 * Binds GoodsDetailActivity's views and click handlers (written by hand in the form of the checked-in bindings).
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener after the activity's
   * own field is already null.
   */
  private View ivBackView;
  private View ivCollectionView;
  private View ivShareView;
  private View tvCustomerView;
  private View tvBottomBusinessView;
  private View tvCarView;
  private View llytPurchaseView;
  private View llytExtensionView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Binds against the whole window, so every id below must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, kept for unbind,
    // then given the listener.
    View view;
    // The description string only feeds the exception thrown when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler; the activity tells them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and adds no
    // listener.
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_business, "field 'tvBottomBusiness' and method 'onViewClicked'");
    target.tvBottomBusiness = Utils.castView(view, R.id.tv_bottom_business, "field 'tvBottomBusiness'", TextView.class);
    tvBottomBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_purchase, "field 'llytPurchase' and method 'onViewClicked'");
    target.llytPurchase = Utils.castView(view, R.id.llyt_purchase, "field 'llytPurchase'", LinearLayout.class);
    llytPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; its listener, like the others, has a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.llyt_extension, "field 'llytExtension' and method 'onViewClicked'");
    target.llytExtension = Utils.castView(view, R.id.llyt_extension, "field 'llytExtension'", LinearLayout.class);
    llytExtensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain views get no listener and so need no stored view for unbind.
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'tvExtension'", TextView.class);
    target.tvExtensionPrice = Utils.findRequiredViewAsType(source, R.id.tv_extension_price, "field 'tvExtensionPrice'", TextView.class);
    target.viewExtension = Utils.findRequiredViewAsType(source, R.id.view_extension, "field 'viewExtension'", View.class);
    target.viewCarLine = Utils.findRequiredViewAsType(source, R.id.view_car_line, "field 'viewCarLine'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the activity is no longer reachable from this binding.
    this.target = null;

    // Nulls every bound field so the views can be released with the activity.
    target.ivBack = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.tvBottomPrice = null;
    target.tvCustomer = null;
    target.tvBottomBusiness = null;
    target.tvCar = null;
    target.llytPurchase = null;
    target.llytExtension = null;
    target.tvBuyNow = null;
    target.rlytBottom = null;
    target.vpContent = null;
    target.xTablayout = null;
    target.tvExtension = null;
    target.tvExtensionPrice = null;
    target.viewExtension = null;
    target.viewCarLine = null;

    // Removes each listener before dropping the view; if the view outlived the activity, the
    // listener would otherwise still call into it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvBottomBusinessView.setOnClickListener(null);
    tvBottomBusinessView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    llytPurchaseView.setOnClickListener(null);
    llytPurchaseView = null;
    llytExtensionView.setOnClickListener(null);
    llytExtensionView = null;
  }
}
