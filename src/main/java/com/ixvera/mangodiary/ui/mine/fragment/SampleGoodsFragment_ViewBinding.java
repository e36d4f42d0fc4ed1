/*
 * Binds SampleGoodsFragment's three view fields and routes clicks on the rule view to onClick,
 * then undoes both in unbind. The required lookups throw if a view is missing or has the wrong
 * class. A second unbind throws IllegalStateException because target is already null.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class SampleGoodsFragment_ViewBinding implements Unbinder {
  private SampleGoodsFragment target;

  /**
   * Kept so unbind can remove the click listener, since the fragment has no field for this view.
   */
  private View tvRuleView;

  @UiThread
  public SampleGoodsFragment_ViewBinding(final SampleGoodsFragment target, View source) {
    this.target = target;

    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    // DebouncingOnClickListener drops clicks that follow an earlier one too closely, so rapid taps
    // don't send several rule requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.tvNoData = null;
    target.llytNoData = null;

    // Removing the listener drops its captured reference to the fragment.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
