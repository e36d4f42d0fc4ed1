/*
 * Wires OpenShopActivity's form views to its fields and to its click handler, and undoes that
 * wiring on unbind. The constructor looks up each view id in the source view and stores the typed
 * views on the target. It attaches one debouncing listener per clickable view, and every listener
 * forwards to target.onClick, which must tell the views apart by id. The listener views are kept
 * here as well so that unbind can detach them, and unbind may run only once.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class OpenShopActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private OpenShopActivity target;
  /**
   * Kept only so unbind can remove the click listener. tvPersonalView and tvCompanyView have no
   * matching field on the activity and exist here for the same reason.
   */
  private View tvAreaView;
  private View ivPositiveView;
  private View ivSideView;
  private View ivQcView;
  private View tvCategoryView;
  private View tvPersonalView;
  private View tvCompanyView;

  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target) {
    // Binds against the window's decor view, so every id below must be present in the activity's
    // layout once that layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopActivity_ViewBinding(final OpenShopActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException, naming the field in the message, when the
    // id is missing or the view is of another type.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // DebouncingOnClickListener drops any debounced click that arrives before the main thread
    // re-enables clicks after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onClick'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    ivPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_side, "field 'ivSide' and method 'onClick'");
    target.ivSide = Utils.castView(view, R.id.iv_side, "field 'ivSide'", ImageView.class);
    ivSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qc, "field 'ivQc' and method 'onClick'");
    target.ivQc = Utils.castView(view, R.id.iv_qc, "field 'ivQc'", ImageView.class);
    ivQcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here, so the activity has no field for this view and sees it only
    // through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_personal, "method 'onClick'");
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "method 'onClick'");
    tvCompanyView = view;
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
    OpenShopActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtCard = null;
    target.edtPhone = null;
    target.tvArea = null;
    target.edtAddress = null;
    target.ivPositive = null;
    target.ivSide = null;
    target.ivQc = null;
    target.tvCategory = null;

    // Detaching the listeners matters because the anonymous classes hold target, and without this
    // the views would keep the activity reachable.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    ivPositiveView.setOnClickListener(null);
    ivPositiveView = null;
    ivSideView.setOnClickListener(null);
    ivSideView = null;
    ivQcView.setOnClickListener(null);
    ivQcView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
  }
}
