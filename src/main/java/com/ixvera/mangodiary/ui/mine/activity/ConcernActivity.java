/*
 * Shows the user's followed shops as a paged list with pull-to-refresh and load-more, and opens a
 * shop's page when an item is tapped. Loading starts in onResume rather than initData, so page 1
 * is fetched on first show and again each time the screen returns to the foreground, replacing
 * whatever was listed. getConcernList reads the shared mPage twice: once to choose the request
 * page, and again in its callbacks to choose between replacing the list (page 1) and appending to
 * it (later pages). The refresh and load-more listeners must therefore set mPage before calling
 * it.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.activity.ShopActivity;
import com.ixvera.mangodiary.ui.mine.adapter.ConcernAdapter;
import com.ixvera.mangodiary.ui.mine.bean.ConcernBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @describe ${我的关注}
 */

public class ConcernActivity extends BaseActivity {

    @BindView(R.id.rlv_concern)
    RecyclerView rlvConcern;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds only the most recent page parsed from a response, not the whole list; the adapter
     * keeps the rows on screen.
     */
    private ConcernAdapter mConcernAdapter;
    private List<ConcernBean> mConcernBean = new ArrayList<>();

    /**
     * One-based page number sent as pageNo; 1 means a fresh load that replaces the list.
     */
    private int mPage = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_concern;
    }


    @Override
    protected void initData() {
        initTitle("我的关注");
        initRefreshLayout();
        rlvConcern.setLayoutManager(new LinearLayoutManager(this));
        mConcernAdapter = new ConcernAdapter(mContext);
        rlvConcern.setAdapter(mConcernAdapter);

        mConcernAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ConcernBean>() {
            @Override
            public void onItemClick(View view, int position, ConcernBean itemData) {
                // Any shop state other than 1 is treated as closed: the user gets a toast and no
                // navigation happens.
                if (itemData.getShopState()!=1){
                    toast("店铺已关闭");
                    return;
                }
                Bundle bundle = new Bundle();
                // The shop id goes into the bundle as a string under "id", so a shop id of 42 is
                // sent as "42".
                bundle.putString("id",itemData.getShopId()+"");
                MyApplication.openActivity(mContext,ShopActivity.class,bundle);

            }

            @Override
            public void onItemLongClick(View view, int position, ConcernBean itemData) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before fetching so the callbacks take the page-1 path and replace stale rows
        // instead of appending.
        mPage = 1;
        getConcernList();
    }

    private void getConcernList(){
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_CONCERN_LIST)
                .addParam("pageNo",mPage+"")
                .addParam("pageSize",Constants.PAGE_SIZE+"")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parses the "records" array of the response; a null or empty result sends each
                // branch below to its empty case.
                mConcernBean = JSONUtils.parserArray(data,"records",ConcernBean.class);
                if (mPage == 1){
                    refreshLayout.finishRefresh();
                    if (mConcernBean != null && mConcernBean.size() > 0){
                        // Clears any earlier no-more-data state so load-more works again after a
                        // successful refresh.
                        refreshLayout.resetNoMoreData();
                        mConcernAdapter.refreshList(mConcernBean);
                        llytNoData.setVisibility(View.GONE);
                    }else {
                        mConcernAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        // With nothing on page 1 there is nothing to page through, so load-more
                        // stays off until a later refresh resets it.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    refreshLayout.finishLoadMore();
                    if (mConcernBean != null && mConcernBean.size() > 0){
                        mConcernAdapter.appendToList(mConcernBean);
                    }else {
                        // Undoes the increment made by the load-more listener so mPage still names
                        // the last page that had data. If pages 1 to 3 loaded and the request for
                        // 4 comes back empty, mPage returns to 3.
                        mPage --;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page empties the list and shows the no-data view; a failed later
                // page keeps the rows already shown and stops further load-more.
                if (mPage == 1){
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mConcernAdapter.clear();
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
                    mConcernAdapter.clear();
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getConcernList();

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so getConcernList asks for the next page and takes
            // the append path.
            mPage++;
            getConcernList();
        });
    }
}
