/*
 * Shows one tab of the user's discount list, paged with pull-to-refresh and load-more. The tab
 * position from the arguments becomes the state parameter, and getData sends it with the current
 * page to the discount list endpoint. The two refresh listeners and the response callbacks share
 * mPage. Refresh resets it to 1 and load-more increments it, and the callbacks read it to choose
 * between replacing and appending rows and to pick which refresh animation to finish.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.adapter.DisCountAdapter;
import com.ixvera.mangodiary.ui.mine.bean.DiscountBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DisCountFragment extends LazyBaseFragments {


    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private int mPage = 1;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_discount)
    RecyclerView rlvDiscount;
    /**
     * Holds only the last parsed page; the adapter keeps the full list.
     */
    private List<DiscountBean> mDiscountBean = new ArrayList<>();
    private DisCountAdapter mDiscountAdapter;
    private int mType = 0;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_discount, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Requires an arguments bundle. The tab position plus one is the state sent to the server:
        // tab 0 sends state 1 and tab 1 sends state 2.
        mType = getArguments().getInt("type", 0);
        mType++;
    }

    @Override
    public void initData() {
        rlvDiscount.setLayoutManager(new LinearLayoutManager(mContext));
        mDiscountAdapter = new DisCountAdapter(mContext);
        rlvDiscount.setAdapter(mDiscountAdapter);
        initRefreshLayout();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_DISCOUNT_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("state", "" + mType)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mDiscountBean = JSONUtils.parserArray(data, "records", DiscountBean.class);

                // Page 1 comes from the first load or a pull-to-refresh, so this branch finishes
                // the refresh animation and replaces the list.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mDiscountBean == null || mDiscountBean.size() <= 0) {
                        mDiscountAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        // An empty first page also marks no more data, so the footer does not try
                        // to load page 2.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // A non-empty first page re-enables load-more, in case an earlier response
                        // had marked the end.
                        refreshLayout.resetNoMoreData();
                        llytNoData.setVisibility(View.GONE);
                        mDiscountAdapter.refreshList(mDiscountBean);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (mDiscountBean == null || mDiscountBean.size() <= 0) {
                        // An empty later page marks the end; mPage keeps that page number until
                        // the next refresh resets it.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mDiscountAdapter.appendToList(mDiscountBean);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mDiscountAdapter.clear();
                    llytNoData.setVisibility(View.VISIBLE);
                } else {
                    // A failed later page is treated as the end of the list. The rows already
                    // shown remain, and only a pull-to-refresh starts over from page 1.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mDiscountAdapter.clear();
                    llytNoData.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    private void initRefreshLayout() {

        // Refresh restarts from page 1 and load-more advances by one, so after pages 1 and 2 a
        // load-more requests page 3.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getData();
        });
    }
}
