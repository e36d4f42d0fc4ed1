/*
 * Runs a search screen with two states: before a query, hot words and labels fetched on open;
 * after one, result lists for goods and, unless a shop id was given, for shops. Every request goes
 * through the shared get helper, which fetches only the first page and hands the raw data to a
 * callback that fills an adapter. showResult picks the result list on screen from the radio group
 * and runs again after each response, so the shown list and its empty text stay current.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.home.adapter.SearchHotAdapter;
import com.ixvera.mangodiary.ui.home.adapter.SearchLabelAdapter;
import com.ixvera.mangodiary.ui.home.adapter.SearchResultAdapter;
import com.ixvera.mangodiary.ui.home.adapter.SearchShopAdapter;
import com.ixvera.mangodiary.ui.home.bean.SearchHotBean;
import com.ixvera.mangodiary.ui.home.bean.SearchLabelBean;
import com.ixvera.mangodiary.ui.home.bean.SearchResultBean;
import com.ixvera.mangodiary.ui.home.bean.SearchShopBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索: hot words and labels until a query is given, then the goods (and shops) matching it. Opened
 * from a shop with its "id", the query looks only at that shop's goods.
 */
public class SearchActivity extends BaseActivity {

    private EditText etSearch;
    private RecyclerView rvResult;
    private SearchResultAdapter mResultAdapter;
    private SearchShopAdapter mShopAdapter;
    /**
     * Shop id from the intent; when set, goods queries are limited to that shop, the shop query is
     * skipped and the type switch is hidden.
     */
    private String mShopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        mShopId = getIntent().getStringExtra("id");
        etSearch = findViewById(R.id.et_search);
        rvResult = findViewById(R.id.rv_result);
        // Both the button and the keyboard's search key trim the text before searching.
        findViewById(R.id.tv_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearch.getText().toString().trim());
            }
            // Returning false leaves the key event unconsumed, so default handling still runs.
            return false;
        });

        SearchHotAdapter hotAdapter = new SearchHotAdapter(mContext);
        RecyclerView rvHot = findViewById(R.id.rv_hot);
        rvHot.setLayoutManager(new LinearLayoutManager(mContext));
        rvHot.setAdapter(hotAdapter);
        // Tapping a hot word or a label runs the same search as typing it.
        hotAdapter.setOnItemClickListener(new OnItemClick<SearchHotBean>() {
            @Override
            public void onItemClick(View view, int position, SearchHotBean bean) {
                search(bean.getKeyword());
            }
        });
        SearchLabelAdapter labelAdapter = new SearchLabelAdapter(mContext);
        RecyclerView rvLabel = findViewById(R.id.rv_label);
        rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvLabel.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new OnItemClick<SearchLabelBean>() {
            @Override
            public void onItemClick(View view, int position, SearchLabelBean bean) {
                search(bean.getSearch_name());
            }
        });
        get(NetUrlUtils.HOME_SEARCH_HOT, data -> hotAdapter.refreshList(JSONUtils.jsonString2Beans(data, SearchHotBean.class)));
        get(NetUrlUtils.SEARCH_HOT, data -> labelAdapter.refreshList(JSONUtils.jsonString2Beans(data, SearchLabelBean.class)));

        // Result adapters are made once and kept, so switching the radio group shows the latest
        // data without a new request.
        mResultAdapter = new SearchResultAdapter(mContext);
        mResultAdapter.setOnItemClickListener(new OnItemClick<SearchResultBean>() {
            @Override
            public void onItemClick(View view, int position, SearchResultBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
        mShopAdapter = new SearchShopAdapter(mContext);
        mShopAdapter.setOnItemClickListener(new OnItemClick<SearchShopBean>() {
            @Override
            public void onItemClick(View view, int position, SearchShopBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(mContext, ShopActivity.class, bundle);
            }
        });
        RadioGroup rgType = findViewById(R.id.rg_type);
        // Hidden inside a shop, where the shop list is never loaded.
        rgType.setVisibility(StringUtils.isEmpty(mShopId) ? View.VISIBLE : View.GONE);
        rgType.setOnCheckedChangeListener((group, checkedId) -> showResult());
        // Sets the first layout and adapter from the radio group's starting choice.
        showResult();
    }

    private void showResult() {
        // Any checked id other than rb_shop, including none (-1), selects the goods grid.
        boolean shops = ((RadioGroup) findViewById(R.id.rg_type)).getCheckedRadioButtonId() == R.id.rb_shop;
        rvResult.setLayoutManager(shops ? new LinearLayoutManager(mContext) : new GridLayoutManager(mContext, 2));
        rvResult.setAdapter(shops ? mShopAdapter : mResultAdapter);
        // The empty text follows the list now on screen, so it can differ between the two tabs.
        boolean empty = (shops ? mShopAdapter : mResultAdapter).getItemCount() == 0;
        findViewById(R.id.tv_no_data).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void search(String keywords) {
        // Empty or all-blank input is refused, since every caller trims first.
        if (StringUtils.isEmpty(keywords)) {
            toast("请输入搜索内容");
            return;
        }
        // Echoes a tapped hot word or label into the box so it can be edited.
        etSearch.setText(keywords);
        // Switches from suggestions to results; nothing here shows the suggestions again.
        findViewById(R.id.llyt_hot).setVisibility(View.GONE);
        findViewById(R.id.llyt_result).setVisibility(View.VISIBLE);
        BaseOkHttpClient.Builder goods = BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_SEARCH)
                .addParam("keywords", keywords).addParam("sortType", "1");
        // sortType is always sent as 1; shopId is added only when the screen was opened for a
        // shop.
        if (!StringUtils.isEmpty(mShopId)) {
            goods.addParam("shopId", mShopId);
        }
        get(goods, data -> {
            // Replaces rather than appends: each search shows only the first page of its matches.
            mResultAdapter.refreshList(JSONUtils.parserArray(data, "records", SearchResultBean.class));
            showResult();
        });
        // The shop search runs alongside the goods search; each reply redraws through showResult,
        // so their order of arrival does not matter.
        if (StringUtils.isEmpty(mShopId)) {
            get(BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_SEARCH_SHOP).addParam("keywords", keywords), data -> {
                mShopAdapter.refreshList(JSONUtils.parserArray(data, "records", SearchShopBean.class));
                showResult();
            });
        }
    }

    /**
     * Shorthand for a plain URL with no extra parameters.
     */
    private void get(String url, Result result) {
        get(BaseOkHttpClient.newBuilder().url(url), result);
    }

    /** First page of a list; errors are shown as the server words them. */
    private void get(BaseOkHttpClient.Builder builder, Result result) {
        StyledDialogUtils.getInstance().loading(mContext);
        // pageNo is fixed at 1, so at most PAGE_SIZE items come back for any list.
        builder.addParam("pageNo", "1").addParam("pageSize", "" + Constants.PAGE_SIZE).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Only a success reaches the callback; on error or failure the lists keep
                        // their old content.
                        result.onData(data);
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
     * Receives the raw data string of a successful reply.
     */
    private interface Result {
        void onData(String data);
    }

    /**
     * Fills in the long-click half of the listener so each call site writes only the click; long
     * clicks do nothing.
     */
    private abstract static class OnItemClick<T> implements AFinalRecyclerViewAdapter.OnItemClickListener<T> {
        @Override
        public void onItemLongClick(View view, int position, T t) {
        }
    }
}
