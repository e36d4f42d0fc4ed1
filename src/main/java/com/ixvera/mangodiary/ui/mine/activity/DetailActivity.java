/*
 * Shows a paged list of account records with pull-to-refresh and load-more. The first page is
 * fetched once in initData, after the adapter and refresh listeners are set up; after that, loads
 * come only from the refresh and load-more gestures. getDataList reads the shared mPage to pick
 * the request page, and its callbacks read it again to choose between replacing the list (page 1)
 * and appending (later pages). The listeners set mPage before each call.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.adapter.DetailAdapter;
import com.ixvera.mangodiary.ui.mine.bean.DetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @describe ${明细}
 */

public class DetailActivity extends BaseActivity {

    @BindView(R.id.rlyt_detail)
    RecyclerView rlytDetail;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no)
    TextView tvNo;

    private DetailAdapter mDetailAdapter;
    /**
     * Holds only the page most recently parsed, not the accumulated list; the adapter keeps the
     * rows on screen.
     */
    private List<DetailBean> mPacketBeans = new ArrayList<>();

    /**
     * One-based page number sent as pageNo; page 1 replaces the list, higher pages append to it.
     */
    private int mPage = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {
        initTitle("明细");
        rlytDetail.setLayoutManager(new LinearLayoutManager(this));
        mDetailAdapter = new DetailAdapter(mContext);
        rlytDetail.setAdapter(mDetailAdapter);
        initRefreshLayout();
        // Runs last, so the first request goes out with mPage at 1 and an adapter ready to receive
        // its rows.
        getDataList();
    }

    private void getDataList(){
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ACCOUNT_LIST)
                .addParam("pageNo",mPage+"")
                .addParam("pageSize",Constants.PAGE_SIZE+"")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parses the "records" array of the response; a null or empty result sends each
                // branch below to its empty case.
                mPacketBeans = JSONUtils.parserArray(data,"records",DetailBean.class);
                if (mPage == 1){
                    refreshLayout.finishRefresh();
                    if (mPacketBeans != null && mPacketBeans.size() > 0){
                        // Re-enables load-more if an earlier response had marked the list as
                        // exhausted.
                        refreshLayout.resetNoMoreData();
                        mDetailAdapter.refreshList(mPacketBeans);
                        llytNoData.setVisibility(View.GONE);
                    }else {
                        mDetailAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        // An empty first page leaves nothing to page through, so load-more stays
                        // off until a refresh with data resets it.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    refreshLayout.finishLoadMore();
                    if (mPacketBeans != null && mPacketBeans.size() > 0){
                        mDetailAdapter.appendToList(mPacketBeans);
                    }else {
                        // An empty later page marks the end of the list; the rows already loaded
                        // stay as they are.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On an error the first page empties the list and shows the no-data view, while a
                // later page keeps its rows and stops further load-more.
                if (mPage == 1){
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mDetailAdapter.clear();
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1){
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mDetailAdapter.clear();
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always restarts at page 1 so the callbacks replace the list instead
            // of appending.
            mPage = 1;
            getDataList();

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page first so getDataList requests the next page and appends its rows.
            mPage++;
            getDataList();
        });
    }
}
