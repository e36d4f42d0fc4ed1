/*
 * Finds StoreActivity's views by id, stores them in the activity's fields and wires eleven of them
 * to the activity's single onClick(View), which receives the tapped view, so one method serves
 * every tap. The constructor runs once on the UI thread, before the activity touches those fields.
 * Each clickable view is also kept in a private field here. That lets unbind, which may run only
 * once, null the activity's eighteen fields and then detach all eleven listeners.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private StoreActivity target;

  /**
   * This and the ten fields below keep the clickable views only so unbind can reach them and
   * remove listeners that hold the activity.
   */
  private View tvStoreProvinceView;

  private View tvStoreCityView;

  private View mIvStoreLicenseView;

  private View mIvStoreLogoView;

  private View tvStoreSubmitView;

  private View tvSignUpView;

  private View tvStoreUpView;

  private View ivTrademarkView;

  private View ivAuthorizeView;

  private View tvAgreementView;

  private View ivBusinessLicenseView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType raises an error naming the quoted field when the id is absent or the
    // view has another type, so every id bound here must exist in the layout with a fitting class.
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    // mViewLine is kept as a plain View, so no type check is made for it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
    target.mEdtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name, "field 'mEdtStoreName'", EditText.class);
    // A clickable view is first found as a plain View and then cast, so the one reference can be
    // both stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_store_province, "field 'tvStoreProvince' and method 'onClick'");
    target.tvStoreProvince = Utils.castView(view, R.id.tv_store_province, "field 'tvStoreProvince'", TextView.class);
    tvStoreProvinceView = view;
    // DebouncingOnClickListener collapses quick repeated taps into one call; like every listener
    // here, it passes the tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the province view: find, cast, keep for unbind, then attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_store_city, "field 'tvStoreCity' and method 'onClick'");
    target.tvStoreCity = Utils.castView(view, R.id.tv_store_city, "field 'tvStoreCity'", TextView.class);
    tvStoreCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to TextView, so any TextView, an EditText included, satisfies this lookup; it gets no
    // listener.
    target.mEdtStoreId = Utils.findRequiredViewAsType(source, R.id.edt_store_id, "field 'mEdtStoreId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_license, "field 'mIvStoreLicense' and method 'onClick'");
    target.mIvStoreLicense = Utils.castView(view, R.id.iv_store_license, "field 'mIvStoreLicense'", ImageView.class);
    mIvStoreLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_logo, "field 'mIvStoreLogo' and method 'onClick'");
    target.mIvStoreLogo = Utils.castView(view, R.id.iv_store_logo, "field 'mIvStoreLogo'", ImageView.class);
    mIvStoreLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_submit, "field 'tvStoreSubmit' and method 'onClick'");
    target.tvStoreSubmit = Utils.castView(view, R.id.tv_store_submit, "field 'tvStoreSubmit'", TextView.class);
    tvStoreSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onClick'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_up, "field 'tvStoreUp' and method 'onClick'");
    target.tvStoreUp = Utils.castView(view, R.id.tv_store_up, "field 'tvStoreUp'", TextView.class);
    tvStoreUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivSign is only bound, not wired to onClick, so it has no listener field and unbind only
    // nulls it.
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_trademark, "field 'ivTrademark' and method 'onClick'");
    target.ivTrademark = Utils.castView(view, R.id.iv_trademark, "field 'ivTrademark'", ImageView.class);
    ivTrademarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authorize, "field 'ivAuthorize' and method 'onClick'");
    target.ivAuthorize = Utils.castView(view, R.id.iv_authorize, "field 'ivAuthorize'", ImageView.class);
    ivAuthorizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable view. Adding one more means a new field above, a listener here
    // and a listener-removal pair in unbind.
    view = Utils.findRequiredView(source, R.id.iv_businessLicense, "field 'ivBusinessLicense' and method 'onClick'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_businessLicense, "field 'ivBusinessLicense'", ImageView.class);
    ivBusinessLicenseView = view;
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
    StoreActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.mRlBack = null;
    target.mCenterTitle = null;
    target.mViewLine = null;
    target.mRightTitle = null;
    target.mEdtStoreName = null;
    target.tvStoreProvince = null;
    target.tvStoreCity = null;
    target.mEdtStoreId = null;
    target.mIvStoreLicense = null;
    target.mIvStoreLogo = null;
    target.tvStoreSubmit = null;
    target.tvSignUp = null;
    target.tvStoreUp = null;
    target.ivSign = null;
    target.ivTrademark = null;
    target.ivAuthorize = null;
    target.tvAgreement = null;
    target.ivBusinessLicense = null;

    // Each listener is an anonymous class that captured the activity, so removing it breaks the
    // link from the view to the activity; the stored view is then dropped as well.
    tvStoreProvinceView.setOnClickListener(null);
    tvStoreProvinceView = null;
    tvStoreCityView.setOnClickListener(null);
    tvStoreCityView = null;
    mIvStoreLicenseView.setOnClickListener(null);
    mIvStoreLicenseView = null;
    mIvStoreLogoView.setOnClickListener(null);
    mIvStoreLogoView = null;
    tvStoreSubmitView.setOnClickListener(null);
    tvStoreSubmitView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvStoreUpView.setOnClickListener(null);
    tvStoreUpView = null;
    ivTrademarkView.setOnClickListener(null);
    ivTrademarkView = null;
    ivAuthorizeView.setOnClickListener(null);
    ivAuthorizeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivBusinessLicenseView.setOnClickListener(null);
    ivBusinessLicenseView = null;
  }
}
