/*
 * Binds the views of HomeSelectedFragment's layout to its fields and routes eight clickable views
 * to its one onViewClicked method; unbind undoes both. The constructor looks up each id in source
 * and assigns the view to the matching fragment field. Two click targets, rlyt_hot1 and rlyt_hot2,
 * have no fragment field and live only here. The binder keeps the fragment and every click view so
 * unbind can clear fields and listeners alike; call unbind at most once.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.mangodiary.widget.AutoMaticPageGridView;
import com.ixvera.mangodiary.widget.CustomImageView;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.ixvera.mangodiary.widget.EasyCountDownTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class HomeSelectedFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null and uses that to reject a second call.
   */
  private HomeSelectedFragment target;

  /**
   * Each click view is held here, even those the fragment also stores, so unbind can remove its
   * listener.
   */
  private View viewTvHotEnter;

  private View viewTvGoodEnter;

  private View viewRlytHot1;

  private View viewRlytHot2;

  private View viewIvHot1;

  private View viewIvHot2;

  private View viewIvGood1;

  private View viewIvGood2;

  /**
   * Views may only be touched on the main thread, which the annotation marks as required for this
   * constructor.
   */
  @UiThread
  public HomeSelectedFragment_ViewBinding(final HomeSelectedFragment target, View source) {
    this.target = target;

    // Reused for each click target: found untyped first so the listener can be attached, then cast
    // for the fragment field.
    View view;
    // A findRequired lookup throws IllegalStateException quoting the description if the id is
    // missing from source, so any absent id fails binding right here.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    // The field upView pairs with id upview2, so renaming either side must keep this pairing.
    target.upView = Utils.findRequiredViewAsType(source, R.id.upview2, "field 'upView'", XMarqueeView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", CustomRecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llytLoadMoreNoData = Utils.findRequiredViewAsType(source, R.id.llyt_load_more_no_data, "field 'llytLoadMoreNoData'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", EasyCountDownTextureView.class);
    // The description names both the field and the method, so a missing view reports that the
    // click handler is lost too.
    view = Utils.findRequiredView(source, R.id.iv_hot1, "field 'ivHot1' and method 'onViewClicked'");
    target.ivHot1 = Utils.castView(view, R.id.iv_hot1, "field 'ivHot1'", CustomImageView.class);
    viewIvHot1 = view;
    // Debouncing collapses a rapid repeat tap, so one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this one method with the tapped view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hot2, "field 'ivHot2' and method 'onViewClicked'");
    target.ivHot2 = Utils.castView(view, R.id.iv_hot2, "field 'ivHot2'", CustomImageView.class);
    viewIvHot2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_good1, "field 'ivGood1' and method 'onViewClicked'");
    target.ivGood1 = Utils.castView(view, R.id.iv_good1, "field 'ivGood1'", CustomImageView.class);
    viewIvGood1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'tvHotName'", TextView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    target.tvHotContent = Utils.findRequiredViewAsType(source, R.id.tv_hot_content, "field 'tvHotContent'", TextView.class);
    // ivHot3 and ivGoods3 are plain ImageViews with no listener, unlike the CustomImageView click
    // targets.
    target.ivHot3 = Utils.findRequiredViewAsType(source, R.id.iv_hot3, "field 'ivHot3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_good2, "field 'ivGood2' and method 'onViewClicked'");
    target.ivGood2 = Utils.castView(view, R.id.iv_good2, "field 'ivGood2'", CustomImageView.class);
    viewIvGood2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodContent = Utils.findRequiredViewAsType(source, R.id.tv_good_content, "field 'tvGoodContent'", TextView.class);
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods3, "field 'ivGoods3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_enter, "field 'tvHotEnter' and method 'onViewClicked'");
    target.tvHotEnter = Utils.castView(view, R.id.tv_hot_enter, "field 'tvHotEnter'", TextView.class);
    viewTvHotEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_enter, "field 'tvGoodEnter' and method 'onViewClicked'");
    target.tvGoodEnter = Utils.castView(view, R.id.tv_good_enter, "field 'tvGoodEnter'", TextView.class);
    viewTvGoodEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeGridView = Utils.findRequiredViewAsType(source, R.id.home_gridView, "field 'homeGridView'", AutoMaticPageGridView.class);
    // Bound only for its click: the description names just the method, and no fragment field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.rlyt_hot1, "method 'onViewClicked'");
    viewRlytHot1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_hot2, "method 'onViewClicked'");
    viewRlytHot2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and every listener. Subclasses that override it must call
   * this, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeSelectedFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the check above rejects any later call.
    this.target = null;

    // Nulling all 23 view fields lets the old views be collected if the fragment outlives them.
    target.bannerHome = null;
    target.llytDot = null;
    target.upView = null;
    target.rlBanner = null;
    target.rvClassify = null;
    target.rvRecommend = null;
    target.refreshLayout = null;
    target.llytLoadMoreNoData = null;
    target.tvTime = null;
    target.ivHot1 = null;
    target.ivHot2 = null;
    target.ivGood1 = null;
    target.tvHotName = null;
    target.tvHotTitle = null;
    target.tvHotContent = null;
    target.ivHot3 = null;
    target.ivGood2 = null;
    target.tvGoodTitle = null;
    target.tvGoodContent = null;
    target.ivGoods3 = null;
    target.tvHotEnter = null;
    target.tvGoodEnter = null;
    target.homeGridView = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable. This dereferences every click view, so it needs a fully completed constructor.
    viewTvHotEnter.setOnClickListener(null);
    viewTvHotEnter = null;
    viewTvGoodEnter.setOnClickListener(null);
    viewTvGoodEnter = null;
    viewRlytHot1.setOnClickListener(null);
    viewRlytHot1 = null;
    viewRlytHot2.setOnClickListener(null);
    viewRlytHot2 = null;
    viewIvHot1.setOnClickListener(null);
    viewIvHot1 = null;
    viewIvHot2.setOnClickListener(null);
    viewIvHot2 = null;
    viewIvGood1.setOnClickListener(null);
    viewIvGood1 = null;
    viewIvGood2.setOnClickListener(null);
    viewIvGood2 = null;
  }
}
