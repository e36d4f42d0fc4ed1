/*
 * Fills the live-list row holder's five view fields from its item view and clears them on unbind,
 * which throws on a repeat call because the first call set the target to null.
 */
package com.ixvera.mangodiary.ui.live.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.widget.CustomImageView136;

public class LiveListAdapter$LiveViewHolder_ViewBinding implements Unbinder {
    private LiveListAdapter.LiveViewHolder target;

    @UiThread
    public LiveListAdapter$LiveViewHolder_ViewBinding(LiveListAdapter.LiveViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is missing or the view is of
        // another type, so the row layout must provide all five.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView136.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListAdapter.LiveViewHolder target = this.target;
        // Reached only when unbind runs a second time on the same binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImg = null;
        target.llImg = null;
        target.tvStatus = null;
        target.ivHeader = null;
        target.tvTitle = null;
    }
}
