/*
 * Validates the two entries locally, length first and then equality, and sends a request only when
 * both checks pass. A loading dialog covers the request, and each of the three callbacks dismisses
 * it before reporting.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * Sets the pay password: two 6-digit entries that must match, posted to MINE_PAY_PWD. On success
 * the isPayPwd flag PlayMoenyActivity reads becomes "1" and the screen closes.
 */
public class PayPwdActivity extends BaseActivity {

    /**
     * An exact length is required, so 5 or 7 characters both get the same toast.
     */
    private static final int LENGTH = 6;

    @BindView(R.id.edt_pay_pwd)
    EditText edtPayPwd;
    @BindView(R.id.edt_pay_pwd_again)
    EditText edtPayPwdAgain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected void initData() {
        initTitle("设置支付密码");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Trimmed, so surrounding spaces do not count toward the six characters.
        String password = edtPayPwd.getText().toString().trim();
        if (password.length() != LENGTH) {
            toast("请输入6位支付密码");
            return;
        }
        // The second entry is trimmed the same way, so the two values are compared as they would
        // be sent.
        if (!password.equals(edtPayPwdAgain.getText().toString().trim())) {
            toast("两次输入的支付密码不一致");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PAY_PWD)
                .addParam("payPassword", password)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The flag is written only here, after the server has accepted the password.
                // Errors leave it as it was.
                MyApplication.mPreferenceProvider.setIsPayPwd("1");
                toast(msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure carries no server message, so the generic service error string
                // is shown instead.
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
