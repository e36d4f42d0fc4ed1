/*
 * Looks up the views of LiveGoodsActivity's window, stores them in the activity's fields, and
 * sends clicks on the right-hand title and the submit button to the activity's onClick. The
 * constructor has to run after the activity has set its content view, because every lookup is
 * required and fails when a view is absent or has the wrong type. unbind clears the fields and
 * detaches both listeners. It works only once: a second call finds the target already null and
 * throws.
 */
package com.ixvera.mangodiary.ui.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveGoodsActivity_ViewBinding implements Unbinder {
  private LiveGoodsActivity target;

  /**
   * Keeps the right-title view so unbind can remove its click listener.
   */
  private View view7f08020c;

  /**
   * Keeps the submit view for the same reason. This view has no field on the activity, so this
   * reference is the only handle to it.
   */
  private View view7f08042f;

  @UiThread
  public LiveGoodsActivity_ViewBinding(LiveGoodsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGoodsActivity_ViewBinding(final LiveGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // right_title is both a field and a click target. It is looked up once as a plain View and
    // then cast, so the stored field and the view that gets the listener are the same instance.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    view7f08020c = view;
    // The debouncing listener ignores further clicks until the main thread has handled the pending
    // one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_submit is bound only for its click, which also goes to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f08042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.rvList = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer keep it reachable.
    view7f08020c.setOnClickListener(null);
    view7f08020c = null;
    view7f08042f.setOnClickListener(null);
    view7f08042f = null;
  }
}
