/*
 * Connects the twelve view fields of GoodsZeroSpecPopup to views found inside a given root view,
 * and later clears them. The constructor looks up each id under source and assigns the result to
 * the matching field on target. unbind then drops every field reference and forgets the target.
 * The constructor must run before unbind, and unbind may run only once.
 */
package com.ixvera.mangodiary.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class GoodsZeroSpecPopup_ViewBinding implements Unbinder {
  /**
   * The popup whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private GoodsZeroSpecPopup target;

  @UiThread
  public GoodsZeroSpecPopup_ViewBinding(GoodsZeroSpecPopup target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class. The layout must therefore contain all twelve ids with
    // matching types.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlytNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_number, "field 'rlytNumber'", RelativeLayout.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsZeroSpecPopup target = this.target;
    // Guards against a repeated unbind. The first call nulls the target, so a second call finds
    // null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the popup from holding the views after unbinding. Any later read of
    // these fields by the popup sees null.
    target.ivCancel = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvSelectSpec = null;
    target.tvSubmit = null;
    target.ivReduce = null;
    target.tvNumber = null;
    target.ivAdd = null;
    target.rlytNumber = null;
    target.rvSpec = null;
    target.llytPop = null;
    target.ivImg = null;
  }
}
