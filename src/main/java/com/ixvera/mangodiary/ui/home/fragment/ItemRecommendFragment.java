/*
 * Shows a two-column grid of recommended goods taken from a GoodsDetailBean passed in the fragment
 * arguments under "bean", and opens the goods detail screen for a tapped item. initView reads the
 * bean, and initData builds the grid, wires the click handler and fills the adapter from the
 * bean's recommendation list. No request is made here, so the grid shows only what the argument
 * carried.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.adapter.GoodsRecommendAdapter;
import com.ixvera.mangodiary.ui.home.bean.GoodsDetailBean;
import com.ixvera.mangodiary.ui.home.bean.GoodsRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class ItemRecommendFragment extends LazyBaseFragments {

    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;

    private GoodsRecommendAdapter mRecommendAdapter;
    private List<GoodsRecommendBean> mRecommendBeans = new ArrayList<>();
    private GoodsDetailBean mDetailBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied; the view is stored in the inherited mRootView and returned.
        mRootView = inflater.inflate(R.layout.frag_item_recommend, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments must be non-null or this throws; a missing "bean" key leaves mDetailBean
        // null, which initData checks for.
        mDetailBean = (GoodsDetailBean) getArguments().getSerializable("bean");
    }

    @Override
    public void initData() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvRecommend.setLayoutManager(manager);
        mRecommendAdapter = new GoodsRecommendAdapter(mContext);
        rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsRecommendBean>() {
            @Override
            public void onItemClick(View view, int position, GoodsRecommendBean bean) {
                Bundle bundle = new Bundle();
                // The id is sent as text, so a bean id of 42 becomes "42" under the "id" key that
                // GoodsDetailActivity receives.
                bundle.putString("id", "" + bean.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, GoodsRecommendBean bean) {

            }
        });
        // Without a bean the adapter is never filled and the grid stays empty.
        if (mDetailBean != null) {
            mRecommendAdapter.refreshList(mDetailBean.getRecommendGoodsList());
        }
    }
}
