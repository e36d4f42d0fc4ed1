/*
 * Shows one tab of the user's points-card list, using the discount list layout, with
 * pull-to-refresh and load-more paging. The tab position from the arguments picks the status
 * filter, which getData sends with the page number to the points list endpoint. Refresh resets
 * mPage to 1 and load-more increments it. The callbacks then read mPage to choose between
 * replacing the list, with the empty view as fallback, and appending, and to finish the matching
 * refresh animation.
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
import com.ixvera.mangodiary.ui.mine.adapter.IntegralCardAdapter;
import com.ixvera.mangodiary.ui.mine.bean.IntegralCardBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class IntegralFragment extends LazyBaseFragments {

    @BindView(R.id.rlv_discount)
    RecyclerView rlvDiscount;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Created in initData and used by every response branch, so a request must not complete before
     * initData has run.
     */
    private IntegralCardAdapter mDiscountAdapter;
    private int mPage = 1;
    private int mType = 0;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Reuses the discount list layout, which is why the bound ids are rlv_discount and
        // refresh_layout.
        mRootView = inflater.inflate(R.layout.frag_item_discount, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Tab position: 0 全部 sends an empty status, 1 已兑换 status 1 (used), 2 未兑换 status 0.
        mType = getArguments().getInt("type", 0);

    }

    @Override
    public void initData() {
        rlvDiscount.setLayoutManager(new LinearLayoutManager(mContext));
        mDiscountAdapter = new IntegralCardAdapter(mContext);
        rlvDiscount.setAdapter(mDiscountAdapter);
        initRefreshLayout();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        // type 0 sends an empty status, otherwise the status of the tab: 1 used, 0 unused (the
        // adapter's status 0 is 未使用)
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_INTEGRAL_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("status", "" + (mType == 0 ? "" : (2 - mType)))
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The parsed records stay in a local variable, so nothing outside this callback
                // keeps the page.
                List<IntegralCardBean> record = JSONUtils.parserArray(data, "records",
                        IntegralCardBean.class);

                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    // An empty first page clears the old rows, shows the empty view and marks no
                    // more data so load-more stays off. A non-empty first page re-enables
                    // load-more in case an earlier page had hit the end.
                    if (record == null || record.size() <= 0) {
                        mDiscountAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.resetNoMoreData();
                        llytNoData.setVisibility(View.GONE);
                        mDiscountAdapter.refreshList(record);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    // An empty later page ends paging; mPage keeps its value until the next
                    // refresh sets it back to 1.
                    if (record == null || record.size() <= 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mDiscountAdapter.appendToList(record);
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

        // Both listeners change mPage before getData reads it, so two load-mores after a refresh
        // request page 2 and then page 3.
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
