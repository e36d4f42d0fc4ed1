/*
 * Lists sample goods for a category in a RecyclerView and opens a goods detail screen when a row
 * is tapped. setData stores the filters and the page number in fields, and getDataList builds one
 * GET request from them, adding the keyword, price and ratio filters only when they are non-empty.
 * The first fetch comes from loadData, and later ones come from setData once initData has created
 * the adapter. Page 1 results replace the rows and later pages append. A separate rule link loads
 * the rule text from a config query and shows it in NormalWebViewActivity.
 */
package com.ixvera.mangodiary.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.NormalWebViewActivity;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.mine.adapter.ItemChiefSampleAdapter;
import com.ixvera.mangodiary.ui.mine.bean.ItemChiefBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SampleGoodsFragment extends LazyBaseFragments {

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Holds just the last parsed page; each successful response replaces it.
     */
    private List<ItemChiefBean> mChiefBeans = new ArrayList<>();
    private ItemChiefSampleAdapter mChiefAdapter;
    /**
     * Sent as pageNo; callers set it through setData, because this fragment binds no load-more
     * listener.
     */
    private int mPage = 1;
    private String mId = "";
    private String mHighPrice = "";
    private String mLowPrice = "";
    private String mSharerRatio = "";
    private String mKeywords = "";
    /**
     * Sent as categoryId; it is empty until setData supplies one.
     */
    private String mClassifyId = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_sample_free, null);
        return mRootView;
    }

    @Override
    public void initView() {
        mId = getArguments().getString("id");
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvVideo.setLayoutManager(manager);
        mChiefAdapter = new ItemChiefSampleAdapter(mContext);
        rvVideo.setAdapter(mChiefAdapter);
        // Tapping a row opens GoodsDetailActivity with the item id as text and the fixed flags
        // type "1" and isSample "1".
        mChiefAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ItemChiefBean>() {
            @Override
            public void onItemClick(View v, int position, ItemChiefBean itemChiefBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemChiefBean.getId() + "");
                bundle.putString("type", "1");
                bundle.putString("isSample", "1");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, ItemChiefBean itemChiefBean) {

            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load uses whatever setData stored before; with nothing stored, it sends only
        // paging, an empty categoryId and type "4".
        getDataList();
    }

    /**
     * index is used as the page number, e.g. setData(1, ...) replaces the list and setData(2, ...)
     * appends to it. The adapter check skips the fetch before initData has run; loadData then
     * fetches with the stored values.
     */
    public void setData(int index, String id, String highPrice, String lowPrice, String sharaRatio, String keywords) {
        mPage = index;
        mClassifyId = id;
        mHighPrice = highPrice;
        mLowPrice = lowPrice;
        mSharerRatio = sharaRatio;
        mKeywords = keywords;
        if (mChiefAdapter != null) {
            getDataList();
        }
    }

    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // The builder is kept in a variable so the optional params below can be added
        // conditionally.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().get();
        builder.url(NetUrlUtils.CHIEF_GOODS_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .addParam("categoryId", "" + mClassifyId)
                .addParam("type", "4");

        // Each filter is added only when StringUtils.isEmpty is false, so an empty value leaves
        // that filter out of the query.
        if (!StringUtils.isEmpty(mKeywords)) {
            builder.addParam("keywords", mKeywords + "");
        }
        if (!StringUtils.isEmpty(mLowPrice)) {
            builder.addParam("lowPrice", mLowPrice + "");
        }
        if (!StringUtils.isEmpty(mHighPrice)) {
            builder.addParam("highPrice", mHighPrice + "");
        }
        if (!StringUtils.isEmpty(mSharerRatio)) {
            builder.addParam("sharerRatio", mSharerRatio + "");
        }
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                mChiefBeans = JSONUtils.parserArray(s, "records", ItemChiefBean.class);
                // Page 1 replaces the rows or shows the empty view; a later page with no rows
                // leaves the list unchanged.
                if (mPage == 1) {
                    if (mChiefBeans != null && mChiefBeans.size() > 0) {
                        mChiefAdapter.refreshList(mChiefBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mChiefAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mChiefBeans != null && mChiefBeans.size() > 0) {
                        mChiefAdapter.appendToList(mChiefBeans);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Errors on later pages only dismiss the dialog and keep the current rows.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    mChiefAdapter.clear();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    mChiefAdapter.clear();
                }
            }
        });
    }

    /**
     * Loads the rule text for configName "chiefFreeGoodsRule" and opens it in
     * NormalWebViewActivity.
     */
    @OnClick(R.id.tv_rule)
    public void onClick() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.QUERY_CHIEF_RULE)
                .addParam("configName", "chiefFreeGoodsRule")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                Bundle bundle = new Bundle();
                // The response body itself is passed under "url", together with isHtmlText set to
                // true.
                bundle.putString("url", s);
                bundle.putString("title", "样品领取规则");
                bundle.putBoolean("isShowTitle", true);
                bundle.putBoolean("isHtmlText", true);
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures show a generic service-error toast, while server errors show
                // the server's own message.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


}
