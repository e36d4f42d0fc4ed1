/*
 * Shows a wallet screen with two tabs, cash and points, plus a paged income list. The current tab
 * is tracked only through tvUnit's text: choosing the points tab writes a fixed label there.
 * onResume and the refresh icon compare against that label to choose between getData, which loads
 * the asset amounts, and getIntegral, which loads the points total. getList loads the income list
 * one page at a time using mPage, which it shares with the pull-to-refresh and load-more listeners
 * from initRefreshLayout. Page 1 replaces the adapter's content and later pages append to it.
 * Other clicks open related screens through MyApplication.openActivity.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.NormalWebViewActivity;
import com.ixvera.mangodiary.ui.home.activity.IntegralActivity;
import com.ixvera.mangodiary.ui.mine.adapter.BalanceTimeAdapter;
import com.ixvera.mangodiary.ui.mine.bean.AssetsBean;
import com.ixvera.mangodiary.ui.mine.bean.BalanceTimeBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchMoneyActivity extends BaseActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * Read in initData and copied onto statusBarView's height, so content starts below the system
     * status bar while the bar itself is transparent.
     */
    private int mStatusBarHeight;
    @BindView(R.id.iv_watch_back)
    ImageView ivWatchBack;
    @BindView(R.id.tv_make_moeny)
    TextView tvMakeMoeny;
    @BindView(R.id.tv_watch_mortgage)
    TextView tvWatchMortgage;
    @BindView(R.id.tv_watch_mortgage2)
    TextView tvWatchMortgage2;
    @BindView(R.id.tv_money)
    TextView tvWatchMoney;
    @BindView(R.id.llyt_deduction)
    LinearLayout llytDeduction;
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;
    @BindView(R.id.tv_watch_sum)
    TextView tvWatchSum;
    @BindView(R.id.tv_shopping)
    TextView tvShopping;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_packet)
    TextView tvPacket;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_watch_turn)
    TextView tvWatchTurn;
    @BindView(R.id.tv_watch_turn2)
    TextView tvWatchTurn2;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_frozen_balance)
    TextView tvFrozenBalance;
    @BindView(R.id.tv_platform_title)
    TextView tvPlatformTitle;
    @BindView(R.id.tv_platform_balance)
    TextView tvPlatformBalance;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_refresh)
    ImageView ivrefresh;
    @BindView(R.id.rl_platform)
    RelativeLayout rlPlatform;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.view_balance)
    View viewBalance;
    @BindView(R.id.view_integral)
    View viewIntegral;
    @BindView(R.id.tv_balance_title)
    TextView tvBalanceTitle;
    @BindView(R.id.tv_integral_title)
    TextView tvIntegralTitle;
    @BindView(R.id.ll_integral_button)
    LinearLayout llIntegralButton;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_withdraw_title)
    TextView tvWithdrawTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The page number sent with the income list request. A value of 1 means a fresh load that
     * replaces the list; any higher value appends. onResume, pull-to-refresh and load-more each
     * set it before calling getList.
     */
    private int mPage = 1;
    private BalanceTimeAdapter mTimeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the bound fields from the current content view. Every bound id is required, so the
        // layout must already be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_money;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Light status bar text, paired with the transparent bar colour so the dark header drawn
        // behind it stays readable.
        return false;
    }

    @Override
    protected void initData() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Sizes the spacer to the status bar height so the header content is not hidden under the
        // transparent bar.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created once and kept in mTimeAdapter so every getList response can
        // refresh, append to or clear the same list.
        mTimeAdapter = new BalanceTimeAdapter(mContext);
        rvList.setAdapter(mTimeAdapter);
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Chooses which total to load from the unit label. Only the exact label written by the
        // points tab selects getIntegral. Any other text, including the text the layout starts
        // with, loads the cash assets.
        if (!"当前积分".equals(tvUnit.getText().toString().trim())){
            getData();
        }else {
            getIntegral();
        }
        // The income list is fetched on every resume, whichever tab is showing. It restarts
        // from page 1 so the list is replaced.
        mPage = 1;
        getList();
    }

    private void getData() {
        // Each of the three callbacks below dismisses this loading dialog, whether the request
        // succeeds or not.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ASSETS).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If parsing gives null, all four texts keep their previous values.
                AssetsBean bean = JSONUtils.jsonString2Bean(result, AssetsBean.class);
                if (bean != null) {
                    // Each amount goes through ArithUtils.saveSecond before display. The total is
                    // prefixed with the currency sign, and the frozen amount is wrapped in a
                    // bracketed label.
                    tvBalance.setText("" + ArithUtils.saveSecond(bean.getUserMoney()));
                    tvFrozenBalance.setText("(冻结金额¥" + ArithUtils.saveSecond(bean.getFrozenMoney()) + ")");
                    tvPlatformBalance.setText("" + ArithUtils.saveSecond(bean.getRechargeMoney()));
                    tvWatchSum.setText("¥" + ArithUtils.saveSecond(bean.getAllMoney()));
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    private void getIntegral() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INTEGRAL_USER).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The points response is shown as received. It goes into tvWatchSum, the same view
                // getData fills with the cash total, so whichever request finishes last decides
                // what that view shows.
                tvWatchSum.setText(result + "");
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    private void getList() {
        // pageNo comes from mPage and pageSize from Constants.PAGE_SIZE, so each call asks for
        // exactly one page.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INTEGRAL_INCOME_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Items are read from the result's "records" array.
                List<BalanceTimeBean> list = JSONUtils.parserArray(result, "records", BalanceTimeBean.class);
                // The branch follows mPage as it is when the response arrives. Example: after one
                // refresh and two load-mores, mPage is 3. If page 3 comes back empty, the layout
                // is marked as having no more data. The next pull sets mPage to 1, and if that
                // page has items, resetNoMoreData turns load-more back on.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (list != null && list.size() > 0) {
                        // Undoes an earlier no-more-data mark, so load-more works again after a
                        // successful refresh.
                        refreshLayout.resetNoMoreData();
                        mTimeAdapter.refreshList(list);
                    } else {
                        //空视图
                        mTimeAdapter.clear();
                        // An empty first page clears the list and also stops load-more, since
                        // there is nothing to continue from.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (list != null && list.size() > 0) {
                        mTimeAdapter.appendToList(list);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page empties the list. A failed later page keeps the items
                // already loaded and stops any further load-more.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mTimeAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is handled exactly like a server error.
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mTimeAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1. Load-more increases mPage before requesting, so
        // mPage always holds the page number most recently requested.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage += 1;
            getList();
        });
    }


    /**
     * One handler covers every listed id and branches on the clicked view's id. The two tab cases
     * swap the indicator bars, title colours and unit label, show or hide the points buttons and
     * the list, and then reload the matching total.
     */
    @OnClick({R.id.tv_make_moeny, R.id.tv_withdraw,R.id.tv_money, R.id.tv_packet, R.id.tv_exchange, R.id.tv_shopping
            ,R.id.llyt_deduction, R.id.iv_watch_back, R.id.tv_watch_sum,R.id.ll_integral,R.id.ll_balance,R.id.tv_deduction
    ,R.id.iv_refresh, R.id.tv_watch_turn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_watch_back:
                finish();
                break;
            case R.id.tv_make_moeny:
                MyApplication.openActivity(mContext, RechargeActivity.class);
                break;
            case R.id.llyt_deduction:
            case R.id.tv_deduction:
                MyApplication.openActivity(mContext, MortgageActivity.class);
                break;
            case R.id.tv_watch_sum:
                MyApplication.openActivity(mContext, DetailActivity.class);
                break;
            case R.id.tv_shopping:
                MyApplication.openActivity(mContext, IntegralActivity.class);
                break;
            case R.id.tv_exchange:
                MyApplication.openActivity(mContext, IntegralCodeActivity.class);
                break;
            case R.id.tv_packet:
                MyApplication.openActivity(mContext, PacketActivity.class);
                break;
            case R.id.tv_withdraw:
                MyApplication.openActivity(mContext, UpMoneyActivity.class);
                break;
            case R.id.ll_integral:
                // Writing the points label here is what lets onResume and the refresh icon keep
                // loading points after the screen is paused and resumed.
                viewIntegral.setVisibility(View.VISIBLE);
                viewBalance.setVisibility(View.INVISIBLE);
                tvBalanceTitle.setTextColor(getResources().getColor(R.color.color_70ffffff));
                tvIntegralTitle.setTextColor(getResources().getColor(R.color.white));
                llIntegralButton.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                tvUnit.setText("当前积分");
                getIntegral();
                break;
            case R.id.ll_balance:
                viewIntegral.setVisibility(View.INVISIBLE);
                viewBalance.setVisibility(View.VISIBLE);
                tvBalanceTitle.setTextColor(getResources().getColor(R.color.white));
                tvIntegralTitle.setTextColor(getResources().getColor(R.color.color_70ffffff));
                llIntegralButton.setVisibility(View.GONE);
                // The cash tab hides the income list with GONE. getList still runs on resume and
                // on refresh while this tab is showing.
                refreshLayout.setVisibility(View.GONE);
                tvUnit.setText("总现金(元)");
                getData();
                break;
            case R.id.iv_refresh:
                // Reloads the total for the current tab, then reloads the list at the current
                // mPage, which this case leaves unchanged.
                if (!"当前积分".equals(tvUnit.getText().toString().trim())){
                    getData();
                }else {
                    getIntegral();
                }
                getList();
                break;
        }
    }

    /**
     * Fetches the config entry named moneyStrategy and opens it in NormalWebViewActivity, passing
     * a fixed title and an HTML flag. A missing or null field leaves an empty string, which is
     * still passed on. If the response is not valid JSON, the stack trace is printed and no screen
     * opens. A server error toasts the server's message, and a network failure toasts a generic
     * string resource.
     */
    private void getMakeMoneyRule() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_RULE_INFO)
                .addParam("configName", "moneyStrategy")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                try {
                    JSONObject mObject = new JSONObject(result);
                    String moneyStrategy = "";
                    if (mObject.has("moneyStrategy") && !mObject.isNull("moneyStrategy")) {
                        moneyStrategy = mObject.getString("moneyStrategy");
                    }
                    try {
                        Bundle bundle = new Bundle();
                        // The stored value is URL-encoded, so it is decoded as UTF-8 before being
                        // handed over as the page content.
                        bundle.putString("url", URLDecoder.decode(moneyStrategy, "UTF-8"));
                        bundle.putString("title", "赚钱攻略");
                        bundle.putBoolean("isHtmlText", true);
                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
