/*
 * Lists the user's orders awaiting evaluation in a RecyclerView fed by OrderListAdapter. initData
 * builds the list and adapter once. Each onResume sends a GET for the first page and hands the
 * parsed records to the adapter, while errors only show a toast and leave the shown rows as they
 * were.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.adapter.OrderListAdapter;
import com.ixvera.mangodiary.ui.mine.bean.OrderListBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 待评价: the user's received orders with a goods line still to evaluate (ORDER_MY_LIST's
 * orderStatus "4"); a row leads to the detail's 去评价. Reloaded on return, so an order whose lines
 * are all evaluated leaves the list.
 */
public class ToBeEvaluateActivity extends BaseActivity {

    @BindView(R.id.rlv_evaluate)
    RecyclerView rlvEvaluate;

    /**
     * Created in initData and filled by every onResume response.
     */
    private OrderListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_be_evaluate;
    }

    @Override
    protected void initData() {
        initTitle("待评价");
        rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderListAdapter(mContext);
        rlvEvaluate.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One GET per resume: orderStatus 4, page 1, Constants.PAGE_SIZE rows; this screen never
        // requests later pages.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_MY_LIST).addParam("orderStatus", "4")
                .addParam("pageNo", "1").addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The response's records array is parsed into OrderListBean items and passed to
                // refreshList.
                mAdapter.refreshList(JSONUtils.parserArray(data, "records", OrderListBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // onError shows the server's message; this handler covers I/O failures, where no
                // message exists, with a fixed string.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
