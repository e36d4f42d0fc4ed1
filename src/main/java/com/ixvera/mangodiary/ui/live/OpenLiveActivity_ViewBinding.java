/*
 * Looks up OpenLiveActivity's views in its window and stores them in the activity's fields. Six
 * clickable views (close, header, concern, car, sound and switch) each get a debouncing listener
 * that forwards to the activity's onClick. Each of them is also kept in a field of this class so
 * unbind can detach it. The constructor has to run after the content view is set, because every
 * lookup is required. unbind clears all fields and listeners, and a second call throws because the
 * target is already null.
 */
package com.ixvera.mangodiary.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class OpenLiveActivity_ViewBinding implements Unbinder {
  private OpenLiveActivity target;

  /**
   * Holds the close-button view. The five fields below hold the header, concern, car, sound and
   * switch views in the same way, each only so unbind can reach it.
   */
  private View view7f08020d;

  private View view7f0801a8;

  private View view7f080365;

  private View view7f08011f;

  private View view7f08027b;

  private View view7f080281;

  @UiThread
  public OpenLiveActivity_ViewBinding(OpenLiveActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenLiveActivity_ViewBinding(final OpenLiveActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the view is absent or not of the given type, so the layout
    // must contain every id listed here.
    target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // This way the stored field, the kept reference and the view with the listener are the same
    // instance.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f08020d = view;
    // The debouncing listener ignores further clicks until the main thread has handled the pending
    // one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onClick'");
    target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    view7f080365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onClick'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onClick'");
    target.ivSound = Utils.castView(view, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    view7f08027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    view7f080281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chat message and input layouts are bound without listeners, and the activity configures
    // them in initData.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'messageView'", MessageLayout.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw.
    this.target = null;

    target.mCaptureView = null;
    target.viewTop = null;
    target.ivClose = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvLookNum = null;
    target.llName = null;
    target.tvConcern = null;
    target.ivCar = null;
    target.ivSound = null;
    target.ivSwitch = null;
    target.messageView = null;
    target.inputView = null;

    // Removing each listener drops the anonymous listeners that capture the activity, so the views
    // no longer keep it reachable.
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f080365.setOnClickListener(null);
    view7f080365 = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
    view7f080281.setOnClickListener(null);
    view7f080281 = null;
  }
}
