/*
 * Finds the rule screen's WebView by id and assigns it to the activity's field. unbind clears that
 * field and may be called only once.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ChiefDepositRuleActivity_ViewBinding implements Unbinder {
  private ChiefDepositRuleActivity target;

  @UiThread
  public ChiefDepositRuleActivity_ViewBinding(ChiefDepositRuleActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefDepositRuleActivity_ViewBinding(ChiefDepositRuleActivity target, View source) {
    this.target = target;

    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefDepositRuleActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContent = null;
  }
}
