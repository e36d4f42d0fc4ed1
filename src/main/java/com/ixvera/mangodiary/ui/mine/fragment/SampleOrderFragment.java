/*
 * Loads one page of sample orders per request and feeds it to the list. Pull-to-refresh and
 * onResume restart at page 1, load-more advances mPage, and getOrderList's callback either
 * replaces or appends depending on mPage. mPage is the only paging state; the listeners and the
 * callback share it, so the callback reads whichever page was requested last.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.adapter.SampleOrderListAdapter;
import com.ixvera.mangodiary.ui.mine.bean.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * One tab of the sample orders ("index" 0 all, 1 to deliver, 2 to receive, 3 done): the user's
 * sample orders of that status, paged, reloaded from page 1 on every resume.
 */
public class SampleOrderFragment extends LazyBaseFragments {

    /**
     * Indexed by the "index" argument: index 0 sends an empty orderStatus and index 3 sends "5".
     * The arguments must hold an index from 0 to 3, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] STATUS = {"", "2", "3", "5"};

    private SampleOrderListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private View mNoData;
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_order, null);
        return mRootView;
    }

    @Override
    public void initView() {
        RecyclerView list = mRootView.findViewById(R.id.rlv_order);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SampleOrderListAdapter(mContext);
        list.setAdapter(mAdapter);
        mNoData = mRootView.findViewById(R.id.llyt_no_data);
        mRefreshLayout = mRootView.findViewById(R.id.refresh_layout);
        // Refresh restarts paging at 1, so the callback replaces the list instead of appending to
        // it.
        mRefreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getOrderList();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            // mPage goes up before the request, so the callback sees a page above 1 and appends.
            // For example, after page 1 the first load-more asks for pageNo 2.
            mPage++;
            getOrderList();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume drops the pages already loaded and fetches page 1 again.
        mPage = 1;
        getOrderList();
    }

    private void getOrderList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_MY_LIST)
                .addParam("orderStatus", STATUS[getArguments().getInt("index")]).addParam("isSample", "1")
                .addParam("pageNo", "" + mPage).addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A null result from the parser counts as empty, the same as an empty records
                // array.
                List<OrderListBean> beans = JSONUtils.parserArray(data, "records", OrderListBean.class);
                boolean empty = beans == null || beans.isEmpty();
                if (mPage == 1) {
                    mRefreshLayout.finishRefresh();
                    // resetNoMoreData clears an earlier no-more state, so load-more works again
                    // after a refresh.
                    mRefreshLayout.resetNoMoreData();
                    mAdapter.refreshList(beans);
                    mNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                } else {
                    mRefreshLayout.finishLoadMore();
                    if (!empty) {
                        mAdapter.appendToList(beans);
                    }
                }
                // Any empty page, first or later, stops further loading. For example, if page 3
                // comes back empty, the footer shows no more data and mPage stays 3.
                if (empty) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(int code, String message) {
                failed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                failed();
            }
        });
    }

    /**
     * On an error or a network failure, both the refresh and load-more indicators stop and
     * load-more is switched off. Only on page 1 is the list cleared and the empty view shown, so a
     * failed later page keeps what was already loaded.
     */
    private void failed() {
        StyledDialogUtils.getInstance().dismissLoading();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        if (mPage == 1) {
            mAdapter.clear();
            mNoData.setVisibility(View.VISIBLE);
        }
    }
}
