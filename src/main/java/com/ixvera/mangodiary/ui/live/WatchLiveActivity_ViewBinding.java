/*
 * Finds the live-watching screen's views inside a root view, stores them in the activity's fields,
 * and sends clicks on eight of them to the activity's single onClick method. The constructor does
 * every lookup at once, so the layout must already be in place when it runs. unbind reverses the
 * work: it clears the activity's view fields and removes the click listeners. The eight view
 * fields here exist only so that unbind can reach the views whose listeners it has to remove.
 */
package com.ixvera.mangodiary.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.mangodiary.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class WatchLiveActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private WatchLiveActivity target;

    /**
     * Clickable views kept so that unbind can remove their listeners without looking them up
     * again. Each one is assigned only in the constructor.
     */
    private View view7f0902f9;
    private View view7f09031f;
    private View view7f090739;
    private View view7f0902eb;
    private View view7f0902ec;
    private View view7f090336;
    private View view7f090357;
    private View view7f090584;

    @UiThread
    public WatchLiveActivity_ViewBinding(WatchLiveActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WatchLiveActivity_ViewBinding(final WatchLiveActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if source has no view with that id or if the view is of
        // another type. The quoted text names the field in the error message.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        // A clickable view is fetched once without a type and then cast. This lets the same
        // instance be stored in the activity field and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0902f9 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a quick double tap does not call onClick twice. Every listener here
        // forwards to the same target.onClick, which has to tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        view7f09031f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onClick'");
        target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
        view7f090739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onClick'");
        target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
        view7f0902eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_car2, "field 'ivCar2' and method 'onClick'");
        target.ivCar2 = Utils.castView(view, R.id.iv_car2, "field 'ivCar2'", ImageView.class);
        view7f0902ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view7f090336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The chat message list and input bar are plain bindings and get no click listener here.
        target.messageView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'messageView'", MessageLayout.class);
        target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
        target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
        view7f090357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
        // The whole goods panel is clickable, not only its image or text views.
        view = Utils.findRequiredView(source, R.id.rlyt_goods, "field 'rlytGoods' and method 'onClick'");
        target.rlytGoods = Utils.castView(view, R.id.rlyt_goods, "field 'rlytGoods'", RelativeLayout.class);
        view7f090584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method clear this.target before it touches the activity's
        // fields.
        WatchLiveActivity target = this.target;
        // A second unbind call ends up here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields means the activity holds no references to the views after unbind.
        target.videoView = null;
        target.viewTop = null;
        target.ivClose = null;
        target.ivHeader = null;
        target.tvName = null;
        target.tvLookNum = null;
        target.llName = null;
        target.tvConcern = null;
        target.ivCar = null;
        target.ivCar2 = null;
        target.ivMore = null;
        target.messageView = null;
        target.inputView = null;
        target.ivReport = null;
        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvSaleNumber = null;
        target.rlytGoods = null;

        // The listeners capture target, so they are detached here so the views no longer point
        // back at the activity through their click handlers.
        view7f0902f9.setOnClickListener(null);
        view7f0902f9 = null;
        view7f09031f.setOnClickListener(null);
        view7f09031f = null;
        view7f090739.setOnClickListener(null);
        view7f090739 = null;
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
        view7f090336.setOnClickListener(null);
        view7f090336 = null;
        view7f090357.setOnClickListener(null);
        view7f090357 = null;
        view7f090584.setOnClickListener(null);
        view7f090584 = null;
    }
}
