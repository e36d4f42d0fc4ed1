/*
 * Binds the views of a goods-list screen to the fields of a ChiefGoodsListActivity and sends
 * clicks on five of them to its onClick(View). The constructor looks up each view by id under the
 * source view, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps the view in a private field so that unbind can detach the listener later. unbind
 * reverses all of this once: it clears every target field and listener, and a second call throws
 * IllegalStateException.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.R;

/**
 * Implements Butterknife's Unbinder, so the owning activity can hold this object and release its
 * bindings through unbind.
 */
public class ChiefGoodsListActivity_ViewBinding implements Unbinder {
  private ChiefGoodsListActivity target;

  /**
   * Each ...ListenerView field holds a clickable view only so that unbind can remove its listener;
   * all of them are nulled by unbind.
   */
  private View rlBackListenerView;
  private View imgSelectorListenerView;
  private View imgSelectorHideListenerView;
  private View btnResetListenerView;
  private View btnSureListenerView;

  @UiThread
  public ChiefGoodsListActivity_ViewBinding(ChiefGoodsListActivity target) {
    // Uses the window's decor view as the root, so each id may sit anywhere in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefGoodsListActivity_ViewBinding(final ChiefGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the description string when the id is
    // absent, so the layout must contain every id listed here.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // A view that has a click handler is looked up once as a plain View and then cast, so the same
    // instance both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackListenerView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // has been posted back, so a quick double tap reaches onClick once. Each of the five listeners
    // passes the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_selector, "field 'imgSelector' and method 'onClick'");
    target.imgSelector = Utils.castView(view, R.id.img_selector, "field 'imgSelector'", ImageView.class);
    imgSelectorListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together; a view of the wrong type
    // raises an exception that carries the given field description.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.xTablayoutClassify = Utils.findRequiredViewAsType(source, R.id.xTablayout_classify, "field 'xTablayoutClassify'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_selector_hide, "field 'imgSelectorHide' and method 'onClick'");
    target.imgSelectorHide = Utils.castView(view, R.id.img_selector_hide, "field 'imgSelectorHide'", ImageView.class);
    imgSelectorHideListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.editPriceLow = Utils.findRequiredViewAsType(source, R.id.edit_price_low, "field 'editPriceLow'", EditText.class);
    target.editPriceHeight = Utils.findRequiredViewAsType(source, R.id.edit_price_height, "field 'editPriceHeight'", EditText.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.editProfitLow = Utils.findRequiredViewAsType(source, R.id.edit_profit_low, "field 'editProfitLow'", EditText.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.llQueryStandingBook = Utils.findRequiredViewAsType(source, R.id.ll_query_standing_book, "field 'llQueryStandingBook'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the null check also guards against a
    // second unbind.
    ChiefGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to views once it is unbound.
    target.statusBarView = null;
    target.rlBack = null;
    target.imgSelector = null;
    target.edtSearch = null;
    target.xTablayoutClassify = null;
    target.vpContent = null;
    target.imgSelectorHide = null;
    target.llTop = null;
    target.editPriceLow = null;
    target.editPriceHeight = null;
    target.rvPrice = null;
    target.editProfitLow = null;
    target.rvBrand = null;
    target.llQueryStandingBook = null;
    target.btnReset = null;
    target.btnSure = null;
    target.bottomLayout = null;
    target.drawerLayout = null;

    // Removes the listeners because the anonymous classes capture target; otherwise the views
    // would keep the activity reachable.
    rlBackListenerView.setOnClickListener(null);
    rlBackListenerView = null;
    imgSelectorListenerView.setOnClickListener(null);
    imgSelectorListenerView = null;
    imgSelectorHideListenerView.setOnClickListener(null);
    imgSelectorHideListenerView = null;
    btnResetListenerView.setOnClickListener(null);
    btnResetListenerView = null;
    btnSureListenerView.setOnClickListener(null);
    btnSureListenerView = null;
  }
}
