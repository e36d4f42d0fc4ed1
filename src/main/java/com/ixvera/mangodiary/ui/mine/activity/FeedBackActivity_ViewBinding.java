/*
 * Connects FeedBackActivity's fields to views under a root view and sends taps on tv_submit and
 * tv_type to onViewClicked, which tells them apart by id. Every field is filled by a required
 * lookup, so a missing id or a view of the wrong class throws at bind time with the field named.
 * The two clickable views are also kept here so that unbind can remove their listeners after
 * nulling the activity's fields. unbind may run only once; a second call throws.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomRecyclerView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View tvSubmitView;

  private View tvTypeView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The same view fills tvSubmit and gets the listener; the description names both the field and
    // the method so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops a tap that arrives before the main thread has re-enabled
    // clicks after the last one. This keeps a quick double tap on submit from starting two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.swPersonal = Utils.findRequiredViewAsType(source, R.id.sw_personal, "field 'swPersonal'", Switch.class);
    target.swDysfunctionPersonal = Utils.findRequiredViewAsType(source, R.id.sw_dysfunction_personal, "field 'swDysfunctionPersonal'", Switch.class);
    target.swSuggestPersonal = Utils.findRequiredViewAsType(source, R.id.sw_suggest_personal, "field 'swSuggestPersonal'", Switch.class);
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    target.etFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'etFeedbackPhone'", EditText.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llIncludeTitle = Utils.findRequiredViewAsType(source, R.id.ll_include_title, "field 'llIncludeTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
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
    FeedBackActivity target = this.target;
    // Nulling this.target before clearing fields is what makes a second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rlvPhoto = null;
    target.swPersonal = null;
    target.swDysfunctionPersonal = null;
    target.swSuggestPersonal = null;
    target.etFeedbackContent = null;
    target.etFeedbackPhone = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.llIncludeTitle = null;
    target.tvType = null;

    // The listeners capture the final target, so detaching them breaks the path from these views
    // back to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
