/*
 * Connects the views of an UpMoneyActivity layout to the activity's fields and sends clicks on
 * four of those views to its single onViewClicked handler. The constructor finds each view by id
 * under the given root. Utils fails the binding if a required id is missing or has the wrong type.
 * The constructor also keeps the clickable views in its own fields so unbind can remove their
 * listeners. unbind reverses the binding and may be called only once; a second call throws.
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

public class UpMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs. Null afterwards means the binding is cleared, and that
     * is what unbind checks for.
     */
    private UpMoneyActivity target;

    /**
     * These are the views that got click listeners. They are kept so unbind can detach them. The
     * two row views have no matching field on the activity, so these fields are the only
     * references to them.
     */
    private View tvMoneyView;
    private View tvSubmitView;
    private View llytAlipayView;
    private View llytWxView;

    @UiThread
    public UpMoneyActivity_ViewBinding(UpMoneyActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpMoneyActivity_ViewBinding(final UpMoneyActivity target, View source) {
        this.target = target;


        View view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
        target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        tvMoneyView = view;
        // ButterKnife's debouncing listener filters out rapid repeated taps. All four views
        // forward to the same onViewClicked, which has to tell them apart by the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views are bound as fields only and get no listener.
        target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        // The two payment rows are looked up only to attach click handling; no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.llyt_alipay, "method 'onViewClicked'");
        llytAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llyt_wx, "method 'onViewClicked'");
        llytWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMoneyActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be released along with the layout.
        target.tvMoney = null;
        target.tvAlipay = null;
        target.tvWx = null;
        target.tvSubmit = null;
        target.ivAlipay = null;
        target.ivWx = null;
        target.edtMoney = null;
        target.tvService = null;

        // Listeners are removed so a later click cannot reach an activity that has been unbound.
        tvMoneyView.setOnClickListener(null);
        tvMoneyView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llytAlipayView.setOnClickListener(null);
        llytAlipayView = null;
        llytWxView.setOnClickListener(null);
        llytWxView = null;
    }
}
