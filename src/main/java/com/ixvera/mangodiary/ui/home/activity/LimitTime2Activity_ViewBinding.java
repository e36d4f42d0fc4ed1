/*
 * Binds LimitTime2Activity's layout views to the activity's fields and routes taps on the back
 * button and the three goods rows to the activity's onClick method. The constructor looks up each
 * required view under a root view, casts it to the field's type and stores it on the activity, and
 * it keeps the four clickable views in its own fields. unbind undoes this: it nulls every activity
 * field, then detaches the four click listeners. It must be called at most once, because a second
 * call throws.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.view.View;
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

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomImageView;
import com.ixvera.mangodiary.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitTime2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null in unbind, which is also how a second
   * unbind call is detected.
   */
  private LimitTime2Activity target;

  /**
   * Back button view, kept here only so unbind can detach its listener.
   */
  private View view2131296656;

  /**
   * First goods row, kept so unbind can detach its listener.
   */
  private View view2131296945;

  /**
   * Second goods row, kept so unbind can detach its listener.
   */
  private View view2131296947;

  /**
   * Third goods row, kept so unbind can detach its listener.
   */
  private View view2131296948;

  @UiThread
  public LimitTime2Activity_ViewBinding(LimitTime2Activity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitTime2Activity_ViewBinding(final LimitTime2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, if the
    // id is absent under source. A missing view stops binding at once instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296656 = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button and all three goods rows call the same onClick. The activity tells them
        // apart only by the view it is passed.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call. A wrong view type fails here
    // rather than later in the activity.
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    target.rlvTime = Utils.findRequiredViewAsType(source, R.id.rlv_time, "field 'rlvTime'", RecyclerView.class);
    target.ivClockTxt = Utils.findRequiredViewAsType(source, R.id.iv_clock_txt, "field 'ivClockTxt'", ImageView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", CustomImageView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvSurplus1 = Utils.findRequiredViewAsType(source, R.id.tv_surplus1, "field 'tvSurplus1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods1, "field 'llGoods1' and method 'onClick'");
    target.llGoods1 = Utils.castView(view, R.id.ll_goods1, "field 'llGoods1'", LinearLayout.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", CustomImageView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvSurplus2 = Utils.findRequiredViewAsType(source, R.id.tv_surplus2, "field 'tvSurplus2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods2, "field 'llGoods2' and method 'onClick'");
    target.llGoods2 = Utils.castView(view, R.id.ll_goods2, "field 'llGoods2'", LinearLayout.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", CustomImageView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.tvSurplus3 = Utils.findRequiredViewAsType(source, R.id.tv_surplus3, "field 'tvSurplus3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods3, "field 'llGoods3' and method 'onClick'");
    target.llGoods3 = Utils.castView(view, R.id.ll_goods3, "field 'llGoods3'", LinearLayout.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding ends with the container and the list and refresh views. Its lookups still throw if
    // any id is missing.
    target.llytTimeGoods = Utils.findRequiredViewAsType(source, R.id.llyt_time_goods, "field 'llytTimeGoods'", LinearLayout.class);
    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTime2Activity target = this.target;
    // A second unbind, or an unbind after a failed one, throws here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above trips on any later call even
    // if a step below throws.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after binding ends.
    target.ivBack = null;
    target.rlytTitle = null;
    target.rlvTime = null;
    target.ivClockTxt = null;
    target.ivImg1 = null;
    target.tvPrice1 = null;
    target.tvSurplus1 = null;
    target.llGoods1 = null;
    target.ivImg2 = null;
    target.tvPrice2 = null;
    target.tvSurplus2 = null;
    target.llGoods2 = null;
    target.ivImg3 = null;
    target.tvPrice3 = null;
    target.tvSurplus3 = null;
    target.llGoods3 = null;
    target.llytTimeGoods = null;
    target.rvLimit = null;
    target.refreshLayout = null;

    // Each anonymous listener captured the activity, so removing it stops the views from keeping
    // the activity reachable.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
