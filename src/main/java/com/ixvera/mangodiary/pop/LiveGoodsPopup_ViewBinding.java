/*
 * Binds LiveGoodsPopup's three view fields from the given source view by id, and clears them again
 * in unbind. Unbind works once and throws if called a second time.
 */
package com.ixvera.mangodiary.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

/**
 * Fills LiveGoodsPopup's fields from its content view. The popup sets its own listeners.
 */
public class LiveGoodsPopup_ViewBinding implements Unbinder {
  private LiveGoodsPopup target;

  @UiThread
  public LiveGoodsPopup_ViewBinding(LiveGoodsPopup target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes findRequiredViewAsType throw here. The source
    // layout must therefore contain all three views.
    target.tvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods, "field 'tvRecommendGoods'", TextView.class);
    target.tvAllGoods = Utils.findRequiredViewAsType(source, R.id.tv_all_goods, "field 'tvAllGoods'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to the views.
    target.tvRecommendGoods = null;
    target.tvAllGoods = null;
    target.rvList = null;
  }
}
