/*
 * Connects RightClassifyViewHolder to its row layout. The constructor finds the title text and the
 * nested goods list by id and stores them in the holder's fields, and unbind nulls them again;
 * unbind may run only once.
 */
package com.ixvera.mangodiary.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class RightListAdapter$RightClassifyViewHolder_ViewBinding implements Unbinder {
  private RightListAdapter.RightClassifyViewHolder target;

  @UiThread
  public RightListAdapter$RightClassifyViewHolder_ViewBinding(
      RightListAdapter.RightClassifyViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is absent or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightListAdapter.RightClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGoods = null;
  }
}
