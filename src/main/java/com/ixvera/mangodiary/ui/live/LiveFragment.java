/*
 * Shows a two-column grid of live rooms loaded page by page from the server. Pull-to-refresh and
 * load-more both drive the shared mPage counter, which getDataList reads when it builds the
 * request and again when the response arrives. Tapping a room with status "2" asks the server to
 * enter it and opens WatchLiveActivity with the returned LiveInfoBean, while status "3" only shows
 * a toast. The add button checks login, then fetches the person data and routes to real-name
 * verification or PreLiveActivity based on the certification values. Every network callback
 * dismisses the shared loading dialog before it touches the UI.
 */
package com.ixvera.mangodiary.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.live.adapter.LiveListAdapter;
import com.ixvera.mangodiary.ui.live.bean.LiveInfoBean;
import com.ixvera.mangodiary.ui.live.bean.LiveListBean;
import com.ixvera.mangodiary.ui.mine.activity.RealNameActivity;
import com.ixvera.mangodiary.ui.mine.bean.PersonDataBean;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 直播
 */
public class LiveFragment extends LazyBaseFragments {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Holds the grid rows. A page-1 response replaces them through refreshList, and later pages
     * are added through appendToList.
     */
    private LiveListAdapter mAdapter;
    /**
     * 1-based page number sent as pageNo. The callbacks read the current value, not the value at
     * request time, to choose between replacing and appending.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_live, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Makes the top spacer exactly as tall as the status bar, so the list starts below it.
        ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        layoutParams.height = statusBarHeight;
    }

    @Override
    public void initData() {
        // Two items per row.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new LiveListAdapter(mContext);
        rvList.setAdapter(mAdapter);

        // The listeners are registered before the first request, which asks for page 1 because
        // mPage starts at 1.
        initRefreshLayout();
        getDataList();

        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LiveListBean>() {
            @Override
            public void onItemClick(View view, int position, LiveListBean bean) {
                // The status is compared as a string with the literal first, so a null status
                // matches neither branch, and any status other than "2" or "3" ignores the tap.
                if ("3".equals(bean.getStatus())) {
                    toast("已关播");
                } else if ("2".equals(bean.getStatus())) {
                    getLiveInfo(bean.getId());
                }
            }

            @Override
            public void onItemLongClick(View view, int position, LiveListBean bean) {

            }
        });
    }

    /**
     * 进入直播间
     *
     * @param liveId
     */
    private void getLiveInfo(String liveId) {
        // The loading dialog shown here is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        String url = NetUrlUtils.LIVE_ENTER;
        BaseOkHttpClient.newBuilder().url(url)
                .addParam("liveId", "" + liveId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If the response cannot be parsed into a LiveInfoBean, the server message is
                // shown and no room is opened.
                LiveInfoBean bean = JSONUtils.jsonString2Bean(json, LiveInfoBean.class);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    // The whole bean is handed to the next screen as a Serializable under the key
                    // "bean".
                    bundle.putSerializable("bean", bean);
                    MyApplication.openActivity(mContext, WatchLiveActivity.class, bundle);
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Requests page mPage of size Constants.PAGE_SIZE and either replaces or extends the grid,
     * depending on whether mPage is 1 when the response arrives.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        String url = NetUrlUtils.LIVE_LIST;
        BaseOkHttpClient.newBuilder().url(url)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The rows are read from the "records" array inside the response JSON, and the
                // result may be null.
                List<LiveListBean> liveBeans = JSONUtils.parserArray(json, "records", LiveListBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (liveBeans != null && liveBeans.size() > 0) {
                        // Clears any earlier "no more data" state so that load-more works again
                        // after a refresh.
                        refreshLayout.resetNoMoreData();
                        mAdapter.refreshList(liveBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        // An empty first page clears the grid, shows the empty view and marks that
                        // no more data exists, which stops further load-more.
                        mAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        //结束刷新并提示没有更多数据了
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // For example, with pages 1 and 2 loaded, pulling up requests page 3. If that
                    // page is empty, load-more is closed with no more data and the grid keeps its
                    // rows.
                    refreshLayout.finishLoadMore();
                    if (liveBeans != null && liveBeans.size() > 0) {
                        mAdapter.appendToList(liveBeans);
                    } else {
                        //结束刷新并提示没有更多数据了
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On a page-1 error the grid is emptied. On a later page only load-more is closed,
                // and mPage keeps its incremented value until the next refresh resets it to 1.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    //结束刷新并提示没有更多数据了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    //结束刷新并提示没有更多数据了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // A refresh always restarts from page 1.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            mPage = 1;
            getDataList();
        });

        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            // The counter is incremented before the request, so after page 1 a pull-up sends
            // pageNo=2.
            mPage++;
            getDataList();
        });
    }

    @OnClick(R.id.iv_add)
    public void onClick() {
        // When check() returns true, only the login prompt is shown. Otherwise the real-name
        // status is fetched.
        if (LoginCheckUtils.check()) {
            LoginCheckUtils.showLogin(mContext);
            return;
        }
        getIsReal();
    }

    /**
     * 开播验证是否实名认证
     */
    private void getIsReal() {
        String url = NetUrlUtils.MINE_PERSON_DATA;
        BaseOkHttpClient.newBuilder().url(url).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                PersonDataBean bean = JSONUtils.jsonString2Bean(json, PersonDataBean.class);
                if (bean == null) {
                    toast(msg);
                    return;
                }
                // Only the "1" case reads the response. The other cases read getRealAuth from
                // mPreferenceProvider: "2" opens PreLiveActivity, "3" reports a pending review,
                // and "4" reopens RealNameActivity. Any other value does nothing.
                if ("1".equals(bean.getCertificationStatus())) {
                    toast("未实名认证，请先认证");
                    MyApplication.openActivity(mContext, RealNameActivity.class);
                } else if ("2".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
                    MyApplication.openActivity(mContext, PreLiveActivity.class);
                } else if ("3".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
                    toast("实名认证审核中，请稍后...");
                } else if ("4".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
                    toast("实名认证失败，请重新认证");
                    MyApplication.openActivity(mContext, RealNameActivity.class);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
