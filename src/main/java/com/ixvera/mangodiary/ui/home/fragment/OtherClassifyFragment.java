/*
 * Lists the goods of one category in a paged two-column grid with sort tabs, pull-to-refresh and
 * load-more. The arguments supply the category id, an activity id and mode flags, and initData
 * sets up the adapter and refresh listeners and then fetches page one. Every fetch goes through
 * getRecommendList, which reads the shared mPage and mSelectType fields. Sort taps and
 * pull-to-refresh reset mPage to 1, load-more increments it, and the response callback checks
 * mPage to decide whether to replace or append the list. In selection mode a tap toggles the
 * item's select flag instead of opening the detail screen.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.adapter.SuperGoodsAdapter;
import com.ixvera.mangodiary.ui.home.bean.SuperGoodsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OtherClassifyFragment extends LazyBaseFragments {

    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_sale)
    LinearLayout llytSale;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;

    private SuperGoodsAdapter mGoodsAdapter;
    private List<SuperGoodsBean> mGoodsBeans = new ArrayList<>();
    /**
     * Category id, sent as categoryId on both request endpoints.
     */
    private String mId = "";
    private String mActivityId = "";
    /**
     * One-based page number shared by every fetch; the value 1 makes the callback replace the list
     * instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Sort code sent as sortType: "1" for the complex tab, "4" for the sales tab, and "3" or "2"
     * alternating on the price tab.
     */
    private String mSelectType = "1";
    /**
     * When true, tapping an item also passes its bidId to the detail screen.
     */
    private boolean isAll = false;
    /**
     * When true, taps toggle item selection instead of opening the detail screen.
     */
    private boolean isSelect = false;

    private boolean isOpen = false;
    /**
     * Read only when isOpen is true; otherwise it stays "".
     */
    private String mLiveId = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_other_classify, null);
        return mRootView;
    }

    @Override
    public void initView() {
        mId = getArguments().getString("id");
        // If "activityId" is absent this is null, and "13".equals(null) is false, so the home
        // recommendation endpoint is used.
        mActivityId = getArguments().getString("activityId");
        isAll = getArguments().getBoolean("isAll", false);
        isSelect = getArguments().getBoolean("isSelect", false);
        isOpen = getArguments().getBoolean("isOpen", false);
        if (isOpen) {
            mLiveId = getArguments().getString("liveId");
        }
    }

    @Override
    public void initData() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvClassify.setLayoutManager(manager);
        mGoodsAdapter = new SuperGoodsAdapter(mContext);
        rvClassify.setAdapter(mGoodsAdapter);
        // The adapter is put into selection mode before any data arrives, so the first page
        // already renders that way.
        mGoodsAdapter.setSelect(isSelect);
        mGoodsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SuperGoodsBean>() {
            @Override
            public void onItemClick(View view, int position, SuperGoodsBean bean) {
                if (isSelect){
                    // The flag is flipped on the bean itself, which the adapter holds, and the
                    // whole list is redrawn to show the change.
                    bean.setSelect(!bean.isSelect());
                    mGoodsAdapter.notifyDataSetChanged();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + bean.getId());
                    if (isAll) {
                        // Added only when isAll is set; the plain id is always sent.
                        bundle.putString("bidId", "" + bean.getBidId());
                    }
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, SuperGoodsBean bean) {

            }
        });
        // The listeners are installed before the first fetch so a pull or scroll during loading
        // goes through the same paging rules.
        initRefreshLayout();
        getRecommendList();
    }

    /**
     * Returns null until initData has run; the items it holds carry the select flags toggled in
     * selection mode.
     */
    public SuperGoodsAdapter getAdapter() {
        return mGoodsAdapter;
    }

    @OnClick({R.id.tv_complex, R.id.llyt_sale, R.id.llyt_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complex:
                // Choosing a sort resets to page 1 so the response replaces the list instead of
                // appending to the old order.
                mPage = 1;
                mSelectType = "1";
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // Leaving the price sort puts the neutral icon back on the price tab.
                Drawable drawableNo = getResources().getDrawable(R.mipmap.ic_select_no);
                drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawableNo, null);
                getRecommendList();
                break;
            case R.id.llyt_sale:
                mPage = 1;
                mSelectType = "4";
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.theme));
                Drawable drawableNo2 = getResources().getDrawable(R.mipmap.ic_select_no);
                drawableNo2.setBounds(0, 0, drawableNo2.getMinimumWidth(), drawableNo2.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawableNo2, null);
                getRecommendList();
                break;
            case R.id.llyt_price:
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // The price tab alternates: from "1" or "4" a tap sets "3" with the up icon, the
                // next tap sets "2" with the down icon, and a third tap sets "3" again.
                if (!"3".equals(mSelectType)) {
                    mSelectType = "3";
                    //如果是价格
                    Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_select_up);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawableUp, null);
                } else {
                    mSelectType = "2";
                    Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_select_down);
                    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawableDown, null);
                }
                // The page is reset after the sort is chosen, so this request fetches the first
                // page of the new order.
                mPage = 1;
                getRecommendList();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog, builds a GET request for the current mPage and mSelectType, and
     * updates the grid and refresh layout in the callback; every exit path dismisses the dialog.
     */
    private void getRecommendList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // An activity id of "13" selects the activity goods endpoint, which also takes activityId;
        // any other value uses the home list endpoint with goodsType fixed at "0".
        if ("13".equals(mActivityId)) {
            builder.url(NetUrlUtils.ACTIVITY_GOODS_LIST)
                    .addParam("activityId", "" + mActivityId)
                    .addParam("categoryId", "" + mId)
                    .addParam("pageNo", "" + mPage)
                    .addParam("sortType", "" + mSelectType)
                    .addParam("pageSize", "" + Constants.PAGE_SIZE);
        } else {
            builder.url(NetUrlUtils.HOME_RECOMMEND_GOODS_LIST)
                    .addParam("categoryId", "" + mId)
                    .addParam("goodsType", "0")
                    .addParam("pageNo", "" + mPage)
                    .addParam("sortType", "" + mSelectType)
                    .addParam("pageSize", "" + Constants.PAGE_SIZE);
        }
        builder.get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // mGoodsBeans holds only the page just received, since the adapter keeps the
                // accumulated list; the items are read from the "records" array.
                mGoodsBeans = JSONUtils.parserArray(json, "records", SuperGoodsBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                        // An earlier page may have ended load-more, so resetNoMoreData turns it
                        // back on after a non-empty first page.
                        refreshLayout.resetNoMoreData();
                        mGoodsAdapter.refreshList(mGoodsBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        // An empty first page shows the no-data view, empties the grid and stops
                        // load-more.
                        llytNoData.setVisibility(View.VISIBLE);
                        mGoodsAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Pages after the first are appended, and an empty page marks the end of the
                    // list.
                    refreshLayout.finishLoadMore();
                    if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                        mGoodsAdapter.appendToList(mGoodsBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page empties the grid without showing the no-data view; a failed
                // later page stops load-more, and mPage keeps its incremented value.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mGoodsAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mGoodsAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts again from page 1, so the response replaces the current list.
            mPage = 1;
            getRecommendList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, so getRecommendList fetches the next
            // page and appends it.
            mPage++;
            getRecommendList();
        });
    }
}
