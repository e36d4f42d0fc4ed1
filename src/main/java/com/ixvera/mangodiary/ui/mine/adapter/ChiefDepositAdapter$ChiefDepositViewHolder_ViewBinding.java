/*
 * Connects the title, money, date and type text views of a deposit-record row to the holder's
 * fields, and releases them again. Each lookup is by id within the source view and fails at once
 * if a view is absent or of the wrong class. Releasing nulls all four fields, so the holder no
 * longer references the row's views.
 */
package com.ixvera.mangodiary.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class ChiefDepositAdapter$ChiefDepositViewHolder_ViewBinding implements Unbinder {
  private ChiefDepositAdapter.ChiefDepositViewHolder target;

  @UiThread
  public ChiefDepositAdapter$ChiefDepositViewHolder_ViewBinding(
      ChiefDepositAdapter.ChiefDepositViewHolder target, View source) {
    this.target = target;

    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'tvDetailMoney'", TextView.class);
    target.tvDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'tvDetailDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiefDepositAdapter.ChiefDepositViewHolder target = this.target;
    // A binding can be released only once; a repeat call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailTitle = null;
    target.tvDetailMoney = null;
    target.tvDetailDate = null;
    target.tvType = null;
  }
}
