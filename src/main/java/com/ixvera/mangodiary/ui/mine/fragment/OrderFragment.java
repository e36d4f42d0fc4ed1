/*
 * Shows one tab of the user's orders in a RecyclerView with pull-to-refresh and load-more paging.
 * initView reads the tab index from the arguments, turns it into an orderStatus value and picks
 * one of two adapters. Every later fetch checks that same value to choose between getOrderList and
 * getRefoundList. mPage is shared state: onResume, the refresh listener and onActivityResult set
 * it to 1, the load-more listener increments it, and the callbacks read it to decide whether to
 * replace or append rows. The callbacks use the adapter created in initView, so a fetch needs
 * initView to have run first.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.adapter.OrderListAdapter;
import com.ixvera.mangodiary.ui.mine.adapter.RefounOrderAdapter;
import com.ixvera.mangodiary.ui.mine.bean.OrderListBean;
import com.ixvera.mangodiary.ui.mine.bean.RefounOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_order)
    RecyclerView rlvOrder;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds only the latest parsed page, not the whole list; each successful response replaces it,
     * and the rows go to the adapter through refreshList on page 1 and appendToList on later
     * pages.
     */
    private List<OrderListBean> mListBeans = new ArrayList<>();
    /**
     * Same role as mListBeans, but for the getRefoundList responses.
     */
    private List<RefounOrderBean> mRefounOrderBeans = new ArrayList<>();
    /**
     * Only one of the two adapters is created, depending on whether the status is "6"; the other
     * stays null, so the two fetch paths must not be mixed.
     */
    private OrderListAdapter mOrderListAdapter;
    private RefounOrderAdapter mRefounOrderAdapter;
    /**
     * Tab position from the "index" argument; it is overwritten in initView before any use.
     */
    private int mIndex = 0;
    /**
     * 1-based page number sent as pageNo.
     */
    private int mPage = 1;
    /**
     * Sent as orderStatus; it stays empty for index 0 and for any index outside 0..6, so those
     * tabs send an empty status.
     */
    private String mOrderStatus = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_order, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getInt returns 0 when the "index" key is absent, which selects the first tab.
        mIndex = getArguments().getInt("index");
        LogUtils.e("TAG", "mIndex=" + mIndex);
        // Map the tab index to the orderStatus query value
        if (mIndex == 0) {
            mOrderStatus = "";
        } else if (mIndex == 1) {
            mOrderStatus = "1";
        } else if (mIndex == 2) {
            mOrderStatus = "2";
        } else if (mIndex == 3) {
            mOrderStatus = "3";
        } else if (mIndex == 4) {
            // From index 4 on, the status no longer equals the index: index 4 gives "5", index 5
            // gives "6" and index 6 gives "0".
            mOrderStatus = "5";
        } else if (mIndex == 5) {
            mOrderStatus = "6";
        } else if (mIndex == 6) {
            mOrderStatus = "0";
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvOrder.setLayoutManager(manager);
        // Status "6" is the only case that uses RefounOrderAdapter and the getRefoundList request;
        // the same check is repeated before every fetch.
        if ("6".equals(mOrderStatus)) {
            mRefounOrderAdapter = new RefounOrderAdapter(mContext);
            rlvOrder.setAdapter(mRefounOrderAdapter);
        } else {
            mOrderListAdapter = new OrderListAdapter(mContext);
            rlvOrder.setAdapter(mOrderListAdapter);
        }

        initRefreshLayout();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void loadData() {
        // Nothing is fetched here; the first load happens in onResume.
        super.loadData();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning from another screen shows fresh data.
        mPage = 1;
        if ("6".equals(mOrderStatus)) {
            getRefoundList();
        } else {
            getOrderList();
        }

    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        // Shows a loading dialog; every callback branch below dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_MY_LIST).addParam("orderStatus", "" + mOrderStatus)
                .addParam("pageNo", "" + mPage).addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parses the "records" array of the response; the checks below treat a null result
                // the same as an empty one.
                mListBeans = JSONUtils.parserArray(s, "records", OrderListBean.class);
                // Page 1 replaces the list. Rows present reset the no-more-data flag so load-more
                // works again; an empty result shows the empty view and disables load-more.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mListBeans != null && mListBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mOrderListAdapter.refreshList(mListBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mOrderListAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {//加载更多
                    // On later pages only an empty result marks the end, so a short final page
                    // still appends and the next, empty page stops loading.
                    refreshLayout.finishLoadMore();
                    if (mListBeans != null && mListBeans.size() > 0) {
                        mOrderListAdapter.appendToList(mListBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page shows the empty view and clears the old rows. A failed later
                // page ends load-more and blocks further loading until a refresh with rows resets
                // it.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mOrderListAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures are handled the same way as server errors.
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mOrderListAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 退款/退货列表
     */
    private void getRefoundList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Same flow as getOrderList, but without orderStatus and using the refund adapter.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_REFOUND_LIST)
                .addParam("pageNo", "" + mPage).addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                mRefounOrderBeans = JSONUtils.parserArray(s, "records", RefounOrderBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mRefounOrderBeans != null && mRefounOrderBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mRefounOrderAdapter.refreshList(mRefounOrderBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mRefounOrderAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {//加载更多
                    refreshLayout.finishLoadMore();
                    if (mRefounOrderBeans != null && mRefounOrderBeans.size() > 0) {
                        mRefounOrderAdapter.appendToList(mRefounOrderBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mRefounOrderAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mRefounOrderAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            if ("6".equals(mOrderStatus)) {
                getRefoundList();
            } else {
                getOrderList();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page; the callback then sees mPage > 1 and appends.
            mPage++;
            if ("6".equals(mOrderStatus)) {
                getRefoundList();
            } else {
                getOrderList();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result for request code 101 triggers the same reload from page 1 as onResume;
        // resultCode is not checked.
        if (requestCode == 101) {
            mPage = 1;
            if ("6".equals(mOrderStatus)) {
                getRefoundList();
            } else {
                getOrderList();
            }

        }
    }
}
