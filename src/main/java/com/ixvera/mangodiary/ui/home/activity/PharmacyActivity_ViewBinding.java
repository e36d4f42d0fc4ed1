/*
 * Binds PharmacyActivity's title bar, tab layout, pager and line views to its fields, and sends
 * clicks on the more icon and the right title to its onClick through debounced listeners. A
 * missing or mistyped view throws during construction. unbind releases everything and throws if it
 * is called twice.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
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
 * Each instance serves one activity and supports a single unbind.
 */
public class PharmacyActivity_ViewBinding implements Unbinder {
  private PharmacyActivity target;

  /**
   * Kept only so unbind can remove the listener from these two clickable views.
   */
  private View viewIvMore;

  private View viewRightTitle;

  @UiThread
  public PharmacyActivity_ViewBinding(PharmacyActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PharmacyActivity_ViewBinding(final PharmacyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // Bound as a plain View, so no cast is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmacyActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.viewLine = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;

    // Listeners are removed after the fields are cleared, so neither view calls into the activity
    // any more.
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
