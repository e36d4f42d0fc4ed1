/*
 * Shows a paged, two-column grid of video items for one category id, which it reads from the
 * fragment arguments and sends to the video home list endpoint. initView reads the id. initData
 * builds the grid, the item click handler and the refresh listeners, then requests page 1.
 * Pull-to-refresh resets mPage to 1 and load-more increments it. Both then call getDataList, whose
 * callbacks check mPage to decide whether to replace the list or append to it, and how to finish
 * the refresh layout. Tapping an item opens the video activity at that item's page and position.
 */
package com.ixvera.mangodiary.ui.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.video.activity.VideoGoodsActivity;
import com.ixvera.mangodiary.ui.video.adapter.ItemVideoAdapter;
import com.ixvera.mangodiary.ui.video.bean.ItemVideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ItemVideoFragment extends LazyBaseFragments {

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    private ItemVideoAdapter mVideoAdapter;
    /**
     * Overwritten on each successful response with only the most recently parsed page, not the
     * accumulated list, so it can be null or empty.
     */
    private List<ItemVideoBean> mVideoBeans = new ArrayList<>();
    /**
     * One-based page sent as pageNo. Refresh sets it to 1 and load-more increments it before the
     * request.
     */
    private int mPage = 1;

    /**
     * Category id sent as pid. VideoFragment passes an empty string for its first tab.
     */
    private String mId = "";


    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_video, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Requires an arguments bundle holding an "id" string.
        mId = getArguments().getString("id");
    }

    @Override
    public void initData() {
        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvVideo.setLayoutManager(manager);
        mVideoAdapter = new ItemVideoAdapter(mContext);
        rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ItemVideoBean>() {
            @Override
            public void onItemClick(View view, int position, ItemVideoBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("videoId", "" + item.getId());
                bundle.putString("classifyId", "" + mId);
                // The item's bidId is sent only when there is no category id, as on the empty-id
                // tab.
                if (StringUtils.isEmpty(mId)){
                    bundle.putString("bidId", "" + item.getBidId());
                }
                // The type is fixed at 4. The page is the item's own page number and current_index
                // is its adapter position, so the activity can start at the tapped item.
                bundle.putInt("type", 4);
                bundle.putInt("page", item.getPageNo());
                bundle.putInt("current_index", position);
                MyApplication.openActivity(mContext, VideoGoodsActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, ItemVideoBean item) {

            }
        });

        // Listeners are attached before the first request so that the first response's finish
        // calls apply to a configured layout.
        initRefreshLayout();
        getDataList();
    }

    private void getDataList() {
        // The dialog is shown for every request, including refresh and load-more, and each of the
        // three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_HOME_LIST)
                .addParam("pid", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parses the "records" array from the response data. The null checks below cover a
                // null result.
                mVideoBeans = JSONUtils.parserArray(data, "records", ItemVideoBean.class);
                // Page 1 replaces the list. For example, after a refresh with mPage reset to 1,
                // five records replace whatever was shown, and zero records clear it and show the
                // empty view.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mVideoBeans != null && mVideoBeans.size() > 0) {
                        // Re-enables load-more after an earlier response marked the end of the
                        // data.
                        refreshLayout.resetNoMoreData();
                        mVideoAdapter.refreshList(mVideoBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mVideoAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        // An empty first page also disables load-more.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages are appended. An empty page, for example page 3 after two full
                    // pages, marks the end so no further load-more is triggered.
                    refreshLayout.finishLoadMore();
                    if (mVideoBeans != null && mVideoBeans.size() > 0) {
                        mVideoAdapter.appendToList(mVideoBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On a first-page error the list is cleared and the empty view shown. On a later
                // page, paging ends and the items already loaded stay in place.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mVideoAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Same handling as onError, applied when the request itself fails.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mVideoAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refresh -> {
            mPage = 1;
            getDataList();
        });

        refreshLayout.setOnLoadMoreListener(refresh -> {
            mPage++;
            getDataList();
        });
    }
}
