/*
 * Connects OtherClassifyActivity's annotated fields to views found under a root view and routes
 * taps on the more icon and the right title to its onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses the work by nulling each field and detaching
 * the two click listeners, and it may run only once.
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

public class OtherClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which clears it first so that a second call is detected.
   */
  private OtherClassifyActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View viewIvMore;

  private View viewRightTitle;

  @UiThread
  public OtherClassifyActivity_ViewBinding(OtherClassifyActivity target) {
    // Uses the whole window's view tree as the place to look up ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherClassifyActivity_ViewBinding(final OtherClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source tree; the text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    // DebouncingOnClickListener ignores taps arriving in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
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
    OtherClassifyActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.viewLine = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;

    // Listeners are detached so the views no longer call into the activity.
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
