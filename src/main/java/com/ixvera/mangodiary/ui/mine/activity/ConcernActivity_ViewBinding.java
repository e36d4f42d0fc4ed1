/*
 * Looks up the four views ConcernActivity uses and stores them in its fields, then sets them back
 * to null on unbind. The one-argument constructor searches the activity's decor view, so the
 * layout must already be set; the two-argument form accepts any root view holding the same ids.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.mangodiary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConcernActivity_ViewBinding implements Unbinder {
    private ConcernActivity target;

    @UiThread
    public ConcernActivity_ViewBinding(ConcernActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConcernActivity_ViewBinding(ConcernActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view found is not of
        // the expected class.
        target.rlvConcern = Utils.findRequiredViewAsType(source, R.id.rlv_concern, "field 'rlvConcern'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConcernActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvConcern = null;
        target.tvNoData = null;
        target.llytNoData = null;
        target.refreshLayout = null;
    }
}
