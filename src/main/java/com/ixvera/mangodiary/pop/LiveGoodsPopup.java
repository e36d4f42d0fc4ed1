/*
 * Shows a goods list in a popup with two tab labels, and opens GoodsDetailActivity when an item is
 * tapped. The constructor stores the activity, the initial list and the tab listener, then init
 * binds the views, builds the LiveGoodsAdapter, and wires clicks and touch handling. setData
 * replaces the list, and setIsChief records an id that later item taps add to the detail request.
 * Showing through showAtLocation dims the host activity's window, and dismiss restores it.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.live.adapter.LiveGoodsAdapter;
import com.ixvera.mangodiary.ui.live.bean.LiveAddGoodsBean;

import java.util.List;

public class LiveGoodsPopup extends PopupWindow {

    private Activity mContext;
    private View view;
    @BindView(R.id.tv_recommend_goods)
    TextView tvRecommendGoods;
    @BindView(R.id.tv_all_goods)
    TextView tvAllGoods;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * The list last handed to the adapter. setIsChief re-sends this field, so it must match what
     * is shown.
     */
    private List<LiveAddGoodsBean> mGoodsBeans;
    private LiveGoodsAdapter mAdapter;
    private OnTitleClickListener mListener;
    /**
     * Optional id added as shareUserId when an item is tapped. An empty or null value leaves that
     * key out.
     */
    private String mChiefId;

    public LiveGoodsPopup(Activity context, List<LiveAddGoodsBean> goodsBeans, OnTitleClickListener listener) {
        super(context);
        mContext = context;
        mGoodsBeans = goodsBeans;
        // mGoodsBeans must be assigned before init, because init passes it to the adapter right
        // away.
        mListener = listener;
        init();
    }

    public void setData(List<LiveAddGoodsBean> goodsBeans) {
        mGoodsBeans = goodsBeans;
        mAdapter.refreshList(mGoodsBeans);
    }

    /**
     * Besides storing the id, re-sends the current list so the adapter redraws its rows. The id
     * itself only takes effect on the next item tap.
     */
    public void setIsChief(String chiefId) {
        mChiefId = chiefId;
        mAdapter.refreshList(mGoodsBeans);
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_live_goods, null);
        ButterKnife.bind(this, view);

        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LiveGoodsAdapter(mContext);
        rvList.setAdapter(mAdapter);
        mAdapter.setmType(1);
        mAdapter.refreshList(mGoodsBeans);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LiveAddGoodsBean>() {
            @Override
            public void onItemClick(View itemRoot, int position, LiveAddGoodsBean item) {

                Bundle mBundle = new Bundle();
                // Both values become strings by concatenation. The detail activity receives them
                // under the keys id and liveId.
                mBundle.putString("id", item.getId() + "");
                mBundle.putString("liveId", item.getLiveId() + "");
                // StringUtils.isEmpty decides whether the share id is sent, so if setIsChief was
                // never called, no shareUserId key is added.
                if (!StringUtils.isEmpty(mChiefId)) {
                    mBundle.putString("shareUserId", mChiefId + "");

                }
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, mBundle);

            }

            @Override
            public void onItemLongClick(View itemRoot, int position, LiveAddGoodsBean item) {
            }
        });

        tvAllGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab colours change only when a listener exists, so without one the tabs
                // neither highlight nor report. Each tab sets itself to the theme colour and the
                // other tab to color_333333 before notifying.
                if (mListener != null) {
                    tvAllGoods.setTextColor(mContext.getResources().getColor(R.color.theme));
                    tvRecommendGoods.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    mListener.clickAllButton();
                }
            }
        });

        tvRecommendGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    tvAllGoods.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    tvRecommendGoods.setTextColor(mContext.getResources().getColor(R.color.theme));
                    mListener.clickRecommendButton();
                }
            }
        });

        setContentView(view);
        setClippingEnabled(false);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Wrapping the content height sizes the popup to its layout rather than to the screen.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Releases above or below llyt_pop close the popup. Returning true keeps the gesture, so
        // the ACTION_UP arrives here.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        // Lowers the host window's alpha to 0.7 after showing. Only this show path dims; other
        // show methods leave the activity at full opacity.
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        mContext.getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Sets alpha back to 1 so the activity is fully opaque again. The outside-tap handler also
        // goes through here, since it calls dismiss.
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 1f;
        mContext.getWindow().setAttributes(attributes);
    }

    public interface OnTitleClickListener {
        void clickRecommendButton();

        void clickAllButton();
    }
}
