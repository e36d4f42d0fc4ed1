/*
 * Shows one refund request: initData reads the "id" extra, and getDetail fetches the refund
 * detail, parses it into a RefundDetailBean and fills the status header, one of two refund panels,
 * and the address, goods, price and payment rows. The parsed bean and the shop's chat account and
 * name are kept in fields so that later clicks can use them. Clicks close the screen, confirm a
 * cancel request through a popup, or open a chat with the shop after a login check. Each network
 * request shows a loading dialog first, and each of its three callbacks dismisses it.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.AlertOffPopup;
import com.ixvera.mangodiary.ui.message.activity.ChatActivity;
import com.ixvera.mangodiary.ui.mine.bean.RefundDetailBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.utils.EaseMobHelper;
import com.ixvera.mangodiary.utils.LoginCheckUtils;

import java.io.IOException;

import okhttp3.Call;

public class RefundDetailActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.ll_refund_1)
    LinearLayout llRefund1;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_statue)
    TextView tvRefundStatue;
    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;
    @BindView(R.id.iv_refund_img)
    ImageView ivRefundImg;
    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_good_img)
    ImageView ivGoodImg;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_number)
    TextView tvGoodNumber;
    @BindView(R.id.tv_good_style)
    TextView tvGoodStyle;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_refund_apply_num)
    TextView tvRefundApplyNum;
    @BindView(R.id.tv_refund_apply_time)
    TextView tvRefundApplyTime;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.rlyt_remarks)
    RelativeLayout rlytRemarks;
    @BindView(R.id.llyt_bottom)
    LinearLayout llytBottom;
    @BindView(R.id.ll_refund_2)
    LinearLayout llRefund2;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.rlyt_address)
    RelativeLayout rlytAddress;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.rlyt_order_number)
    RelativeLayout rlytOrderNumber;
    @BindView(R.id.rlyt_pay_way)
    RelativeLayout rlytPayWay;
    @BindView(R.id.rlyt_pay_time)
    RelativeLayout rlytPayTime;
    @BindView(R.id.rlyt_pay_price)
    RelativeLayout rlytPayPrice;
    @BindView(R.id.tv_cancel_apply)
    TextView tvCancelApply;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;

    /**
     * These second goods and reason views are filled from the same bean fields as the first goods
     * rows, in the tail of getDetail's success branch.
     */
    @BindView(R.id.iv_good_img_2)
    ImageView ivGoodImg2;
    @BindView(R.id.tv_good_name_2)
    TextView tvGoodName2;
    @BindView(R.id.tv_good_number_2)
    TextView tvGoodNumber2;
    @BindView(R.id.tv_good_style_2)
    TextView tvGoodStyle2;
    @BindView(R.id.tv_good_price_2)
    TextView tvGoodPrice2;
    @BindView(R.id.tv_refund_reason_2)
    TextView tvRefundReason2;
    @BindView(R.id.tv_refund_statue_2)
    TextView tvRefundStatue2;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    /**
     * Set from the "id" extra in initData and sent as the id parameter of the detail request.
     */
    private String mId = "";
    /**
     * Stays null until a detail response parses; the cancel popup's submit returns early while it
     * is null.
     */
    private RefundDetailBean mBean;
    /**
     * Shop chat account and display name taken from the last detail; the bottom bar ignores taps
     * while the account is empty.
     */
    private String mKfAccount;
    private String mKfName;

    @Override
    protected void initData() {
        // Sizes the top spacer view to the status bar height, to match the transparent status bar
        // that getStatusBarColor asks for.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        mId = getIntent().getStringExtra("id");
        // Called only after mId is assigned, because the request reads mId.
        getDetail();
    }

    /**
     * Fetches the refund detail for mId and fills every view from the parsed bean in a single
     * pass; the only state it leaves behind is mBean, mKfAccount and mKfName.
     */
    private void getDetail() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_REFUND_DETAIL).addParam("id", mId + "").get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // When parsing yields null, the whole block below is skipped and the views keep
                // whatever the layout gave them.
                mBean = JSONUtils.jsonString2Bean(data, RefundDetailBean.class);
                if (mBean != null) {
                    mKfAccount = mBean.getKfAccount();
                    mKfName = mBean.getShopName();
                    // The status picks the panel. "1" shows llRefund1, while "2" and "3" show
                    // llRefund2 with the same icon. Only "3" also reveals tvDownTime with the
                    // refund operation time. Any other value leaves both panels, the icon and the
                    // title as the layout set them.
                    if ("1".equals(mBean.getRefundStatus())) {
                        //退款申请中，等待处理
                        tvStatue.setText("申请退款中，等待商家处理");
                        ivStatus.setImageResource(R.mipmap.ic_order_refund_ing);
                        llRefund1.setVisibility(View.VISIBLE);
                        llRefund2.setVisibility(View.GONE);
                    } else if ("2".equals(mBean.getRefundStatus())) {
                        //商家拒绝退货
                        tvStatue.setText("拒绝退款");
                        ivStatus.setImageResource(R.mipmap.ic_order_paying);
                        llRefund1.setVisibility(View.GONE);
                        llRefund2.setVisibility(View.VISIBLE);
                    } else if ("3".equals(mBean.getRefundStatus())) {
                        //退款完成
                        tvStatue.setText("退款成功");
                        ivStatus.setImageResource(R.mipmap.ic_order_paying);
                        llRefund1.setVisibility(View.GONE);
                        llRefund2.setVisibility(View.VISIBLE);

                        tvDownTime.setVisibility(View.VISIBLE);
                        tvDownTime.setText(mBean.getRefundOperationTime());
                    }
                    // The four address parts are concatenated with no separator, so province,
                    // city, district and detailed address come out as one run of text.
                    tvName.setText("收货人：" + mBean.getAddress().getReciverName());
                    tvPhone.setText(mBean.getAddress().getReciverTelephone() + "");
                    tvAddress.setText(mBean.getAddress().getAreap() +
                            mBean.getAddress().getAreac() + mBean.getAddress().getAreax() +
                            mBean.getAddress().getDetailedAddress());
                    // Unlike tvRefundReason2 further down, this row keeps its layout text when the
                    // reason is empty.
                    if (!StringUtils.isEmpty(mBean.getRefundReason()))
                        tvRefundReason.setText(mBean.getRefundReason() + "");
                    // Shipping status codes 0, 1 and 2 map to not received, sent but not received,
                    // and received; any other code leaves the row unchanged. The same mapping is
                    // repeated for tvRefundStatue2.
                    if (mBean.getShippingStatus() == 0) {
                        tvRefundStatue.setText("未收到货");
                    } else if (mBean.getShippingStatus() == 1) {
                        tvRefundStatue.setText("已发送未接收");
                    } else if (mBean.getShippingStatus() == 2) {
                        tvRefundStatue.setText("已收到");
                    }
                    tvRefundExplain.setText(mBean.getRefundExplain() + "");
                    // An empty voucher hides the image row; otherwise the voucher path is turned
                    // into a photo URL and loaded, with ic_default_wide passed as the default
                    // image.
                    if (StringUtils.isEmpty(mBean.getRefundVoucher())) {
                        ivRefundImg.setVisibility(View.GONE);
                    } else {
                        ivRefundImg.setVisibility(View.VISIBLE);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getRefundVoucher()), ivRefundImg, mContext, R.mipmap.ic_default_wide);
                    }
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getShopLogo()), imgShopLogo, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivGoodImg, mContext, R.mipmap.ic_default_wide);
                    tvShopName.setText(mBean.getShopName() + "");
                    tvGoodName.setText(mBean.getGoodsName() + "");
                    tvGoodNumber.setText("x" + mBean.getNum());
                    tvGoodStyle.setText(mBean.getSkuName() + "");
                    // Each amount goes through ArithUtils.saveSecond before the sign is prefixed.
                    // The coupon discount is shown with a minus, freight with a plus, and
                    // tvRealPrice shows payMoney.
                    tvGoodPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPrice()));
                    tvAllPrice.setText("¥" + ArithUtils.saveSecond(mBean.getGoodsMoney()));
                    tvDiscountPrice.setText("-¥" + ArithUtils.saveSecond(mBean.getCouponMoney()));
                    tvFreightPrice.setText("+¥" + ArithUtils.saveSecond(mBean.getShippingMoney()));
                    tvRealPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPayMoney()));
                    // The remarks row is hidden for an empty memo, so it only takes space when
                    // there is text.
                    if (StringUtils.isEmpty(mBean.getMemo())) {
                        rlytRemarks.setVisibility(View.GONE);
                    } else {
                        rlytRemarks.setVisibility(View.VISIBLE);
                        tvRemarks.setText(mBean.getMemo() + "");
                    }
                    tvOrderNumber.setText(mBean.getOrderNo() + "");
                    // tvPayPrice shows payMoney again, the same value as tvRealPrice.
                    tvPayPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPayMoney()));
                    // Payment type 1 is balance, 2 is Alipay and 3 is WeChat Pay; other codes
                    // leave tvPayWay as the layout set it.
                    if (mBean.getPaymentType() == 2) {
                        tvPayWay.setText("支付宝支付");
                    } else if (mBean.getPaymentType() == 3) {
                        tvPayWay.setText("微信支付");
                    } else if (mBean.getPaymentType() == 1) {
                        tvPayWay.setText("余额支付");
                    }
                    tvPayTime.setText(mBean.getPayTime() + "");

                    // The second goods block repeats the picture, name, count, SKU and unit price
                    // shown above.
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivGoodImg2, mContext, R.mipmap.ic_default_wide);
                    tvGoodName2.setText(mBean.getGoodsName() + "");
                    tvGoodNumber2.setText("x" + mBean.getNum());
                    tvGoodStyle2.setText(mBean.getSkuName() + "");
                    tvGoodPrice2.setText("¥" + ArithUtils.saveSecond(mBean.getPrice()));
                    // Set even when the reason is empty, unlike tvRefundReason.
                    tvRefundReason2.setText(mBean.getRefundReason() + "");
                    // The refund amount shown is refundRequireMoney, separate from the paid total
                    // in tvRealPrice.
                    tvRefundPrice.setText("¥" + ArithUtils.saveSecond(mBean.getRefundRequireMoney()));
                    if (mBean.getShippingStatus() == 0) {
                        tvRefundStatue2.setText("未收到货");
                    } else if (mBean.getShippingStatus() == 1) {
                        tvRefundStatue2.setText("已发送未接收");
                    } else if (mBean.getShippingStatus() == 2) {
                        tvRefundStatue2.setText("已收到");
                    }
                    // The applied quantity reuses the order line's num, so it always matches the
                    // count in tvGoodNumber.
                    tvRefundApplyNum.setText(mBean.getNum() + "");
                    tvRefundApplyTime.setText(mBean.getRefundApplyTime() + "");

                }
            }

            // A server-reported error shows the server's message, and the screen stays as it was.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            // A transport failure shows the generic service-error string instead of any server
            // text.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Back closes the screen. Cancel asks for confirmation before any request is sent. The bottom
     * bar opens customer chat.
     */
    @OnClick({R.id.llyt_bottom, R.id.rl_back, R.id.tv_cancel_apply})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel_apply:
                // The cancel request is sent only from submit, so dismissing the popup never
                // touches the refund.
                AlertOffPopup popup = new AlertOffPopup(mContext, new AlertOffPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // Cancels by the loaded detail's orderId, which names this refund's
                        // after-sale record.
                        if (mBean == null) return;
                        cancelRefund(mBean.getOrderId());
                    }

                    @Override
                    public void cancel() {

                    }
                });
                popup.setTitle("确认撤销退货申请？");
                popup.showAtLocation(tvCancelApply, Gravity.CENTER, 0, 0);
                break;
            case R.id.llyt_bottom:
                // When LoginCheckUtils.check() returns true, the login prompt is shown and no chat
                // is opened.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // With no chat account, because the detail has not loaded yet or carried none, the
                // tap is ignored.
                if (StringUtils.isEmpty(mKfAccount)) return;
                // The shop name from the detail is passed as the chat title, along with the shop's
                // chat account.
                EaseMobHelper.callChatIM(mContext, ChatActivity.class, mKfName, mKfAccount, true);
                break;
        }
    }

    /**
     * Sends the given id as the "id" parameter. On success it shows the server message and
     * finishes the activity rather than reloading the detail, so the stale status is never
     * redrawn.
     */
    private void cancelRefund(String orderId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL_REFOUND).addParam("id", orderId + "").get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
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
                // The text is read through mContext's resources; the error path in getDetail uses
                // the activity's getString.
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, since each field is used without a null
        // check.
        return R.layout.activity_refund_detail2;
    }

    @Override
    protected int getStatusBarColor() {
        // The transparent status bar is why initData sizes viewTop to the status bar height.
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Returning false means dark status bar text is not requested for this screen.
        return false;
    }

}
