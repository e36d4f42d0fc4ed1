/*
 * Binds the views of an ItemGoodsFragment layout onto the fragment's fields and routes clicks on
 * eight views to its single onViewClicked handler, using Butter Knife's Utils lookup helpers. The
 * constructor looks up each id in the source view and casts it to the field's declared type. If an
 * id is missing or has the wrong type, the lookup throws, and the quoted description in the
 * message names the failing binding. Each clickable view is also kept in a private field so that
 * unbind can detach its listener. unbind works only once: it clears the target reference, nulls
 * every bound field and then removes every listener.
 */
package com.ixvera.mangodiary.ui.home.fragment;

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
import com.ixvera.mangodiary.widget.NoScrollWebView;
import com.youth.banner.Banner;

public class ItemGoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, and a null value marks the
   * bindings as already cleared.
   */
  private ItemGoodsFragment target;

  /**
   * References to the eight click sources, held only so unbind can remove their listeners; the
   * report icon has no fragment field, so ivReportView is the only handle on it.
   */
  private View llytDiscountView;
  private View tvEnsureView;
  private View tvGoodsEvaluateView;
  private View tvBusinessView;
  private View tvIntroduceView;
  private View tvSpecView;
  private View tvPurchaseView;
  private View ivReportView;

  @UiThread
  public ItemGoodsFragment_ViewBinding(final ItemGoodsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // For a view that is both a field and a click source, it is looked up untyped first and then
    // cast, so that the same View instance gets the listener; the description names both field and
    // method so a missing id reports which binding broke.
    view = Utils.findRequiredView(source, R.id.llyt_discount, "field 'llytDiscount' and method 'onViewClicked'");
    target.llytDiscount = Utils.castView(view, R.id.llyt_discount, "field 'llytDiscount'", LinearLayout.class);
    llytDiscountView = view;
    // Every listener here forwards to the same onViewClicked, and the debouncing base class
    // filters out repeated rapid clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the fragment must branch on its id to
        // tell the eight sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_evaluate, "field 'tvGoodsEvaluate' and method 'onViewClicked'");
    target.tvGoodsEvaluate = Utils.castView(view, R.id.tv_goods_evaluate, "field 'tvGoodsEvaluate'", TextView.class);
    tvGoodsEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", CustomRecyclerView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    tvBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    tvIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    tvSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    tvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id wv_detail is bound to the field wvContent; the id and the field name differ,
    // so renaming either one means updating this string and id together.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvContent'", NoScrollWebView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvTimeDistance = Utils.findRequiredViewAsType(source, R.id.tv_time_distance, "field 'tvTimeDistance'", TextView.class);
    target.llytTime2 = Utils.findRequiredViewAsType(source, R.id.llyt_time2, "field 'llytTime2'", LinearLayout.class);
    target.rlltCountDown = Utils.findRequiredViewAsType(source, R.id.rllt_count_down, "field 'rlltCountDown'", RelativeLayout.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    // The report icon is bound for its click only and assigns no fragment field, so the fragment
    // sees it only as the argument to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor so the fragment stops holding views after its view hierarchy is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemGoodsFragment target = this.target;
    // A second call throws, so the owner must call unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, including llytDiscount and the other
    // click-source fields.
    target.bannerHome = null;
    target.tvPage = null;
    target.tvReturn = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSaleNumber = null;
    target.tvTitle = null;
    target.tvDiscount = null;
    target.llytDiscount = null;
    target.tvEnsure = null;
    target.tvGoodsEvaluate = null;
    target.rvEvaluate = null;
    target.ivBusiness = null;
    target.tvBusiness = null;
    target.tvIntroduce = null;
    target.tvSpec = null;
    target.tvPurchase = null;
    target.wvContent = null;
    target.rvRecommend = null;
    target.tvNumber = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvTimeDistance = null;
    target.llytTime2 = null;
    target.rlltCountDown = null;
    target.rlytBanner = null;
    target.ivVideo = null;
    target.tvReduction = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the views.
    llytDiscountView.setOnClickListener(null);
    llytDiscountView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    tvGoodsEvaluateView.setOnClickListener(null);
    tvGoodsEvaluateView = null;
    tvBusinessView.setOnClickListener(null);
    tvBusinessView = null;
    tvIntroduceView.setOnClickListener(null);
    tvIntroduceView = null;
    tvSpecView.setOnClickListener(null);
    tvSpecView = null;
    tvPurchaseView.setOnClickListener(null);
    tvPurchaseView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
  }
}
