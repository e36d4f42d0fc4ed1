/*
 * Binds LimitTimeActivity's flash-sale screen views to the activity's fields and wires five views
 * to its onViewClicked method: the back button, the buy button and three time-slot rows. The
 * constructor finds each required view under a root, casts it where the field has a narrower type
 * and assigns it. It keeps every clickable view in its own field so unbind can remove the
 * listeners after nulling the activity's fields. Binding is one-shot: unbind throws if called
 * again.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitTimeActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is nulled by unbind, which is how a repeated unbind is
   * detected.
   */
  private LimitTimeActivity target;

  /**
   * Row for the 12 slot, also held on the activity as llyt12.
   */
  private View view2131296438;

  private View view2131296656;

  private View view2131296941;

  /**
   * Row for the 0 slot, which has no activity field. This reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View view2131296970;

  /**
   * Row for the 10 slot, which has no activity field and is held only here for unbind.
   */
  private View view2131296986;

  @UiThread
  public LimitTimeActivity_ViewBinding(LimitTimeActivity target) {
    // Searches the whole window from the decor view. It needs the activity's content view to be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitTimeActivity_ViewBinding(final LimitTimeActivity target, View source) {
    this.target = target;

    View view;
    // The status bar spacer is assigned as a plain View with no cast, so any view type with this
    // id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // The description names both the field and the handler, so a missing view reports which
    // binding failed. findRequiredView throws IllegalStateException in that case.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296656 = view;
    // The debouncing listener ignores a tap that comes before the previous tap has been handled. A
    // rapid double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares onViewClicked, which must branch on the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    // The slot labels, statuses, countdown parts and hot-item views are display-only. They get no
    // listener and no binding field of their own.
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tv0Statue = Utils.findRequiredViewAsType(source, R.id.tv_0_statue, "field 'tv0Statue'", TextView.class);
    target.tv10Statue = Utils.findRequiredViewAsType(source, R.id.tv_10_statue, "field 'tv10Statue'", TextView.class);
    target.tv12Statue = Utils.findRequiredViewAsType(source, R.id.tv_12_statue, "field 'tv12Statue'", TextView.class);
    target.llytTime = Utils.findRequiredViewAsType(source, R.id.llyt_time, "field 'llytTime'", LinearLayout.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.ivClockTxt = Utils.findRequiredViewAsType(source, R.id.iv_clock_txt, "field 'ivClockTxt'", ImageView.class);
    target.ivHotImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_img, "field 'ivHotImg'", ImageView.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'tvHotName'", TextView.class);
    target.tvHotPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_price, "field 'tvHotPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", AppCompatSeekBar.class);
    target.tvHotNumber = Utils.findRequiredViewAsType(source, R.id.tv_hot_number, "field 'tvHotNumber'", TextView.class);
    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llytTime2 = Utils.findRequiredViewAsType(source, R.id.llyt_time2, "field 'llytTime2'", LinearLayout.class);
    // The buy button is both stored on the activity and wired to onViewClicked, so it gets a field
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_snapped_up_immediately, "field 'tvSnappedUpImmediately' and method 'onViewClicked'");
    target.tvSnappedUpImmediately = Utils.castView(view, R.id.tv_snapped_up_immediately, "field 'tvSnappedUpImmediately'", TextView.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the 0 and 10 slot rows below, the 12 slot row is also exposed to the activity as a
    // field.
    view = Utils.findRequiredView(source, R.id.llyt_12, "field 'llyt12' and method 'onViewClicked'");
    target.llyt12 = Utils.castView(view, R.id.llyt_12, "field 'llyt12'", LinearLayout.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytTimeGoods = Utils.findRequiredViewAsType(source, R.id.llyt_time_goods, "field 'llytTimeGoods'", LinearLayout.class);
    // Only the handler is bound for this row, so the result is never cast and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.llyt_0, "method 'onViewClicked'");
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with the 0 slot row, only the listener is attached, and the view is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.llyt_10, "method 'onViewClicked'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTimeActivity target = this.target;
    // Refuses a second unbind. The first call already nulled target, so this check fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard still fires on a later call even if a step below
    // throws.
    this.target = null;

    // Only the 25 fields assigned in the constructor are nulled. The 0 and 10 rows have no field
    // on the activity.
    target.statusBarView = null;
    target.ivBack = null;
    target.rlytTitle = null;
    target.tv0 = null;
    target.tv10 = null;
    target.tv12 = null;
    target.tv0Statue = null;
    target.tv10Statue = null;
    target.tv12Statue = null;
    target.llytTime = null;
    target.ivClock = null;
    target.ivClockTxt = null;
    target.ivHotImg = null;
    target.tvHotName = null;
    target.tvHotPrice = null;
    target.tvOldPrice = null;
    target.seekProgress = null;
    target.tvHotNumber = null;
    target.rvLimit = null;
    target.refreshLayout = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMillisecond = null;
    target.tvEndTime = null;
    target.llytTime2 = null;
    target.tvSnappedUpImmediately = null;
    target.llyt12 = null;
    target.llytTimeGoods = null;

    // All five listeners captured the activity. Removing them and dropping these references lets
    // the activity be collected while its views are still alive.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
  }
}
