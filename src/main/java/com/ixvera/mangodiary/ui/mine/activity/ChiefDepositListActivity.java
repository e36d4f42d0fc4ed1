/*
 * Shows a chief's deposit amount and a paged list of its changes, and lets the chief ask for the
 * deposit back. initData reads the amount and the review flag from the intent extras, wires
 * pull-to-refresh and load-more to getList, and loads page one. getList shares mPage with both
 * listeners and steps it back when a request fails. onClick routes the back, rule and refund taps;
 * backApply posts the refund request and, on success, flips the local flag and posts
 * "EB_REFRESH_CHIEF_DETAIL" on the default EventBus.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.mine.adapter.ChiefDepositAdapter;
import com.ixvera.mangodiary.ui.mine.bean.ChiefDepositBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 押金明细 of a chief: the deposit paid ("depositMoney"), its changes (DEPOSIT_DETAIL), the rule and
 * the request to have it back (only while no refund is under review, "isRefundExamine" "0").
 */
public class ChiefDepositListActivity extends BaseActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_watch_back)
    ImageView ivWatchBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_watch_sum)
    TextView tvWatchSum;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_deposit_return)
    TextView tvDepositReturn;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rv_system)
    RecyclerView rvSystem;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ChiefDepositAdapter mAdapter;
    /**
     * Any value other than "0", including a missing extra (null), counts as under review: the
     * button then reads 押金退回审核中 and a tap only toasts.
     */
    private String mIsRefundExamine;
    /**
     * Page number sent as pageNo, starting at 1; load-more increments it before the request and a
     * failure steps it back, e.g. loading page 3 fails, mPage returns to 2, and the next load-more
     * asks for page 3 again.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_deposit_list;
    }

    @Override
    protected void initData() {
        // Sizes the placeholder view to the status bar height so the title row below it is not
        // drawn under the status bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        tvTitle.setText("押金明细");
        tvWatchSum.setText(getIntent().getStringExtra("depositMoney"));
        mIsRefundExamine = getIntent().getStringExtra("isRefundExamine");
        tvDepositReturn.setText("0".equals(mIsRefundExamine) ? "申请退回押金" : "押金退回审核中");
        mAdapter = new ChiefDepositAdapter(mContext);
        rvSystem.setLayoutManager(new LinearLayoutManager(mContext));
        rvSystem.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(layout -> {
            // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
            mPage = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            getList();
        });
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DEPOSIT_DETAIL)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The rows are read from the "records" array inside the response data.
                List<ChiefDepositBean.RecordsBean> records = JSONUtils.parserArray(data, "records", ChiefDepositBean.RecordsBean.class);
                // Page 1 always replaces the list with whatever was parsed; later pages append
                // only when the parse gave a list, so a null result leaves the shown rows alone.
                if (mPage == 1) {
                    mAdapter.refreshList(records);
                } else if (records != null) {
                    mAdapter.appendToList(records);
                }
                // The empty view follows the adapter's final item count, e.g. it shows when page 1
                // returns an empty records array.
                llytNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the load-more increment; a failed refresh keeps mPage at 1 because the
                // guard stops it from going below 1.
                if (mPage > 1) mPage--;
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (mPage > 1) mPage--;
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_watch_back:
                finish();
                break;
            case R.id.tv_rule:
                // The rule screen gets its title and the type "chiefDepositRule" through the
                // bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", "押金规则");
                bundle.putString("type", "chiefDepositRule");
                MyApplication.openActivity(mContext, ChiefDepositRuleActivity.class, bundle);
                break;
            case R.id.tv_deposit_return:
                // Only a "0" flag sends the request; any other value just toasts, so a refund
                // already under review is not requested again from this screen.
                if ("0".equals(mIsRefundExamine)) {
                    backApply();
                } else {
                    toast("押金退回审核中");
                }
                break;
        }
    }

    private void backApply() {
        // The loading dialog is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DEPOSIT_BACK_APPLY).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast("申请已提交，请耐心等待审核");
                        // Setting the flag to "1" sends later taps to the toast branch instead of
                        // posting the request again.
                        mIsRefundExamine = "1";
                        tvDepositReturn.setText("押金退回审核中");
                        EventBus.getDefault().post("EB_REFRESH_CHIEF_DETAIL");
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
