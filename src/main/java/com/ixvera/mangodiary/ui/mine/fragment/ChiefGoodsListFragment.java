/*
 * Shows a vertical list of goods fetched from the chief goods list endpoint, filtered by category,
 * price range, commission range and keywords. initView reads the list kind from the arguments,
 * initData wires the RecyclerView and adapter, and loadData or setData start a request through
 * getDataList. The filters and page number live in fields that each request reads, so setData must
 * update them before it calls getDataList. A first page replaces the adapter contents or shows the
 * empty view, while later pages are appended. Tapping a row opens GoodsDetailActivity with the
 * item id and a type of "1".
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
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.mine.adapter.ItemChiefAdapter;
import com.ixvera.mangodiary.ui.mine.bean.ItemChiefBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChiefGoodsListFragment extends LazyBaseFragments {
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    private List<ItemChiefBean> mChiefBeans = new ArrayList<>();
    private ItemChiefAdapter mChiefAdapter;
    /**
     * Filled from the "id" argument and sent as the "type" request parameter; it stays empty until
     * initView runs.
     */
    private String mId = "";
    private String mHighPrice = "";//最高价格
    private String mLowPrice = "";//最低价格
    private String mSharerRatio = "";// 佣金额度区间
    private String mKeywords = "";//关键词
    private String mClassifyId = "";//分类Id
    /**
     * One-based page sent as pageNo; only setData changes it, so this fragment never moves to a
     * further page on its own.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_chief_goods, null);
        return mRootView;
    }


    @Override
    public void initView() {
        // Requires an arguments bundle; without one, getArguments returns null and this line
        // throws.
        mId = getArguments().getString("id");

    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvVideo.setLayoutManager(linearLayoutManager);
        mChiefAdapter = new ItemChiefAdapter(mContext);
        rvVideo.setAdapter(mChiefAdapter);
        mChiefAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ItemChiefBean>() {
            @Override
            public void onItemClick(View view, int position, ItemChiefBean itemChiefBean) {
                Bundle bundle = new Bundle();
                // Concatenating with an empty string turns the id into its text form, whatever
                // type getId returns.
                bundle.putString("id", itemChiefBean.getId() + "");
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, ItemChiefBean itemChiefBean) {

            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests with the values now in the fields, which are page 1 and empty filters unless
        // setData ran first.
        getDataList();
    }


    /**
     * Stores the page and filters, then reloads. The first argument becomes the page number, so 1
     * replaces the list and 2 or more appends to it. If initData has not yet created the adapter,
     * only the fields are set, and the request is left to loadData, which reads the same fields.
     */
    public void setData(int type, String classifyId, String highPrice, String lowPrice, String
            commission, String keywords) {
        mPage = type;
        mClassifyId = classifyId;
        mHighPrice = highPrice;
        mLowPrice = lowPrice;
        mSharerRatio = commission;
        mKeywords = keywords;
        if (mChiefAdapter != null) {
            getDataList();
        }

    }

    private void getDataList() {
        // The loading dialog shown here is dismissed in every callback branch, so each response
        // path must keep its dismissLoading call.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().get();
        builder.url(NetUrlUtils.CHIEF_GOODS_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .addParam("categoryId", "" + mClassifyId)
                .addParam("type", mId);
        // Optional filters are sent only when non-empty, so an empty string means no filter;
        // pageNo, pageSize, categoryId and type are always sent.
        if (!StringUtils.isEmpty(mKeywords)) {
            builder.addParam("keywords", "" + mKeywords);
        }
        if (!StringUtils.isEmpty(mLowPrice)) {
            builder.addParam("lowPrice", "" + mLowPrice);
        }
        if (!StringUtils.isEmpty(mHighPrice)) {
            builder.addParam("highPrice", "" + mHighPrice);
        }
        if (!StringUtils.isEmpty(mSharerRatio)) {
            builder.addParam("sharerRatio", "" + mSharerRatio);
        }
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The parsed "records" array replaces mChiefBeans, so the field holds only
                        // the latest page, not the whole list shown.
                        mChiefBeans = JSONUtils.parserArray(data, "records", ItemChiefBean.class);
                        // On page 1, an empty or missing result clears the old rows and shows the
                        // empty view. On later pages, an empty result changes nothing and the
                        // earlier rows stay.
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
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Failures reset the list only on page 1; a failed later page keeps the
                        // rows already shown.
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
                }
        );
    }

}
