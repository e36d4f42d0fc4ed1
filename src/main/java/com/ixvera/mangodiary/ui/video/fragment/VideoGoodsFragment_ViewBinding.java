/*
 * Wires VideoGoodsFragment to its layout. The constructor looks up each view in source by id,
 * casts it and stores it in the fragment's field, and gives each of the nine clickable views a
 * debounced listener that forwards to target.onViewClicked. unbind reverses this by clearing the
 * fragment's fields and then the listeners, and it may run only once per binding. Construct the
 * binding after the layout is inflated, and call unbind when the fragment's views go away so these
 * references stop holding them.
 */
package com.ixvera.mangodiary.ui.video.fragment;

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
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds VideoGoodsFragment's views by id and sends the clickable ones to its onViewClicked, which
 * tells them apart by id.
 */
public class VideoGoodsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so null here means the binding is already cleared.
   */
  private VideoGoodsFragment target;

  /**
   * Own references to the clickable views. unbind nulls the fragment's fields before it removes
   * the listeners, so without these it could no longer reach the views.
   */
  private View ivHeaderView;
  private View tvNameView;
  private View ivReportView;
  private View ivShareView;
  private View ivBackView;
  private View rlytGoodsView;
  private View tvMessageView;
  private View tvConcernView;
  private View tvLikeView;

  @UiThread
  public VideoGoodsFragment_ViewBinding(final VideoGoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException when source lacks
    // the id, and the cast throws when the view is of another type. The quoted text names the
    // field in that message.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_goods, "field 'rlytGoods' and method 'onViewClicked'");
    target.rlytGoods = Utils.castView(view, R.id.rlyt_goods, "field 'rlytGoods'", RelativeLayout.class);
    rlytGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onViewClicked'");
    target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    tvConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNumber and the other views bound without a listener are only stored, so they have no entry
    // among the nine kept references.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.llytInfo = Utils.findRequiredViewAsType(source, R.id.llyt_info, "field 'llytInfo'", LinearLayout.class);
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    // statusBarView is found without a cast, so it is held as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGoodsFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call fails the check above even if this call throws
    // partway through.
    this.target = null;

    target.mTXCloudVideoView = null;
    target.ivBack = null;
    target.tvName = null;
    target.ivReport = null;
    target.rlytGoods = null;
    target.tvMessage = null;
    target.tvConcern = null;
    target.ivHeader = null;
    target.tvNumber = null;
    target.tvLike = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvSaleNumber = null;
    target.llytInfo = null;
    target.iv_goods_img = null;
    target.iv_share = null;
    target.iv_start = null;
    target.statusBarView = null;

    // Listeners are removed through the kept references; otherwise each would keep the fragment
    // reachable through its captured target.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlytGoodsView.setOnClickListener(null);
    rlytGoodsView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvConcernView.setOnClickListener(null);
    tvConcernView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
  }
}
