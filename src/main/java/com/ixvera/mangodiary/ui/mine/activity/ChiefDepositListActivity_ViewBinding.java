/*
 * Wires a deposit list screen's views to fields of the activity and sends clicks on three of them
 * to the activity's onClick. unbind later undoes all of it. The constructor finds each view by id
 * under a source view, which by default is the window's decor view. A missing view, or one of the
 * wrong type, throws an error that names the field. The three clickable views are also kept in
 * this object so unbind can detach their listeners after clearing the activity's fields.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChiefDepositListActivity_ViewBinding implements Unbinder {
  private ChiefDepositListActivity target;

  /**
   * Held here only so unbind can remove this view's listener. The activity's own field for it is
   * cleared separately.
   */
  private View ivWatchBackView;

  private View tvRuleView;

  private View tvDepositReturnView;

  @UiThread
  public ChiefDepositListActivity_ViewBinding(ChiefDepositListActivity target) {
    // The decor view is the search root, so the activity's layout must already be set before this
    // runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefDepositListActivity_ViewBinding(final ChiefDepositListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // The description names both the field and the method, so a failed lookup reports both users
    // of this id.
    view = Utils.findRequiredView(source, R.id.iv_watch_back, "field 'ivWatchBack' and method 'onClick'");
    target.ivWatchBack = Utils.castView(view, R.id.iv_watch_back, "field 'ivWatchBack'", ImageView.class);
    ivWatchBackView = view;
    // A debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    // This listener forwards to the same target.onClick as the back button's, so the activity must
    // tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWatchSum = Utils.findRequiredViewAsType(source, R.id.tv_watch_sum, "field 'tvWatchSum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit_return, "field 'tvDepositReturn' and method 'onClick'");
    target.tvDepositReturn = Utils.castView(view, R.id.tv_deposit_return, "field 'tvDepositReturn'", TextView.class);
    tvDepositReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rest of the views are only looked up and cast; none of them gets a listener here.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.rvSystem = Utils.findRequiredViewAsType(source, R.id.rv_system, "field 'rvSystem'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefDepositListActivity target = this.target;
    // A null target means unbind has already run. A second call fails at once instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivWatchBack = null;
    target.tvTitle = null;
    target.tvRule = null;
    target.tvWatchSum = null;
    target.tvUnit = null;
    target.tvDepositReturn = null;
    target.llTab = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.rvSystem = null;
    target.refreshLayout = null;

    // Removing the listeners drops the inner classes that hold target. This has to happen after
    // the fields are cleared, because those calls still use the view references.
    ivWatchBackView.setOnClickListener(null);
    ivWatchBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvDepositReturnView.setOnClickListener(null);
    tvDepositReturnView = null;
  }
}
