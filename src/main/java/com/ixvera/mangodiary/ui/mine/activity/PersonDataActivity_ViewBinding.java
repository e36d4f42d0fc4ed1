/*
 * Looks up eight views of PersonDataActivity's layout from a root view and stores them in the
 * activity's fields. Clicks on six of them all go to the activity's single onViewClicked(View), so
 * the activity receives the clicked view and must tell them apart by id. ivHeader and edtName are
 * bound with no listener. The constructor needs the layout already inflated. unbind() undoes every
 * assignment exactly once, and a second call throws.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;

public class PersonDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). A null value here is what marks the bindings as cleared.
   */
  private PersonDataActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind() can still detach
   * it after the matching activity field has been set to null.
   */
  private View rightTitleClickView;

  private View rlytHeaderClickView;

  private View tvSexClickView;

  private View tvBirthClickView;

  private View tvAddressClickView;

  private View tvSyncClickView;

  @UiThread
  public PersonDataActivity_ViewBinding(PersonDataActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this runs; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDataActivity_ViewBinding(final PersonDataActivity target, View source) {
    this.target = target;

    View view;
    // If R.id.right_title is absent, findRequiredView throws IllegalStateException using this
    // description. castView throws if the view is not a TextView. A layout change therefore fails
    // here, not later as a null field.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run again
    // after the previous one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; no click listener is attached to the header image.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_header, "field 'rlytHeader' and method 'onViewClicked'");
    target.rlytHeader = Utils.castView(view, R.id.rlyt_header, "field 'rlytHeader'", RelativeLayout.class);
    rlytHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    tvBirthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync, "field 'tvSync' and method 'onViewClicked'");
    target.tvSync = Utils.castView(view, R.id.tv_sync, "field 'tvSync'", TextView.class);
    tvSyncClickView = view;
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
    PersonDataActivity target = this.target;
    // Rejects a second unbind(). Without this check, the click views set to null below would cause
    // a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.ivHeader = null;
    target.rlytHeader = null;
    target.edtName = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvAddress = null;
    target.tvSync = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep it reachable.
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    rlytHeaderClickView.setOnClickListener(null);
    rlytHeaderClickView = null;
    tvSexClickView.setOnClickListener(null);
    tvSexClickView = null;
    tvBirthClickView.setOnClickListener(null);
    tvBirthClickView = null;
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    tvSyncClickView.setOnClickListener(null);
    tvSyncClickView = null;
  }
}
