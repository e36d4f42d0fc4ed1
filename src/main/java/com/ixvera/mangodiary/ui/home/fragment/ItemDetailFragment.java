/*
 * Shows one goods' description in a WebView. initView reads the GoodsDetailBean passed under
 * "bean" and initData loads it, so initData relies on initView having run.
 */
package com.ixvera.mangodiary.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.ui.home.bean.GoodsDetailBean;

/**
 * 详情 tab of the goods detail: the goods' description page from the "bean" argument.
 */
public class ItemDetailFragment extends LazyBaseFragments {

    private WebView wvDetail;
    private GoodsDetailBean mDetailBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_detail, null);
        return mRootView;
    }

    @Override
    public void initView() {
        wvDetail = mRootView.findViewById(R.id.wv_detail);
        // Missing arguments, or a type other than GoodsDetailBean under "bean", throws; a missing
        // "bean" just leaves null.
        mDetailBean = (GoodsDetailBean) getArguments().getSerializable("bean");
    }

    @Override
    public void initData() {
        if (mDetailBean != null) {
            // Concatenating with "" turns a null description into the text "null". The null base
            // URL leaves relative links in the HTML unresolved.
            wvDetail.loadDataWithBaseURL(null, ItemGoodsFragment.getHtmlData("" + mDetailBean.getDescription()), "text/html", "utf-8", null);
        }
    }
}
