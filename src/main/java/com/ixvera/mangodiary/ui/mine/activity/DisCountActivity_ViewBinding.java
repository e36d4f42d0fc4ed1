/*
 * Connects DisCountActivity's fields to views found under a root view, and routes taps on the two
 * LinearLayout rows, ll_discount and ll_integral, to the activity's onClick. The constructor fills
 * every field with a required lookup, so a missing id or a view of the wrong class throws at bind
 * time with the field named in the message. It keeps its own references to the two clickable views
 * so that unbind can detach their listeners after it has cleared the activity's fields. unbind may
 * run only once; a second call throws.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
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

public class DisCountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings are already
   * cleared.
   */
  private DisCountActivity target;

  private View llDiscountView;

  private View llIntegralView;

  @UiThread
  public DisCountActivity_ViewBinding(DisCountActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisCountActivity_ViewBinding(final DisCountActivity target, View source) {
    this.target = target;

    View view;
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpDiscount = Utils.findRequiredViewAsType(source, R.id.vp_discount, "field 'vpDiscount'", ViewPager.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tvDiscountTitle'", TextView.class);
    target.viewDiscount = Utils.findRequiredView(source, R.id.view_discount, "field 'viewDiscount'");
    // The same view fills the llDiscount field and gets the click listener, and the description
    // names both uses so a missing view reports each one.
    view = Utils.findRequiredView(source, R.id.ll_discount, "field 'llDiscount' and method 'onClick'");
    target.llDiscount = Utils.castView(view, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    llDiscountView = view;
    // The debouncing listener drops a tap that arrives before the main thread has re-enabled
    // clicks after the previous one. It passes the tapped view on so that one onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tvIntegralTitle'", TextView.class);
    target.viewIntegral = Utils.findRequiredView(source, R.id.view_integral, "field 'viewIntegral'");
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xTablayout2 = Utils.findRequiredViewAsType(source, R.id.xTablayout2, "field 'xTablayout2'", XTabLayout.class);
    target.vpDiscount2 = Utils.findRequiredViewAsType(source, R.id.vp_discount2, "field 'vpDiscount2'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisCountActivity target = this.target;
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpDiscount = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.tvDiscountTitle = null;
    target.viewDiscount = null;
    target.llDiscount = null;
    target.tvIntegralTitle = null;
    target.viewIntegral = null;
    target.llIntegral = null;
    target.xTablayout2 = null;
    target.vpDiscount2 = null;

    // The listeners capture the final target, so removing them breaks the path from these views
    // back to the activity.
    llDiscountView.setOnClickListener(null);
    llDiscountView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
  }
}
