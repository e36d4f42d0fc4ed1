/*
 * Finds the tab strip and the ViewPager of SampleOrderListActivity by id and stores them in its
 * fields, and unbind clears both. Neither view gets a listener, so unbind has nothing else to
 * undo.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.R;

public class SampleOrderListActivity_ViewBinding implements Unbinder {
  private SampleOrderListActivity target;

  @UiThread
  public SampleOrderListActivity_ViewBinding(SampleOrderListActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleOrderListActivity_ViewBinding(final SampleOrderListActivity target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleOrderListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
  }
}
