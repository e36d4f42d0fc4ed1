/*
 * Shows one category's goods screen: a horizontal recommendation strip on top and four tabs of
 * goods lists below, all scoped to a category id read from the arguments. initData builds the
 * strip, requests it, creates the tab fragments, wires them into the pager and tab bar, and sets
 * up pull-to-refresh and load-more. Every reload goes through getDataList, which requests the
 * strip again and pushes the current page number, category id and filters into each tab. Refresh,
 * load-more, loadData, setClassifyId and setData all funnel into that one method, so the page and
 * filter fields here are shared by all four tabs.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.mine.adapter.ChiefRecommendAdapter;
import com.ixvera.mangodiary.ui.mine.bean.ItemChiefBean;
import com.ixvera.mangodiary.widget.ScrollByViewpager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChiefGoodsItemFragment extends LazyBaseFragments {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ScrollByViewpager vpContent;
    /**
     * The filter values start as empty strings rather than null, so they can be handed to the tabs
     * before any filter has been set.
     */
    private String mHighPrice = "";
    private String mLowPrice = "";
    private String mSharerRatio = "";
    private String mKeywords = "";
    private String mClassifyId = "";
    private ChiefRecommendAdapter recommendAdapter;
    private List<String> mTabNames = new ArrayList<>();
    private ArrayList<LazyBaseFragments> mFragmentList = new ArrayList<>();
    private List<ItemChiefBean> mChiefBeans = new ArrayList<>();
    /**
     * The page number passed to every tab; it starts at 1.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so root layout attributes that depend on a parent are not
        // applied at this point.
        mRootView = inflater.inflate(R.layout.frag_item_chief, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // initFragment copies this value into each tab's arguments, so it must be read before that
        // method runs.
        mClassifyId = getArguments().getString("classify_id");
    }

    @Override
    public void initData() {
        // The adapter is created before the first request so the response has a list to fill.
        initRecommend();
        getRecommendList();
        initFragment();
        // The tab name list and the fragment list filled just above line up by index, so each name
        // labels the fragment at the same position.
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getChildFragmentManager(), mTabNames, mFragmentList));
        xTablayout.setupWithViewPager(vpContent);
        initRefreshLayout();

    }

    private void initFragment() {
        // Tabs one to three are ChiefGoodsListFragment instances, told apart by the id values "1"
        // to "3". The fourth tab is a SampleGoodsFragment with id "4". Each bundle also carries
        // the category id under the key mClassifyId.
        mTabNames.add("爆款");

        Bundle outbreakBundle = new Bundle();
        outbreakBundle.putString("id", "1");
        outbreakBundle.putString("mClassifyId", mClassifyId);
        ChiefGoodsListFragment outbreakFragment = new ChiefGoodsListFragment();
        outbreakFragment.setArguments(outbreakBundle);
        mFragmentList.add(outbreakFragment);

        mTabNames.add("高佣专区");

        Bundle highCommissionBundle = new Bundle();
        highCommissionBundle.putString("id", "2");
        highCommissionBundle.putString("mClassifyId", mClassifyId);
        ChiefGoodsListFragment highCommissionFragment = new ChiefGoodsListFragment();
        highCommissionFragment.setArguments(highCommissionBundle);
        mFragmentList.add(highCommissionFragment);

        mTabNames.add("口碑严选");

        Bundle likeBundle = new Bundle();
        likeBundle.putString("id", "3");
        likeBundle.putString("mClassifyId", mClassifyId);
        ChiefGoodsListFragment likeFragment = new ChiefGoodsListFragment();
        likeFragment.setArguments(likeBundle);
        mFragmentList.add(likeFragment);

        mTabNames.add("免费样品");

        Bundle sampleBundle = new Bundle();
        sampleBundle.putString("id", "4");
        sampleBundle.putString("mClassifyId", mClassifyId);
        SampleGoodsFragment sampleFragment = new SampleGoodsFragment();
        sampleFragment.setArguments(sampleBundle);
        mFragmentList.add(sampleFragment);
    }

    @Override
    protected void loadData() {
        // The base class does its own work first, then loading goes through the same path that
        // refresh and filter changes use.
        super.loadData();
        getDataList();
    }

    // The last tab holds the sample goods fragment, the others are goods list fragments
    private void getDataList() {
        // Does nothing until all four tabs exist, so a call from setClassifyId or setData that
        // arrives before initFragment has run is dropped instead of failing.
        if (mFragmentList != null && mFragmentList.size() > 3) {
            // The strip is reloaded with every tab reload, and always from page 1 whatever mPage
            // holds.
            getRecommendList();
            // Example: with four tabs the loop runs for indexes 0, 1 and 2, and index 3 is handled
            // after the loop.
            for (int i = 0; i < mFragmentList.size() - 1; i++) {
                ((ChiefGoodsListFragment) mFragmentList.get(i)).
                        setData(mPage, mClassifyId, mHighPrice, mLowPrice, mSharerRatio, mKeywords);
            }
            ((SampleGoodsFragment) mFragmentList.get(3)).
                    setData(mPage, mClassifyId, mHighPrice, mLowPrice, mSharerRatio, mKeywords);

        }
    }

    public void setClassifyId(String mClassifyId) {
        // Replaces the category and reloads at the current mPage without resetting it. Tabs
        // already created keep the old id in their arguments bundle but receive the new id through
        // setData.
        this.mClassifyId = mClassifyId;
        getDataList();
    }

    /**
     * Stores the filters and reloads every tab from page 1. The page number is reset here.
     */
    public void setData(String mHighPrice, String mLowPrice, String mSharerRatio, String mKeywords) {
        this.mHighPrice = mHighPrice;
        this.mLowPrice = mLowPrice;
        this.mSharerRatio = mSharerRatio;
        this.mKeywords = mKeywords;
        mPage = 1;
        getDataList();
    }

    private void initRecommend() {
        // Sets up a horizontal, non-reversed list for the recommendation strip.
        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recommendAdapter = new ChiefRecommendAdapter(mContext);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ItemChiefBean>() {
            @Override
            public void onItemClick(View view, int position, ItemChiefBean itemBean) {
                // Opens the goods detail screen for the tapped item, passing its id as text
                // together with the fixed type "1".
                Bundle bundle = new Bundle();
                bundle.putString("id", itemBean.getId() + "");
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);

            }

            @Override
            public void onItemLongClick(View view, int position, ItemChiefBean itemBean) {

            }
        });

    }


    //店长推荐
    private void getRecommendList() {
        // Always asks for page 1 with the configured page size, filtered only by the current
        // category. The price, ratio and keyword filters and mPage are not sent.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CHIEF_RECOMMEND_LIST).get()
                .addParam("pageNo", "1")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .addParam("categoryId", mClassifyId + "")
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The records field of the response is parsed into a new list, which replaces the
                // previous list object.
                mChiefBeans = JSONUtils.parserArray(data, "records", ItemChiefBean.class);
                // Only a non-empty result shows the strip. An empty or null list, an error code or
                // a network failure each hide it.
                if (mChiefBeans != null && mChiefBeans.size() > 0) {
                    llRecommend.setVisibility(View.VISIBLE);
                    recommendAdapter.refreshList(mChiefBeans);
                } else {
                    llRecommend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                llRecommend.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                llRecommend.setVisibility(View.GONE);
            }
        });

    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1 and closes the refresh indicator right away, without
        // waiting for the queued requests to return.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPage only grows here, with no upper bound. A refresh or new filters set it back to 1.
            mPage++;
            // Example: from a fresh start, two load-mores make mPage 3 and every tab receives page
            // 3. finishLoadMore then closes the indicator before the requests return.
            getDataList();
            refreshLayout.finishLoadMore();
        });
    }
}
