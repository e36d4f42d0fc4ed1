/*
 * Looks up the shop screen's views in a root view, stores eighteen of them in ShopActivity's
 * fields, and sends clicks on twelve to its onViewClicked through debounced listeners. The report
 * icon is the only clickable view with no matching field; only this binding holds it. A lookup
 * throws on a missing id or wrong type. unbind clears fields and listeners once and throws on a
 * second call.
 */
package com.ixvera.mangodiary.ui.home.activity;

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
import com.ixvera.mangodiary.widget.CustomRatingBar;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds ShopActivity's views and click handlers (written by hand in the form of the checked-in bindings).
 */
public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there relies on it.
   */
  private ShopActivity target;

  /**
   * One stored view per click binding, used only by unbind to detach the listener.
   */
  private View ivBackView;
  private View tvShopNameView;
  private View ratingbarView;
  private View tvCollectionView;
  private View ivImgView;
  private View tvComplexView;
  private View tvSaleView;
  private View llytPriceView;
  private View ivShareView;
  private View tvSearchView;
  private View tvDiscountView;
  private View ivReportView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // Reused across the clickable lookups; each value is copied to its own field before the next
    // lookup.
    View view;
    // The message names the field and method and only appears in the exception when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a click arriving while an earlier one is still being handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method; the activity switches on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlytBanner, bannerHome, llytDot, tvPrice, rvShop, refreshLayout and llytButton are bound
    // without listeners and need no stored view.
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    // The rating bar takes clicks here as well as showing a rating.
    view = Utils.findRequiredView(source, R.id.ratingbar, "field 'ratingbar' and method 'onViewClicked'");
    target.ratingbar = Utils.castView(view, R.id.ratingbar, "field 'ratingbar'", CustomRatingBar.class);
    ratingbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onViewClicked'");
    target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    tvComplexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_price, "field 'llytPrice' and method 'onViewClicked'");
    target.llytPrice = Utils.castView(view, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    llytPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The binding only fills this field; the list and its refresh behaviour are set up by the
    // activity.
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytButton = Utils.findRequiredViewAsType(source, R.id.llyt_button, "field 'llytButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Discount and search views also go to onViewClicked; this binding does not decide what they
    // open.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The report icon is found without a cast or a field: the description names just the method,
    // and the activity never holds the view.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    // Stored like the others, so unbind can detach it even though the activity has no reference to
    // it.
    ivReportView = view;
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
    ShopActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on a nulled stored view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referring to the activity.
    this.target = null;

    // The activity's references are dropped so its views can be released; after unbind these
    // fields read null.
    target.ivBack = null;
    target.tvShopName = null;
    target.rlytBanner = null;
    target.ratingbar = null;
    target.tvCollection = null;
    target.ivImg = null;
    target.bannerHome = null;
    target.llytDot = null;
    target.tvComplex = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.llytPrice = null;
    target.rvShop = null;
    target.refreshLayout = null;
    target.ivShare = null;
    target.llytButton = null;
    target.tvSearch = null;
    target.tvDiscount = null;

    // Twelve listeners are removed, one per stored view, matching the twelve set in the
    // constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
    ratingbarView.setOnClickListener(null);
    ratingbarView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvComplexView.setOnClickListener(null);
    tvComplexView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    llytPriceView.setOnClickListener(null);
    llytPriceView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    // The last detach covers the report icon, which had no activity field to clear above.
    ivReportView.setOnClickListener(null);
    ivReportView = null;
  }
}
