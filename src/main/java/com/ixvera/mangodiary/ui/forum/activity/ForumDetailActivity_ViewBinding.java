/*
 * Assigns each of ForumDetailActivity's bound views to its field by looking up the id in the
 * source view. Four of those views (right title, praise, comment icon, collect icon) also get a
 * debounced click listener that calls target.onClick with the clicked view. unbind() nulls every
 * field, removes those four listeners and drops the target, so it may run only once per binding.
 */
package com.ixvera.mangodiary.ui.forum.activity;

import android.view.View;
import android.widget.EditText;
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

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomImageView55;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.renmero.tengxunim.wight.SuperPlayerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ForumDetailActivity's views by id and sends like, collect, comment and share to its
 * onClick.
 */
public class ForumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private ForumDetailActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View tvPraiseView;
  private View ivCommentView;
  private View ivCollectView;
  private View rightTitleView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole Activity layout.
   */
  @UiThread
  public ForumDetailActivity_ViewBinding(ForumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumDetailActivity_ViewBinding(final ForumDetailActivity target, View source) {
    this.target = target;

    // This temporary view is reused for each view that needs both a field and a click listener.
    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // The description text only appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // ButterKnife's DebouncingOnClickListener shares one switch across all such listeners: after
    // one click, further debounced clicks are ignored until a posted task turns it back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the Activity must tell them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_include_title, "field 'llTitle'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The praise text is both a field and a click source, like the right title above.
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", CustomImageView55.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", CustomRecyclerView.class);
    // The video player view is bound like any other view; nothing here starts or stops playback.
    target.mSpv = Utils.findRequiredViewAsType(source, R.id.sp_view, "field 'mSpv'", SuperPlayerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomContent'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The comment icon forwards taps to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onClick'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The collect icon forwards taps to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup; a missing id anywhere above makes Utils throw before the
    // constructor finishes.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer refers to the
    // Activity.
    this.target = null;

    // Nulling the fields lets the views be collected with the Activity's layout even if the
    // Activity object lives on.
    target.viewTop = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.llTitle = null;
    target.llTop = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvPraise = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlVideo = null;
    target.ivVideo = null;
    target.ivStart = null;
    target.rvPhoto = null;
    target.mSpv = null;
    target.rvRecommend = null;
    target.llBottomContent = null;
    target.tvCommentNum = null;
    target.rvComment = null;
    target.refreshLayout = null;
    target.ivComment = null;
    target.etComment = null;
    target.rlBottom = null;
    target.ivCollect = null;
    target.viewLine = null;

    // Removing the listeners detaches the anonymous classes that capture target from the views.
    // Each kept view is then nulled.
    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
