/*
 * Binds the views of an OtherClassifyFragment layout to the fragment's fields and sends clicks on
 * three of those views to its onViewClicked. The constructor finds each view by id under the
 * source view. If a view is missing or has the wrong type, the lookup fails with the description
 * string it was given. The binding keeps its own references to the three clickable views. unbind
 * clears the fragment's fields and those click listeners, and it works once per binding: a second
 * call throws IllegalStateException.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;

public class OtherClassifyFragment_ViewBinding implements Unbinder {
  private OtherClassifyFragment target;

  /**
   * The clickable views are kept here as well as in the fragment's fields. unbind nulls the
   * fragment's fields first, so it needs these references to detach the listeners afterwards.
   */
  private View viewTvComplex;

  private View viewLlytSale;

  private View viewLlytPrice;

  @UiThread
  public OtherClassifyFragment_ViewBinding(final OtherClassifyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onViewClicked'");
    target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    viewTvComplex = view;
    // DebouncingOnClickListener calls doClick for a tap and passes the tapped view. onViewClicked
    // can then tell the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so each is found and cast in a single call.
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.llyt_sale, "field 'llytSale' and method 'onViewClicked'");
    target.llytSale = Utils.castView(view, R.id.llyt_sale, "field 'llytSale'", LinearLayout.class);
    viewLlytSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_price, "field 'llytPrice' and method 'onViewClicked'");
    target.llytPrice = Utils.castView(view, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    viewLlytPrice = view;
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
    OtherClassifyFragment target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a second call fails
    // here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplex = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.rvClassify = null;
    target.llytNoData = null;
    target.tvNoData = null;
    target.refreshLayout = null;
    target.llytSale = null;
    target.llytPrice = null;

    // The listeners are removed through the kept views because the fragment's fields were set to
    // null just above.
    viewTvComplex.setOnClickListener(null);
    viewTvComplex = null;
    viewLlytSale.setOnClickListener(null);
    viewLlytSale = null;
    viewLlytPrice.setOnClickListener(null);
    viewLlytPrice = null;
  }
}
