/*
 * Runs the payment screen for an order, a hot-list boost or a deposit: it shows the amount, lets
 * the user pick one of four pay rows and sends the matching server request. initData reads the
 * intent extras, sets the title, amount and countdown, asks the server which pay rows to show, and
 * registers a PayResultListener whose success path matches the Alipay one. The pay button goes to
 * payOrder or payDeposit, whose responses carry signed data for alipay() or wxPay(), or opens the
 * password sheet, whose passwordFull call goes to payBalanceOrder or payDeposit. mPayType, mRedId
 * and mRedMoney are shared across these callbacks, and onDestroy undoes the listener and timer
 * setup.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.PlatformUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.PayPasswordView;
import com.ixvera.mangodiary.ui.mine.bean.OrderPayBean;
import com.ixvera.mangodiary.ui.mine.bean.WxPayBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.utils.PayListenerUtils;
import com.ixvera.mangodiary.utils.PayResultListener;
import com.ixvera.mangodiary.utils.TimerUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页面
 */
public class PlayMoenyActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {

    @BindView(R.id.tv_down_title)
    TextView tvDownTitle;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.iv_unionpay)
    ImageView ivUnionpay;
    @BindView(R.id.llyt_wx)
    LinearLayout llytWx;
    @BindView(R.id.llyt_alipay)
    LinearLayout llytAlipay;
    @BindView(R.id.llyt_balance)
    LinearLayout llytBalance;
    @BindView(R.id.llyt_unionpay)
    LinearLayout llytUnionpay;
    @BindView(R.id.tv_playmoney)
    TextView tvPlaymoney;
    @BindView(R.id.tv_playmoeny_money)
    TextView tvPlaymoenyMoney;
    /**
     * Filled from the "orderMoney" extra and shown with a ¥ prefix only when the screen is not in
     * deposit mode.
     */
    private String mPrice = "";
    /**
     * Filled from the "orderId" extra and sent as "orderNo" by payOrder and payBalanceOrder.
     */
    private String mOrderId = "";
    /**
     * Filled from the "orderPayId" extra and sent as the "orderId" parameter, with null sent as an
     * empty string.
     */
    private String mOrderPayId = "";
    /**
     * Comes from the "isBalance" extra. Only "0" hides the balance row in initData, and the
     * pay-way response doesn't show it again.
     */
    private String mIsBalance = "1";
    /**
     * Replaced by the "jumpType" extra, which may be null; every check is written as
     * constant.equals(mJumpType), so null or any unknown value takes the shopping-order route.
     */
    private String mJumpType = "0";//0-购物支付    1-热榜支付    2-保证金支付
    /**
     * Replaced by the "endTime" extra; an empty value hides the countdown, otherwise it is parsed
     * by DateUtils.YmdHmsToDate in initData.
     */
    private String mEndTime = "0";//支付截止时间
    /**
     * "-1" means no row is chosen yet; the row clicks set "3" for WeChat, "2" for Alipay, "1" for
     * balance and "0" for UnionPay, and the value is sent as "paymentType".
     */
    private String mPayType = "-1";
    /**
     * Holds the "activityId" extra and is sent as the "activityId" parameter of order and balance
     * payments.
     */
    private String mOrderType = "0";
    /**
     * Starts as "0" so the Double.parseDouble checks in the success paths have a number before any
     * response arrives; payOrder and payDeposit store "0" when the response's redMoney is empty.
     */
    private String mRedMoney = "0";
    /**
     * Red envelope id from the last pay response, passed as "id" to PaySuccessActivity.
     */
    private String mRedId = "";
    /**
     * Amount shown in deposit mode, read from the "depositMoney" extra.
     */
    private String mDepositMoney = "";
    /**
     * From the "deposit" extra, default false; it picks the title, the amount source, the pay
     * button branch, the passwordFull routing and which screens success closes and opens.
     */
    private boolean isDeposit = false;
    /**
     * Created fresh by each openPayPasswordDialog call; the balance and deposit callbacks dismiss
     * whichever sheet was created last.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private TimerUtil mTimerUtil;
    /**
     * Kept so onDestroy can remove the same instance that initData registered.
     */
    private PayResultListener mPayResultListener;

    /**
     * Rebuilt on every wxPay call.
     */
    IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_playmoney;
    }

    @Override
    protected void initData() {
        // Any missing extra comes back as null and overwrites the field's initial value.
        mOrderId = getIntent().getStringExtra("orderId");
        mPrice = getIntent().getStringExtra("orderMoney");
        mIsBalance = getIntent().getStringExtra("isBalance");
        mJumpType = getIntent().getStringExtra("jumpType");
        mEndTime = getIntent().getStringExtra("endTime");
        mOrderType = getIntent().getStringExtra("activityId");
        mOrderPayId = getIntent().getStringExtra("orderPayId");
        mDepositMoney = getIntent().getStringExtra("depositMoney");
        isDeposit = getIntent().getBooleanExtra("deposit", false);

        // Only the exact value "0" hides the balance row; getPayWay checks the same value again,
        // so the row can't come back later.
        if ("0".equals(mIsBalance)) {
            llytBalance.setVisibility(View.GONE);
        }

        // Order, hot-list and chief-deposit payments share this branch; only the "deposit" extra
        // leads to the deposit-fee layout below.
        if (!isDeposit) {

            if ("1".equals(mJumpType) || "2".equals(mJumpType)) {//热榜和保证金支付不显示倒计时
                tvDownTitle.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
            }

            // An empty activity id is stored as an empty string before payOrder and
            // payBalanceOrder build their parameters from it.
            if (StringUtils.isEmpty(mOrderType)) {
                mOrderType = "";
            }

            if (!StringUtils.isEmpty(mPrice)) {
                tvPlaymoenyMoney.setText("¥" + ArithUtils.saveSecond(mPrice));
            }

            initTitle("支付订单");

            //截止时间
            try {
                if (!StringUtils.isEmpty(mEndTime)) {
                    // Remaining time is end minus now in milliseconds; e.g. an end time ten
                    // minutes ahead gives 600000. It is written to the static
                    // TimerUtil.millisInFuture before the TimerUtil is built and started, so that
                    // order must be kept.
                    long endTime = DateUtils.getTime(DateUtils.YmdHmsToDate(mEndTime));
                    long nowTime = System.currentTimeMillis();
                    long countTime = endTime - nowTime;
                    TimerUtil.millisInFuture = countTime;
                    mTimerUtil = new TimerUtil(tvCountDown);
                    mTimerUtil.halfHourTimers();
                } else {
                    tvDownTitle.setVisibility(View.GONE);
                    tvCountDown.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Deposit mode never shows a countdown and takes its amount from mDepositMoney, not
            // mPrice.
            initTitle("缴纳保证金");
            tvDownTitle.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            tvPlaymoenyMoney.setText("¥" + ArithUtils.saveSecond(mDepositMoney));
        }

        // The server response shows or hides the pay rows; a balance row hidden above stays hidden.
        getPayWay();

        // The listener is stored in mPayResultListener during the call so onDestroy can remove it.
        // On success it closes the screens that led here, picks the next screen from mJumpType,
        // isDeposit and mRedMoney, and finishes this activity.
        PayListenerUtils.getInstance(this).addListener(mPayResultListener = new PayResultListener() {
            @Override
            public void onPaySuccess() {
                toast("支付成功");

                // The bundle is only filled and used on the shopping-order route.
                Bundle bundle = new Bundle();
                if (!isDeposit) {
                    if ("1".equals(mJumpType)) {
                        AppManager.getInstance().finishActivity(WorksActivity.class);
                        AppManager.getInstance().finishActivity(HotVideoActivity.class);
                    } else if ("2".equals(mJumpType)) {
                        AppManager.getInstance().finishActivity(ChiefDepositListActivity.class);
                        EventBus.getDefault().post("EB_REFRESH_CHIEF_DETAIL");
                    } else {
                        bundle.putString("id", "" + mRedId);
                        bundle.putString("money", "" + mRedMoney);

                        AppManager.getInstance().finishActivity(SubmitOrderActivity.class);

                        // mRedMoney here is the value stored from the pay response before wxPay
                        // ran; for example "2.5" opens PaySuccessActivity with id and money, while
                        // "0" opens ZeroPaySuccessActivity.
                        if (Double.parseDouble(mRedMoney) > 0) {
                            MyApplication.openActivity(mContext, PaySuccessActivity.class, bundle);
                        } else {
                            MyApplication.openActivity(mContext, ZeroPaySuccessActivity.class);
                        }
                    }
                } else {
                    AppManager.getInstance().finishActivity(OpenShopActivity.class);
                    AppManager.getInstance().finishActivity(StoreActivity.class);
                    MyApplication.openActivity(mContext, SubmitActivity.class);
                }
                finish();
            }

            @Override
            public void onPayError() {
                toast("支付失败");
            }

            @Override
            public void onPayCancel() {
                toast("取消支付");
            }
        });
    }

    /**
     * Removes the listener registered in initData and clears the static countdown value that
     * initData set on TimerUtil.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(mPayResultListener);

        TimerUtil.millisInFuture = 0L;
    }

    /**
     * Each row click marks exactly one of the four icons as selected and records its type in
     * mPayType; the pay button then acts on the last choice.
     */
    @OnClick({R.id.llyt_wx, R.id.llyt_alipay, R.id.llyt_balance, R.id.llyt_unionpay, R.id.tv_playmoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyt_wx:
                ivAlipay.setImageResource(R.mipmap.ic_agree_no_select);
                ivWx.setImageResource(R.mipmap.ic_agree_selected);
                ivBalance.setImageResource(R.mipmap.ic_agree_no_select);
                ivUnionpay.setImageResource(R.mipmap.ic_agree_no_select);
                mPayType = "3";
                break;
            case R.id.llyt_alipay:
                ivAlipay.setImageResource(R.mipmap.ic_agree_selected);
                ivWx.setImageResource(R.mipmap.ic_agree_no_select);
                ivBalance.setImageResource(R.mipmap.ic_agree_no_select);
                ivUnionpay.setImageResource(R.mipmap.ic_agree_no_select);
                mPayType = "2";
                break;
            case R.id.llyt_balance:
                ivAlipay.setImageResource(R.mipmap.ic_agree_no_select);
                ivWx.setImageResource(R.mipmap.ic_agree_no_select);
                ivBalance.setImageResource(R.mipmap.ic_agree_selected);
                ivUnionpay.setImageResource(R.mipmap.ic_agree_no_select);
                mPayType = "1";
                break;
            case R.id.llyt_unionpay:
                ivAlipay.setImageResource(R.mipmap.ic_agree_no_select);
                ivWx.setImageResource(R.mipmap.ic_agree_no_select);
                ivBalance.setImageResource(R.mipmap.ic_agree_no_select);
                ivUnionpay.setImageResource(R.mipmap.ic_agree_selected);
                mPayType = "0";
                break;
            case R.id.tv_playmoney:
                // Nothing has been picked while mPayType is still "-1".
                if ("-1".equals(mPayType)) {
                    ToastUtils.show(mContext, "请选择支付方式");
                    return;
                }
                // In normal mode, Alipay and WeChat first check that the app is installed and then
                // call payOrder; balance needs the stored pay-password flag to be "1", otherwise
                // it opens PayPwdActivity to set one.
                if (!isDeposit) {
                    if ("2".equals(mPayType)) {
                        if (!PlatformUtils.isAliPayInstalled(mContext)) {
                            toast("您未安装支付宝，请安装后再进行支付");
                            return;
                        }
                        payOrder();
                    } else if ("3".equals(mPayType)) {
                        if (!PlatformUtils.isWeixinAvilible(mContext)) {
                            toast("您未安装微信，请安装后再进行支付");
                            return;
                        }
                        payOrder();
                    } else if ("1".equals(mPayType)) {//余额支付
                        if ("1".equals(MyApplication.mPreferenceProvider.getIsPayPwd())) {//已设置支付密码
                            openPayPasswordDialog();
                        } else {
                            MyApplication.openActivity(mContext, PayPwdActivity.class);
                            ToastUtils.show(mContext, "未设置支付密码");
                        }
                    }
                } else {
                    // In deposit mode, balance goes through the password sheet and then
                    // passwordFull, which calls payDeposit with the password; any other selection
                    // calls payDeposit at once with an empty password.
                    if ("1".equals(mPayType)) {
                        if ("1".equals(MyApplication.mPreferenceProvider.getIsPayPwd())) {//已设置支付密码
                            openPayPasswordDialog();
                        } else {
                            MyApplication.openActivity(mContext, PayPwdActivity.class);
                            ToastUtils.show(mContext, "未设置支付密码");
                        }
                        return;
                    }

                    payDeposit("");
                }
                break;
        }
    }

    /**
     * 查询支付方式
     */
    private void getPayWay() {
        // Each of the three flags must be exactly "1" to show its row; a missing, null or
        // unparsable field leaves the flag empty and hides the row. The balance row also needs the
        // "isBalance" extra to be anything but "0": server "1" with extra "0" stays hidden. The
        // UnionPay row is never changed here.
        BaseOkHttpClient.newBuilder()
                .get()
                .url(NetUrlUtils.ORDER_PAY_WAY)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        String isByAliPay = "";
                        String isByWeChatPay = "";
                        String isBalance = "";
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.has("isByAliPay") && !object.isNull("isByAliPay")) {
                                isByAliPay = object.getString("isByAliPay");
                            }
                            if (object.has("isByWeChatPay") && !object.isNull("isByWeChatPay")) {
                                isByWeChatPay = object.getString("isByWeChatPay");
                            }
                            if (object.has("isBalance") && !object.isNull("isBalance")) {
                                isBalance = object.getString("isBalance");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if ("1".equals(isByAliPay)) {//支付宝
                            llytAlipay.setVisibility(View.VISIBLE);
                        } else {
                            llytAlipay.setVisibility(View.GONE);
                        }

                        if ("1".equals(isByWeChatPay)) {//微信
                            llytWx.setVisibility(View.VISIBLE);
                        } else {
                            llytWx.setVisibility(View.GONE);
                        }

                        if ("1".equals(isBalance) && !"0".equals(mIsBalance)) {//余额
                            llytBalance.setVisibility(View.VISIBLE);
                        } else {
                            llytBalance.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error message from the server is shown as it is and the rows keep
                        // their layout visibility.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 显示支付密码弹框
     */
    private void openPayPasswordDialog() {
        // A new sheet is built on every call and stored in mBottomSheetDialog; the view reports
        // the entered password through passwordFull, and outside touches don't close it.
        PayPasswordView passwordView = new PayPasswordView(this);

        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(passwordView);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);

        passwordView.setPasswordFullListener(this);

        mBottomSheetDialog.show();
    }

    /**
     * 余额支付
     */
    private void payBalanceOrder(String password) {
        // jumpType "1" posts the password and order number to the hot-video balance endpoint;
        // every other jumpType uses the order balance endpoint and adds activityId and orderId,
        // with null sent as an empty string.
        BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder().post();
        //热榜支付
        if ("1".equals(mJumpType)) {
            httpBuilder.url(NetUrlUtils.HOT_VIDEO_BALANCE_PAY)
                    .addParam("payPassWord", "" + password)
                    .addParam("orderNo", "" + mOrderId);
        } else {
            httpBuilder.url(NetUrlUtils.ORDER_BALANCE_PAY)
                    .addParam("payPassWord", "" + password)
                    .addParam("orderNo", "" + mOrderId)
                    .addParam("activityId", "" + (mOrderType == null ? "" : mOrderType))
                    .addParam("orderId", "" + (mOrderPayId == null ? "" : mOrderPayId));
        }
        httpBuilder.build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);

                        // A missing field or a parse error leaves the previous red envelope
                        // values, so mRedMoney stays at least its initial "0".
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.has("redEnvelopesId") && !object.isNull("redEnvelopesId")) {
                                mRedId = object.getString("redEnvelopesId");
                            }
                            if (object.has("redMoney") && !object.isNull("redMoney")) {
                                mRedMoney = object.getString("redMoney");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The sheet exists here because balance payment only starts from
                        // passwordFull, which follows openPayPasswordDialog.
                        mBottomSheetDialog.dismiss();

                        // Any jumpType other than "1" takes the shopping-order route below.
                        if ("1".equals(mJumpType)) {
                            AppManager.getInstance().finishActivity(WorksActivity.class);
                            AppManager.getInstance().finishActivity(HotVideoActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + mRedId);
                            bundle.putString("money", "" + mRedMoney);

                            AppManager.getInstance().finishActivity(SubmitOrderActivity.class);

                            // For example redMoney "1.00" opens PaySuccessActivity with id and
                            // money, while "0" or a missing field opens ZeroPaySuccessActivity.
                            if (Double.parseDouble(mRedMoney) > 0) {
                                MyApplication.openActivity(mContext, PaySuccessActivity.class, bundle);
                            } else {
                                MyApplication.openActivity(mContext, ZeroPaySuccessActivity.class);
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mBottomSheetDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        mBottomSheetDialog.dismiss();
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 缴纳保证金
     *
     * @param password
     */
    private void payDeposit(String password) {
        // The password is empty when called from the pay button and is the entered one when called
        // from passwordFull; mPayType tells the server which method is used.
        BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder().post();
        httpBuilder.url(NetUrlUtils.ADD_DEPOSIT)
                .addParam("paymentType", "" + mPayType)
                .addParam("payPassWord", "" + password);
        httpBuilder.build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);

                        // Empty data completes a balance payment; for any other type only the
                        // toast is shown.
                        if (StringUtils.isEmpty(data)) {
                            if ("1".equals(mPayType)) {
                                // The null check is needed because this callback also serves
                                // non-balance deposit calls, which may run before any sheet was
                                // created.
                                if (mBottomSheetDialog != null) {
                                    mBottomSheetDialog.dismiss();
                                }
                                AppManager.getInstance().finishActivity(OpenShopActivity.class);
                                AppManager.getInstance().finishActivity(StoreActivity.class);
                                MyApplication.openActivity(mContext, SubmitActivity.class);
                                finish();
                            }
                        } else {
                            if ("2".equals(mPayType)) {//支付宝
                                // Alipay and WeChat responses carry signed data; mRedMoney becomes
                                // "0" when redMoney is empty, so later parseDouble calls get a
                                // number.
                                OrderPayBean orderPayBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);

                                mRedMoney = StringUtils.isEmpty(orderPayBean.getRedMoney()) ? "0" : orderPayBean.getRedMoney();
                                mRedId = orderPayBean.getRedEnvelopesId();

                                String aliMsg = orderPayBean.getAliMsg();
                                alipay(aliMsg);
                            } else if ("3".equals(mPayType)) {//微信
                                OrderPayBean orderPayBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);

                                mRedMoney = StringUtils.isEmpty(orderPayBean.getRedMoney()) ? "0" : orderPayBean.getRedMoney();
                                mRedId = orderPayBean.getRedEnvelopesId();

                                WxPayBean weChatMsg = orderPayBean.getWechatMsg();
                                wxPay(weChatMsg);
                            } else {
                                // Non-empty data for balance or any other type counts as an
                                // immediate success.
                                AppManager.getInstance().finishActivity(OpenShopActivity.class);
                                AppManager.getInstance().finishActivity(StoreActivity.class);
                                MyApplication.openActivity(mContext, SubmitActivity.class);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 普通下单
     */
    private void payOrder() {
        // jumpType "1" uses the hot-video endpoint with the order number, "2" posts only the
        // payment type to the chief-deposit endpoint, and every other value uses the order
        // endpoint with order number, activity id and orderId.
        BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder().post();
        //热榜支付
        if ("1".equals(mJumpType)) {
            httpBuilder.url(NetUrlUtils.HOT_VIDEO_WX_PAY)
                    .addParam("paymentType", "" + mPayType)
                    .addParam("orderNo", "" + mOrderId);
        } else if ("2".equals(mJumpType)) {//保证金支付
            httpBuilder.url(NetUrlUtils.GIVE_DEPOSIT_MONEY)
                    .addParam("paymentType", "" + mPayType);
        } else {
            httpBuilder.url(NetUrlUtils.ORDER_PAY)
                    .addParam("paymentType", "" + mPayType)
                    .addParam("orderNo", "" + mOrderId)
                    .addParam("activityId", "" + mOrderType)
                    .addParam("orderId", "" + (mOrderPayId == null ? "" : mOrderPayId));
        }
        httpBuilder.build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // With no data nothing is launched; only the loading dialog is closed.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                        // payOrder is only called with mPayType "2" or "3", so the else branch is
                        // the WeChat case.
                        if ("2".equals(mPayType)) {//支付宝
                            OrderPayBean orderPayBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);

                            mRedMoney = StringUtils.isEmpty(orderPayBean.getRedMoney()) ? "0" : orderPayBean.getRedMoney();
                            mRedId = orderPayBean.getRedEnvelopesId();

                            String aliMsg = orderPayBean.getAliMsg();
                            alipay(aliMsg);
                        } else {//微信
                            OrderPayBean orderPayBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);

                            mRedMoney = StringUtils.isEmpty(orderPayBean.getRedMoney()) ? "0" : orderPayBean.getRedMoney();
                            mRedId = orderPayBean.getRedEnvelopesId();

                            WxPayBean weChatMsg = orderPayBean.getWechatMsg();
                            wxPay(weChatMsg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 调起微信支付
     */
    private void wxPay(WxPayBean weChatMsg) {
        // A new API instance is created and registered for every payment; the request fields come
        // from the server's signed WeChat data.
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(weChatMsg));
        //初始化微信api
        api = WXAPIFactory.createWXAPI(mContext, null);

        //注册appId
        api.registerApp("YOUR_WECHAT_APP_ID");
        //调起微信app支付
        PayReq request = new PayReq();
        request.appId = weChatMsg.getAppid();
        request.partnerId = weChatMsg.getPartnerid();
        request.prepayId = weChatMsg.getPrepayid();
        // Fixed value, not taken from the response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = weChatMsg.getNoncestr();
        request.timeStamp = weChatMsg.getTimestamp();
        request.sign = weChatMsg.getSign();
        // sendReq only hands the request to the WeChat app; this method gets no result back.
        api.sendReq(request);//发送微信支付
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result
     * is handled back on the UI thread through runOnUiThread.
     */
    private void alipay(final String orderInfo) {
        // 支付宝支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // "9000" is Alipay's success status; any other status shows the cancel
                        // toast and the activity stays open.
                        if (result.get("resultStatus").equals("9000")) {
                            toast("支付成功！");
                            Bundle bundle = new Bundle();

                            // Same routing as onPaySuccess in initData: hot-list and chief-deposit
                            // payments close their source screens, shopping orders open a success
                            // screen chosen by mRedMoney, and deposit mode opens SubmitActivity.
                            if (!isDeposit) {
                                if ("1".equals(mJumpType)) {
                                    AppManager.getInstance().finishActivity(WorksActivity.class);
                                    AppManager.getInstance().finishActivity(HotVideoActivity.class);
                                } else if ("2".equals(mJumpType)) {
                                    AppManager.getInstance().finishActivity(ChiefDepositListActivity.class);
                                    EventBus.getDefault().post("EB_REFRESH_CHIEF_DETAIL");
                                } else {
                                    bundle.putString("id", "" + mRedId);
                                    bundle.putString("money", "" + mRedMoney);

                                    AppManager.getInstance().finishActivity(SubmitOrderActivity.class);

                                    if (Double.parseDouble(mRedMoney) > 0) {
                                        MyApplication.openActivity(mContext, PaySuccessActivity.class, bundle);
                                    } else {
                                        MyApplication.openActivity(mContext, ZeroPaySuccessActivity.class);
                                    }
                                }
                            } else {
                                AppManager.getInstance().finishActivity(OpenShopActivity.class);
                                AppManager.getInstance().finishActivity(StoreActivity.class);
                                MyApplication.openActivity(mContext, SubmitActivity.class);
                            }
                            finish();
                        } else {
                            toast("支付取消！");
                        }
                    }
                });
            }
        };

        // A plain thread is started for each payment and isn't kept or cancelled.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Called with the full password from the sheet; deposit mode sends it with the deposit
     * request, otherwise it pays the order from the balance.
     */
    @Override
    public void passwordFull(String password) {
        if (!isDeposit) {
            payBalanceOrder(password);
        } else {
            payDeposit(password);
        }
    }
}
