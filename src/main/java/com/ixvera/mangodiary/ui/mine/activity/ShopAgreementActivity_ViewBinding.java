/*
 * Binds ShopAgreementActivity's card container from the layout at construction and clears it in
 * unbind, which throws if called a second time.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ShopAgreementActivity_ViewBinding implements Unbinder {
  private ShopAgreementActivity target;

  @UiThread
  public ShopAgreementActivity_ViewBinding(ShopAgreementActivity target) {
    // The decor view root lets the lookup reach the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAgreementActivity_ViewBinding(ShopAgreementActivity target, View source) {
    this.target = target;

    // Throws if R.id.cv_list_container is missing or is not a CardView.
    target.cvListContainer = Utils.findRequiredViewAsType(source, R.id.cv_list_container, "field 'cvListContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvListContainer = null;
  }
}
