/*
 * Connects VideoEvaluatePopup's annotated view fields to the views of an inflated layout, and
 * later disconnects them. The constructor looks up each id in the given view tree and assigns it,
 * cast to the field's type, to the popup. unbind drops the popup reference first and then sets
 * every field to null. ButterKnife.bind(this, view) in the popup finds this class through the
 * popup's class name with _ViewBinding appended.
 */
package com.ixvera.mangodiary.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoEvaluatePopup_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private VideoEvaluatePopup target;

  @UiThread
  public VideoEvaluatePopup_ViewBinding(VideoEvaluatePopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    target.llyttBottom = Utils.findRequiredViewAsType(source, R.id.llyt_bottom, "field 'llyttBottom'", LinearLayout.class);
    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
    target.rlPop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rlPop'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
    target.llytPoint = Utils.findRequiredViewAsType(source, R.id.llyt_point, "field 'llytPoint'", LinearLayout.class);
    target.flEmoji = Utils.findRequiredViewAsType(source, R.id.fl_emoji, "field 'flEmoji'", FrameLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw instead of quietly running
    // again.
    VideoEvaluatePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the views while the popup object itself lives on.
    target.ivCancel = null;
    target.edtContent = null;
    target.ivEmoji = null;
    target.llyttBottom = null;
    target.rlvEvaluate = null;
    target.rlPop = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
    target.vpEmoji = null;
    target.llytPoint = null;
    target.flEmoji = null;
    target.tvSend = null;
  }
}
