/*
 * Withdraws money from the account balance to one of two payout types the user chooses. On each
 * resume it reloads the account data into mRatioBean, which supplies the balance, the minimum
 * amount and the service-charge ratio. Those values drive the submit checks and the fee preview
 * shown when the keyboard hides. Type 1 passes the amount and fee on to PlayAlipayActivity. Type 2
 * first makes sure a WeChat account is bound, through a UMShareAPI login and a bind request. It
 * then collects a payment password in a bottom sheet and posts the withdrawal.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.JSONUtils;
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
import com.ixvera.mangodiary.pop.WornPopup;
import com.ixvera.mangodiary.ui.mine.bean.MoneyRatioBean;
import com.ixvera.mangodiary.utils.ArithUtils;
import com.ixvera.mangodiary.utils.SoftKeyBoardListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * 功能描述:提现
 */
public class UpMoneyActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {

    @BindView(R.id.tv_money)
    TextView tvMoney;//余额
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.edt_money)
    EditText edtMoney;

    /**
     * Holds the password sheet so the withdrawal callbacks can dismiss it. It is replaced each
     * time openPayPasswordDialog runs.
     */
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Null until the first account request succeeds. Both the submit path and the fee preview
     * check it before using it.
     */
    private MoneyRatioBean mRatioBean;
    private WornPopup mWornPopup;
    private UMShareAPI mShareAPI;

    /**
     * Selected payout type, 1 or 2, changed by tapping either row. It is 1 if no row has been
     * tapped.
     */
    private int mSelectType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upmoney;
    }

    @Override
    protected void initData() {
        // isNeedAuthOnGetUserInfo(true) makes getPlatformInfo, used in the bind flow, go through
        // authorization first.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        mShareAPI = UMShareAPI.get(mContext);
        initTitle("提现");
        setSoftKeyBoardListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the balance each time the user comes back to this
        // screen, for example from PlayAlipayActivity.
        getAccountInfo();
    }

    /**
     * 描述:密码弹层
     */
    private void openPayPasswordDialog() {
        // A new view and a new sheet are built on every call. The sheet cannot be closed by
        // tapping outside it, and the finished password is passed to this activity's passwordFull.
        PayPasswordView payPasswordView = new PayPasswordView(this);
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(payPasswordView);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        payPasswordView.setPasswordFullListener(this);
        mBottomSheetDialog.show();
    }

    private void getAccountInfo() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_APPLY_SUCCESS)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The parsed bean replaces any earlier one. The balance is displayed through
                // ArithUtils.saveSecond.
                mRatioBean = JSONUtils.jsonString2Bean(data, MoneyRatioBean.class);
                tvMoney.setText(ArithUtils.saveSecond(mRatioBean.getBalance()) + "");

            }

            @Override
            public void onError(int code, String msg) {
                // Errors here only close the loading dialog. mRatioBean keeps its previous value,
                // which is null if no load has succeeded yet.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    @OnClick({R.id.llyt_alipay, R.id.llyt_wx, R.id.tv_submit, 2131298266})
    public void onViewClicked(View view) {
        // The bundle is filled only on the type-1 submit path.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.llyt_alipay:
                mSelectType = 1;
                ivAlipay.setImageResource(R.mipmap.ic_agree_selected);
                ivWx.setImageResource(R.mipmap.ic_agree_no_select);
                break;
            case R.id.llyt_wx:
                mSelectType = 2;
                ivWx.setImageResource(R.mipmap.ic_agree_selected);
                ivAlipay.setImageResource(R.mipmap.ic_agree_no_select);
                break;
            case R.id.tv_submit:

                // With no account data, submit starts a new load and stops, so the user has to tap
                // again once the data arrives.
                if (mRatioBean == null){
                    getAccountInfo();
                    toast("数据异常，请稍后再试...");
                    return;
                }
                String money = edtMoney.getText().toString().trim();
                if (StringUtils.isEmpty(money)) {
                    toast("请输入提现金额");
                    return;
                }
                double amount;
                // Text that is not a number, such as a lone ".", is treated the same as an empty
                // entry.
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    toast("请输入提现金额");
                    return;
                }
                // Example: with a balance of 100 and a minimum of 10, an amount of 150 is rejected
                // as too much, 5 as too little, and 50 passes. Amounts exactly equal to either
                // bound also pass.
                if (amount > mRatioBean.getBalance()){
                    toast("超出提现金额");
                    return;
                }
                if (amount < mRatioBean.getLowestWithdrawalAmountNum()){
                    toast("至少提现" + mRatioBean.getLowestWithdrawalAmountNum());
                    return;
                }


                // Type 2 never reaches the bundle below. It either asks to bind WeChat or opens
                // the password sheet, and then returns.
                if (mSelectType == 2) {
                    // The binding state comes from the stored preference, which bindWx sets to "1"
                    // after a successful bind.
                    if ("0".equals(MyApplication.mPreferenceProvider.getIsBindWx())) {
                        //1已绑定，0未绑定
                        if (!PlatformUtils.isWeixinAvilible(mContext)) {
                            toast("您的手机上没有安装微信!");
                            return;
                        }
                        mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                // Confirming the popup starts the platform login, and
                                // umAuthListener receives its result.
                                mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        mWornPopup.setTitle("未绑定微信账号，是否去绑定？");
                        mWornPopup.setButton("取消", "绑定");
                        mWornPopup.showAtLocation(tvAlipay, Gravity.CENTER, 0, 0);
                    } else {
                        openPayPasswordDialog();
                    }
                    return;
                }

                mBundle.putInt("type", mSelectType);
                mBundle.putString("money", money + "");
                // The fee is ArithUtils.mul of the entered amount and the service-charge ratio,
                // both passed as strings. For example, an amount of 100 with a ratio of 0.01 gives
                // a fee of 1.
                mBundle.putString("ratio", ArithUtils.mul(money, mRatioBean.getServiceChargeRatio() + "") + "");
                MyApplication.openActivity(mContext, PlayAlipayActivity.class, mBundle);
                break;
        }
    }


    /**
     * Receives the result of the login started from the bind popup. Only the WeChat branch acts on
     * it, passing the unionid on to bindWx.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("TAG", "onStart=" + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
            if (share_media == SHARE_MEDIA.QQ) {
                String openId = data.get("openid"); // 这里获取openid
                String name = data.get("name");//这里获取名称
                Log.e("TAG", "openId=" + openId);
                Log.e("TAG", "name=" + name);
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                String openId = data.get("openid"); // 户唯一标识
                // The server binds the unionid, not the openid.
                bindWx("" + data.get("unionid"));
            } else if (share_media == SHARE_MEDIA.SINA) {

            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Log.e("TAG", "onError=" + action);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Log.e("TAG", "onCancel=" );
        }

    };

    /**
     * 描述:提现
     */
    private void withdrawWx(String money, String mul, String password) {
        // Runs only from passwordFull, so it always follows a completed password entry. The type
        // is fixed to 2.
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_APPLY_WITHDRAW)
                .addParam("type", "2")
                .addParam("withdrawalAmountNum", money + "")
                .addParam("serviceChargeNum", mul + "")
                .addParam("password", password + "")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // Closes instances of this activity through AppManager, then opens the success
                // screen with the amount and type "2".
                AppManager.getInstance().finishActivity(UpMoneyActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("money", money + "");
                mBundle.putString("type", "2");
                MyApplication.openActivity(mContext, WithdrawSuccessActivity.class, mBundle);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // The password sheet is dismissed on every outcome, so a retry always opens a
                // fresh one.
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
            }
        });
    }

    /**
     * 绑定微信
     */
    private void bindWx(String unionID) {
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_BIND_WX_WITHDRAW)
                .addParam("unionID", "" + unionID)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                //1已绑定，0未绑定
                MyApplication.mPreferenceProvider.setIsBindWx("1");
                openPayPasswordDialog();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 描述:软键盘监听
     */
    private void setSoftKeyBoardListener() {
        // The fee preview is not tied to text changes, so typing without closing the keyboard
        // leaves the previous fee on screen.
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                String money = edtMoney.getText().toString().trim();
                // The fee preview updates only when the keyboard hides, and only when an amount is
                // entered (not a lone ".") and the account data has loaded.
                if (!StringUtils.isEmpty(money) && !".".equals(money) && mRatioBean != null) {
                    tvService.setText("¥" + ArithUtils.mul(money, mRatioBean.getServiceChargeRatio() + "") + "");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish the login it started and report it to
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void passwordFull(String pwd) {
        //完成输入后的密码
        withdrawWx(edtMoney.getText().toString().trim(), ArithUtils.mul(edtMoney.getText().toString().trim(), mRatioBean.getServiceChargeRatio() + ""), pwd);
    }
}
