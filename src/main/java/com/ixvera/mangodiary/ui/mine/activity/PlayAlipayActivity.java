/*
 * Collects a withdrawal account and a payment password, then posts a withdrawal request. initData
 * reads type, money and ratio from the launching intent. Type 1 shows the account-and-name form;
 * any other value changes the labels and hides the name row. Tapping submit checks the inputs and
 * opens a bottom-sheet password pad. When the pad reports a full password, passwordFull calls
 * submit, which checks again and sends the request. mBottomSheetDialog is shared by the dialog
 * opener and all three network callbacks, and each callback closes it.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.pop.PayPasswordView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;

import okhttp3.Call;

/**
 * 提现支付宝
 */
public class PlayAlipayActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {


    /**
     * ButterKnife fills these fields during binding, so they are null before binding and again
     * after unbind().
     */
    @BindView(R.id.edt_alipay_phone)
    EditText edtAlipayPhone;
    @BindView(R.id.edt_alipay_name)
    EditText edtAlipayName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.llyt_name)
    LinearLayout llytName;

    /**
     * Sent as the request's type parameter. A value of 1 requires a name; any other value skips
     * the name check.
     */
    private int mType = 1;
    /**
     * Amount and fee strings supplied by the caller and forwarded as withdrawalAmountNum and
     * serviceChargeNum.
     */
    private String mMoney = "";
    private String mRatio = "";

    private BottomSheetDialog mBottomSheetDialog;

    @Override
    protected void initData() {
        // A missing type extra falls back to 1. Missing money or ratio extras leave those fields
        // null.
        mType = getIntent().getIntExtra("type", 1);
        mMoney = getIntent().getStringExtra("money");
        mRatio = getIntent().getStringExtra("ratio");
        if (mType == 1) {
            initTitle("提现到支付宝账号");
            edtAlipayPhone.setHint("支付宝账号(邮箱或手机号)");
        } else {
            initTitle("提现到微信账户");
            edtAlipayPhone.setHint("微信账户");
            tvAccount.setText("微信账户");
            // With the name row hidden, neither onViewClicked nor submit checks the name for this
            // type.
            llytName.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_alipay;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Because of trim(), an input made only of spaces counts as empty and is rejected below.
        String phone = edtAlipayPhone.getText().toString().trim();
        String name = edtAlipayName.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入提现账户");
            return;
        }
        if (mType == 1 && StringUtils.isEmpty(name)) {
            toast("请输入昵称");
            return;
        }
        // Only opens the password pad. The request is sent later, from passwordFull.
        openPayPasswordDialog();
    }

    private void submit(String password) {
        String phone = edtAlipayPhone.getText().toString().trim();
        String name = edtAlipayName.getText().toString().trim();
        // The checks are repeated because this method runs from the password callback, not from
        // the submit tap.
        if (StringUtils.isEmpty(phone)) {
            toast("请输入提现账户");
            return;
        }
        if (mType == 1 && StringUtils.isEmpty(name)) {
            toast("请输入昵称");
            return;
        }
        // Each of the three callbacks below dismisses this loading dialog, so every outcome of the
        // request closes it.
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_APPLY_WITHDRAW)
                .addParam("type", mType + "")
                .addParam("accountNum", phone + "")
                .addParam("accountName", name + "")
                .addParam("withdrawalAmountNum", mMoney + "")
                .addParam("serviceChargeNum", mRatio + "")
                .addParam("password", password + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String bean, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        if (mBottomSheetDialog != null)
                            mBottomSheetDialog.dismiss();
                        // Asks AppManager to finish UpMoneyActivity before the success screen
                        // opens. The bundle always carries type "1", whatever mType was.
                        AppManager.getInstance().finishActivity(UpMoneyActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("money", mMoney + "");
                        bundle.putString("type", "1");
                        MyApplication.openActivity(mContext, WithdrawSuccessActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        if (mBottomSheetDialog != null)
                            mBottomSheetDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                        if (mBottomSheetDialog != null)
                            mBottomSheetDialog.dismiss();
                    }
                });
    }

    private void openPayPasswordDialog() {
        PayPasswordView payPwView = new PayPasswordView(this);
        // Each call creates a new sheet and overwrites mBottomSheetDialog, so the callbacks close
        // the most recent one.
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(payPwView);
        // Touches outside the sheet do not close it.
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        payPwView.setPasswordFullListener(this);
        mBottomSheetDialog.show();
    }

    @Override
    public void passwordFull(String pw) {
        submit(pw);
    }
}
