/*
 * Lists a goods' evaluations a page at a time. initView reads the goods id and attaches the
 * adapter, and initData wires refresh and load-more. Both gestures and loadData end in
 * getEvaluate, which requests page mPage. Page 1 goes to refreshList and later pages to
 * appendToList. A failure rolls mPage back so the same page is asked for again.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.adapter.GoodsEvaluateAdapter;
import com.ixvera.mangodiary.ui.home.bean.GoodsEvaluateBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 评价 tab of the goods detail: the goods' evaluations ("id" argument), a page at a time.
 */
public class ItemEvaluateFragment extends LazyBaseFragments {

    private SmartRefreshLayout refreshLayout;
    private GoodsEvaluateAdapter mAdapter;
    /**
     * Starts empty. If the "id" argument is absent, this becomes null and the request sends the
     * text "null".
     */
    private String mId = "";
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_evaluate, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Requires arguments to be set, since getArguments() is dereferenced directly.
        mId = getArguments().getString("id");
        refreshLayout = mRootView.findViewById(R.id.refresh_layout);
        RecyclerView rvEvaluate = mRootView.findViewById(R.id.rv_evaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GoodsEvaluateAdapter(mContext);
        rvEvaluate.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getEvaluate();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Advanced before the request; the callbacks undo this on failure.
            mPage++;
            getEvaluate();
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        getEvaluate();
    }

    private void getEvaluate() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_EVALUATE_LIST)
                .addParam("goodsId", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Null or empty results on page 1 go to refreshList unchanged, while on
                        // later pages they end paging.
                        List<GoodsEvaluateBean> beans = JSONUtils.parserArray(data, "records", GoodsEvaluateBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mAdapter.refreshList(beans);
                        } else if (beans != null && beans.size() > 0) {
                            refreshLayout.finishLoadMore();
                            mAdapter.appendToList(beans);
                        } else {
                            // mPage stays on the empty page number until a refresh resets it to 1.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes load-more's increment: a failed page 3 returns mPage to 2, so the
                        // next load-more asks for 3 again. Page 1 never drops to 0.
                        if (mPage > 1) mPage--;
                        // Both finish calls run because the callback does not know which gesture
                        // started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure rolls back the same way as a server error.
                        if (mPage > 1) mPage--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
