/*
 * Shows a paged two-column grid of goods fetched from INTEGRAL_GOODS_LIST, driven by a
 * pull-to-refresh layout. mPage is the page to request: refresh resets it to 1, load-more
 * increments it, and a failed request above page 1 moves it back so the next load-more asks for
 * the same page again. The first page replaces the adapter's list and later pages append to it.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.adapter.IntegralListAdapter;
import com.ixvera.mangodiary.ui.home.bean.IntegralListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 积分商城: the goods bought with points, two a row; pull to refresh, pull up for the next page.
 */
public class IntegralActivity extends BaseActivity {

    private IntegralListAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page index sent as pageNo; changed before each request and read again in the
     * callback to choose between replace and append.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initData() {
        initTitle("积分商城");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new IntegralListAdapter(mContext);
        rvList.setAdapter(mAdapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getGoodsList();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            getGoodsList();
        });
        // Loads page 1 once on open, without waiting for a pull.
        getGoodsList();
    }

    private void getGoodsList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INTEGRAL_GOODS_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the array under the response's "records" key; the list may be null, and
                // the check below then treats it as the last page.
                List<IntegralListBean> list = JSONUtils.parserArray(data, "records", IntegralListBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    // Re-enables load-more after an earlier short page had ended the list.
                    refreshLayout.resetNoMoreData();
                    mAdapter.refreshList(list);
                } else {
                    refreshLayout.finishLoadMore();
                    mAdapter.appendToList(list);
                }
                // For example, if PAGE_SIZE were 10, a page of 7 items marks the list complete and
                // load-more stops.
                if (list == null || list.size() < Constants.PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The empty-state text follows the whole adapter, not just this page.
                findViewById(R.id.tv_no_data).setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the load-more increment, e.g. a failed page 3 leaves mPage at 2; a failed
                // page 1 stays at 1.
                if (mPage > 1) mPage--;
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (mPage > 1) mPage--;
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
