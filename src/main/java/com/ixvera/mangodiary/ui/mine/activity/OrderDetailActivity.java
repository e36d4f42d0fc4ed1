/*
 * Shows the details of one shop order fetched from the server and offers the actions that fit its
 * state. initData reads the order id from the launching Intent, sets up the goods list and calls
 * getDetail. getDetail's success callback stores the parsed OrderDetailBean in mDetailBean and
 * fills the address, price, payment and status views. The order status code, and then the sample
 * state, set the status text, the icon, and the labels and visibility of the cancel and pay
 * buttons. onViewClicked and onItemClick choose their action from those labels and from
 * mDetailBean, so they rely on getDetail having finished. Each action posts one request behind a
 * loading dialog, shows the server message, and on success every action except re-purchase
 * finishes the activity.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.CancelOrderPopup;
import com.ixvera.mangodiary.pop.WornPopup;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.mine.adapter.DetailGoodsAdapter;
import com.ixvera.mangodiary.ui.mine.bean.DetailGoodsBean;
import com.ixvera.mangodiary.ui.mine.bean.OrderDetailBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.utils.TimerUtil;
import com.ixvera.mangodiary.widget.CustomRecyclerView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Also registered as the goods adapter's click listener, so taps on a goods row, on its refund
 * button or on its pay button arrive in onItemClick with that row's DetailGoodsBean.
 */
public class OrderDetailActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<DetailGoodsBean> {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rlyt_address)
    RelativeLayout rlytAddress;
    @BindView(R.id.rlv_detail)
    CustomRecyclerView rlvDetail;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.rlyt_pay_price)
    RelativeLayout rlytPayPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.rlyt_remarks)
    RelativeLayout rlytRemarks;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.rlyt_pay_way)
    RelativeLayout rlytPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.rlyt_pay_time)
    RelativeLayout rlytPayTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.rlyt_order_number)
    RelativeLayout rlytOrderNumber;
    @BindView(R.id.llyt_refund)
    LinearLayout llytRefund;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.tv_refund_statue)
    TextView tvRefundStatue;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;

    /**
     * Adapter for the goods rows; getDetail passes it the overdue flag, the sample flag and the
     * order status before it refreshes the list.
     */
    private DetailGoodsAdapter mGoodsAdapter;
    /**
     * Order id from the launching Intent, sent as the "id" parameter of the detail, cancel,
     * logistics, re-purchase and delete requests.
     */
    private String mId = "";
    private String mIsSample = "0";
    /**
     * Last parsed detail response, null until the first successful getDetail; the pay and item
     * click handlers check it or read from it.
     */
    private OrderDetailBean mDetailBean;
    /**
     * Rebuilt each time the cancel button is tapped while it reads "取消订单".
     */
    private CancelOrderPopup mCancelOrderPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }


    /**
     * Runs the setup steps and ends by starting the detail request; all order data arrives
     * asynchronously after this returns.
     */
    @Override
    protected void initData() {
        initTitle("订单详情");
        setTitleColor(R.color.white);
        // The status bar colour is transparent with light text, so this spacer view is sized to
        // the status bar height to keep the content below it.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

        mId = getIntent().getStringExtra("id");
        mIsSample= getIntent().getStringExtra("isSample");
        // Vertical scrolling is switched off for this layout manager, so the RecyclerView itself
        // never scrolls; with focus also disabled, it does not take focus either.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvDetail.setLayoutManager(layoutManager);
        rlvDetail.setFocusable(false);
        mGoodsAdapter = new DetailGoodsAdapter(mContext);
        rlvDetail.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(this);

        // Loads the order once the list and adapter are ready, because the success callback
        // refreshes mGoodsAdapter.
        getDetail();
    }


    /**
     * 获取订单详情
     */
    private void getDetail() {
        // Opens a loading dialog that every callback below closes first, then sends a GET for this
        // order's details.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_DETAIL).addParam("id", "" + mId).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A null bean here means the response could not be parsed, and then no view is
                // updated.
                mDetailBean = JSONUtils.jsonString2Bean(result, OrderDetailBean.class);
                if (mDetailBean != null) {
                    if (mDetailBean.getAddress() != null) {
                        // The address line joins the three area parts and the detailed address
                        // with no separator.
                        tvAddress.setText(mDetailBean.getAddress().getAreap() + mDetailBean.getAddress().getAreac() + mDetailBean.getAddress().getAreax() + mDetailBean.getAddress().getDetailedAddress());
                        tvName.setText("收货人：" + mDetailBean.getAddress().getReciverName());
                        tvPhone.setText("" + mDetailBean.getAddress().getReciverTelephone());
                    }

                    // Each amount goes through ArithUtils.saveSecond and gets a currency prefix;
                    // the discount is shown with a leading minus sign.
                    tvAllPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getGoodsMoney()));
                    tvDiscountPrice.setText("-¥" + ArithUtils.saveSecond(mDetailBean.getCouponMoney()));
                    tvFreightPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getShippingMoney()));
                    tvRealPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPayMoney()));

                    try {
                        // Compares the last refund time with the current clock. For example, a
                        // deadline one minute in the past gives s of about -60000, and the adapter
                        // is marked overdue with "1". A parse error is caught, so the flag stays
                        // unchanged and the rest of the screen still fills.
                        if (!StringUtils.isEmpty(mDetailBean.getLastRefundTime())) {
                            long s = (DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getLastRefundTime())) - System.currentTimeMillis());
                            LogUtils.e("TAG", "s=" + s);
                            if (s <= 0) {
                                mGoodsAdapter.setmOverdue("1");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The adapter is updated only when the order has at least one goods row, and
                    // the sample flag is passed on only when it is "1".
                    if (mDetailBean.getOrderGoodsDetailsVOList() != null && mDetailBean.getOrderGoodsDetailsVOList().size() > 0) {
                        if ("1".equals(mDetailBean.getIsSample())) {
                            mGoodsAdapter.setmIsSample(mDetailBean.getIsSample());
                        }
                        mGoodsAdapter.setmOrderStatue(mDetailBean.getOrderStatus());
                        mGoodsAdapter.refreshList(mDetailBean.getOrderGoodsDetailsVOList());
                    }


                    if (mDetailBean.getShopDetailsVO() != null) {
                        tvShopName.setText("" + mDetailBean.getShopDetailsVO().getShopName());
                    }
                    tvFreightPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getShippingMoney()));
                    tvDiscountPrice.setText("-¥" + ArithUtils.saveSecond(mDetailBean.getCouponMoney()));
                    tvPayPrice.setText(ArithUtils.saveSecond(mDetailBean.getPayMoney()) + "元");

                    // The prefix makes the remark text read "null" when the buyer left no message.
                    tvRemarks.setText("" + mDetailBean.getBuyerMessage());
                    // Payment type 1 shows balance, 2 Alipay, 3 WeChat and 4 points; any other
                    // value leaves the view's text as it was.
                    if (mDetailBean.getPaymentType() == 2) {
                        tvPayWay.setText("支付宝");
                    } else if (mDetailBean.getPaymentType() == 3) {
                        tvPayWay.setText("微信");
                    } else if (mDetailBean.getPaymentType() == 1) {
                        tvPayWay.setText("余额");
                    } else if (mDetailBean.getPaymentType() == 4) {
                        tvPayWay.setText("积分支付");
                    }

                    if (mDetailBean.getPayTime() != null) {
                        tvPayTime.setText("" + mDetailBean.getPayTime());
                    } else {
                        tvPayTime.setText("");
                    }

                    tvOrderNumber.setText("" + mDetailBean.getOrderNo());
                    // Order status "1" means awaiting payment: payment time and method rows are
                    // hidden, the cancel button is shown, and the pay button reads "去付款". The
                    // cancel button keeps whatever text it already holds.
                    if ("1".equals(mDetailBean.getOrderStatus())) {
                        tvStatue.setText("待付款");
                        ivStatus.setImageResource(R.mipmap.ic_order_paying);
                        rlytPayTime.setVisibility(View.GONE);
                        rlytPayWay.setVisibility(View.GONE);
                        tvPayState.setText("应付金额");
                        tvLogistics.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvPay.setText("去付款");
                        tvPay.setVisibility(View.VISIBLE);

                        // The countdown starts only when a pay deadline exists and lies in the
                        // future. For example, a deadline ten minutes ahead gives s = 600000 ms.
                        if (!StringUtils.isEmpty(mDetailBean.getWaitPayTime())) {
                            long s = (DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getWaitPayTime())) - System.currentTimeMillis());
                            if (s > 0) {
                                tvDownTime.setVisibility(View.VISIBLE);
                                // TimerUtil reads this static field, so it must be set before the
                                // timer is built. It is shared by every TimerUtil instance.
                                TimerUtil.millisInFuture = s;
                                TimerUtil mTimerUtil = new TimerUtil(tvDownTime, "剩余支付时间");
                                mTimerUtil.halfHourTimers();
                            } else {
                                tvDownTime.setVisibility(View.GONE);
                            }
                        } else {
                            tvDownTime.setVisibility(View.GONE);
                        }

                    } else if ("2".equals(mDetailBean.getOrderStatus())) {
                        tvStatue.setText("待发货");
                        ivStatus.setImageResource(R.mipmap.ic_order_deliver2);
                        tvDownTime.setVisibility(View.GONE);
                        tvLogistics.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setText("去付款");
                        tvPay.setVisibility(View.GONE);
                    } else if ("3".equals(mDetailBean.getOrderStatus())) {
                        tvStatue.setText("待收货");
                        ivStatus.setImageResource(R.mipmap.ic_order_receiver2);
                        tvDownTime.setVisibility(View.GONE);
                        tvLogistics.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setText("确认收货");
                        tvPay.setVisibility(View.VISIBLE);
                    } else if ("4".equals(mDetailBean.getOrderStatus())) {
                        tvStatue.setText("待评价");
                        ivStatus.setImageResource(R.mipmap.ic_refund_complete2);
                        tvLogistics.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.VISIBLE);
                    } else if ("5".equals(mDetailBean.getOrderStatus())) {
                        tvStatue.setText("订单已签收");
                        tvDownTime.setVisibility(View.VISIBLE);
                        tvDownTime.setText("签收时间:" + mDetailBean.getAffirmTime());
                        ivStatus.setImageResource(R.mipmap.ic_refund_complete3);
                        tvLogistics.setVisibility(View.GONE);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvPay.setText("重新购买");
                        tvPay.setVisibility(View.VISIBLE);
                    } else if ("6".equals(mDetailBean.getOrderStatus())) {
                        tvStatue.setText("已关闭");
                        ivStatus.setImageResource(R.mipmap.ic_order_delete);
                        tvDownTime.setVisibility(View.GONE);

                        tvPay.setText("重新购买");
                        tvPay.setVisibility(View.VISIBLE);

                        tvLogistics.setVisibility(View.GONE);

                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);

                        rlytPayTime.setVisibility(View.GONE);
                        rlytPayWay.setVisibility(View.GONE);
                    } else if ("0".equals(mDetailBean.getOrderStatus())) {

                        rlytPayTime.setVisibility(View.GONE);
                        rlytPayWay.setVisibility(View.GONE);
                        ivStatus.setImageResource(R.mipmap.ic_order_delete);

                        tvStatue.setText("订单已取消");
                        tvDownTime.setVisibility(View.GONE);

                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);

                        tvLogistics.setVisibility(View.GONE);

                        tvPay.setText("重新购买");
                        tvPay.setVisibility(View.VISIBLE);
                    }

                    // The sample state is checked after the status branches and overrides them.
                    // initSampleView hides every action button and zeroes the paid amounts, then
                    // the status text is replaced. Only state "4" shows the cancel button again.
                    if ("1".equals(mDetailBean.getIsSample())) {//样品申请中
                        initSampleView();
                        tvStatue.setText("进行中");
                    } else if ("2".equals(mDetailBean.getIsSample())) {//样品退还中
                        initSampleView();
                        tvStatue.setText("退还中");
                    } else if ("3".equals(mDetailBean.getIsSample())) {//样品退还成功
                        initSampleView();
                        tvStatue.setText("退还成功");
                    } else if ("4".equals(mDetailBean.getIsSample())) {//样品退货失败
                        initSampleView();
                        tvStatue.setText("退还失败");
                        // The cancel button keeps the text from the status branch, so
                        // onViewClicked acts on it only if that text is cancel or delete.
                        tvCancel.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A server-side error and a network failure both close the dialog. The first shows
                // the server message and the second a generic service error string.
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Puts the screen in sample mode: no countdown, logistics or buttons, zero real and paid
     * amounts, and a free-sample payment label. getDetail sets the status text after calling this.
     */
    private void initSampleView() {
        ivStatus.setImageResource(R.mipmap.ic_refund_complete3);
        tvDownTime.setVisibility(View.GONE);
        tvLogistics.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvRealPrice.setText("¥0");
        tvPayPrice.setText("0元");
        tvPayWay.setText("样品免费拿");
    }

    /**
     * The action depends on the button's current text, which getDetail sets from the order state,
     * not on a stored status value.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_pay, R.id.tv_logistics})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancelling asks for a reason in a bottom popup, and the chosen reason is sent as
                // the "code" parameter of cancelOrder.
                if ("取消订单".equals(tvCancel.getText().toString().trim())) {//待付款

                    mCancelOrderPopup = new CancelOrderPopup(mContext, new CancelOrderPopup.OnCancelReasonOnClick() {
                        @Override
                        public void onCancelCallback(String reason) {
                            cancelOrder(reason);
                        }
                    });
                    mCancelOrderPopup.showAtLocation(tvCancel, Gravity.BOTTOM, 0, 0);
                } else if ("删除订单".equals(tvCancel.getText().toString().trim())) {
                    WornPopup popup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                            deleteOrder(mId);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    popup.setTitle("确定删除吗？");
                    popup.showAtLocation(tvPay, Gravity.CENTER, 0, 0);
                }
                break;
            // Opens the logistics screen with this order's id; the link is visible only in
            // statuses "3" and "4".
            case R.id.tv_logistics:/*查看物流*/
                bundle.putString("id", "" + mId);
                MyApplication.openActivity(mContext, LogisticsDetailActivity.class, bundle);
                break;
            case R.id.tv_pay:
                // A tap before the detail has loaded, or after it failed, shows a toast and asks
                // for the detail again instead of acting.
                if (mDetailBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getDetail();
                } else {
                    // Confirming receipt sends the bean's own id, whereas re-purchase below sends
                    // the id taken from the Intent.
                    if ("确认收货".equals(tvPay.getText().toString().trim())) {//待收货
                        WornPopup popup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                confirmOrder("" + mDetailBean.getId());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        popup.setTitle("确定收货吗？");
                        popup.showAtLocation(tvPay, Gravity.CENTER, 0, 0);
                    } else if ("重新购买".equals(tvPay.getText().toString().trim())) {
                        rePurchase("" + mId);
                    } else {//待付款
                        bundle.putString("orderId", "" + mDetailBean.getOrderNo());
                        bundle.putString("orderMoney", "" + mDetailBean.getPayMoney());
                        bundle.putString("isBalance", "1");
                        bundle.putString("endTime", "" + mDetailBean.getWaitPayTime());
                        bundle.putString("orderPayId", "" + mId);
                        MyApplication.openActivity(mContext, PlayMoenyActivity.class, bundle);
                    }

                }
                break;
        }
    }


    /**
     * 重新购买
     */
    private void rePurchase(String orderId) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Posts the order id and expects a JSON list of cart item ids, which is handed to the
        // submit-order screen.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_REPURCHASE).addParam("id", "" + orderId).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                List<String> list = JSONUtils.jsonString2Beans(result, String.class);
                if (list != null && list.size() > 0) {
                    // Joins the ids with commas. For example, ["12","15"] becomes "12,15". An
                    // empty first id leaves carIds empty, so the next id replaces it rather than
                    // following a comma.
                    String carIds = "";
                    for (int i = 0; i < list.size(); i++) {
                        if ("".equals(carIds)) {
                            carIds = list.get(i);
                        } else {
                            carIds += "," + list.get(i);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("carId", "" + carIds);
                    bundle.putString("type", "2");
                    // Submit order is opened with type "2" and this activity stays open; an empty
                    // or unparsable list shows only the toast.
                    MyApplication.openActivity(mContext, SubmitOrderActivity.class, bundle);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * 取消订单
     */
    private void cancelOrder(String code) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends the order id from the Intent together with the reason picked in CancelOrderPopup.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CANCEL_NO_PAY).addParam("id", "" + mId).addParam("code", "" + code).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Finishes without setting a result code, unlike confirmOrder and deleteOrder.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * Tells the three clickable parts of a goods row apart by view id; the adapter supplies the
     * row's bean.
     */
    @Override
    public void onItemClick(View view, int position, DetailGoodsBean mData) {
        switch (view.getId()) {
            // A tap on the row body opens that product's detail page.
            case R.id.rl_item:
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + mData.getGoodsId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
            // Returning a sample is offered only while the order's sample state is "1", and only
            // after the user confirms in a popup.
            case R.id.tv_refund:
                if ("1".equals(mDetailBean.getIsSample())) {
                    WornPopup popup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                            backToShop("" + mDetailBean.getId());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    popup.setTitle("确定退还样品吗？");
                    popup.showAtLocation(tvPay, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_pay:
                // Reviewing needs the shop details. When they or the bean are missing, the detail
                // is requested again instead.
                if (mDetailBean == null || mDetailBean.getShopDetailsVO() == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试");
                    getDetail();
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", "" + mData.getId());
                    bundle1.putString("shopId", "" + mDetailBean.getShopDetailsVO().getId());
                    bundle1.putString("goodsId", "" + mData.getGoodsId());
                    bundle1.putSerializable("shop", mDetailBean.getShopDetailsVO());
                    bundle1.putSerializable("goods", mData);
                    // Request code 101 brings the result back to onActivityResult, which reloads
                    // this order so the row reflects the new review.
                    MyApplication.openActivityForResult(mContext, PublicEvaluateActivity.class, bundle1, 101);
                }
                break;
        }
    }

    @Override
    public void onItemLongClick(View view, int position, DetailGoodsBean mData) {

    }

    /**
     * 退还样品
     */
    private void backToShop(String orderId) {
        // Posts a return request for a sample order; on success it shows the message and finishes
        // without a result code.
        StyledDialogUtils.getInstance().loading(mContext);
        // Sample return sends the order id as "id", like the other order calls and the sample list.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_BACKTOSHOP).addParam("id", "" + orderId).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the review screen, request code 101, triggers a reload; other
        // results and codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    getDetail();
                    break;
            }
        }
    }

    /**
     * 确认收货
     */
    private void confirmOrder(String orderId) {
        // Posts a receipt confirmation for the given order id; on success it shows the message and
        // closes this screen.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CONFRIM_RECEIPT).addParam("id", "" + orderId).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // RESULT_OK tells the screen that opened this one that the order changed.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String orderId) {
        // Posts a delete request for the given order id; errors leave the screen open with the
        // server message shown.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_DELETE).addParam("id", "" + orderId).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Like confirmOrder, it reports RESULT_OK before finishing, so the caller can tell
                // the order is gone.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }
}
