/*
 * Lets the user confirm the phone number currently on record before changing it. The stored mobile
 * is shown, a code can be requested for it, and the entered code is posted for verification. Both
 * requests send event verifyPhone. After a successful send, getCode hands the code button to a
 * timer. Once the server accepts the code, getNextStep opens NewPhoneActivity and closes this
 * screen. Each request shows a loading dialog that every one of its callbacks dismisses.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.utils.TimerUtil;

import java.io.IOException;

import okhttp3.Call;

public class UpDataPhoneActivity extends BaseActivity {

    /**
     * Bound to the view with id et_updata_phone but typed as TextView. It holds the stored mobile,
     * which both requests read back as the phone number.
     */
    @BindView(R.id.et_updata_phone)
    TextView tvUpdataPhone;
    @BindView(R.id.tv_updata_code)
    TextView tvUpdataCode;
    @BindView(R.id.et_updata_code)
    EditText etUpdataCode;
    @BindView(R.id.tv_updata_next_step)
    TextView tvUpdataNextStep;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData() {
        initTitle("修改手机号");
        // The number comes from the stored preference, not from user input, and both getCode and
        // getNextStep take it from this view.
        tvUpdataPhone.setText(MyApplication.mPreferenceProvider.getMobile() + "");
    }

    @OnClick({R.id.tv_updata_code, R.id.tv_updata_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_updata_code:
                getCode();
                break;
            case R.id.tv_updata_next_step:
                getNextStep();
                break;
        }
    }

    private void getNextStep() {
        // Checks run in order: empty phone, malformed phone, empty code. The first failure shows a
        // toast and returns, so no loading dialog or request starts.
        String phone = tvUpdataPhone.getText().toString().trim();
        String code = etUpdataCode.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }

        // This loading dialog is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ALTER_PHONE)
                .addParam("mobile", phone + "")
                .addParam("event", "verifyPhone")
                .addParam("captcha", code)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Only on success does the flow move on to NewPhoneActivity. This screen finishes,
                // so going back from there does not return here.
                MyApplication.openActivity(mContext,NewPhoneActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures show a fixed service-error string, because there is no
                // server message to display.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Only the phone is validated here, because the code field is not needed to request a code.
     */
    private void getCode() {
        String phone = tvUpdataPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", "" + phone)
                .addParam("event", "verifyPhone")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The code button is handed to a new TimerUtil only after the server confirms the
                // send, so a failed send leaves the button as it was.
                TimerUtil mTimerUtil = new TimerUtil(tvUpdataCode);
                mTimerUtil.timers();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Server-reported errors are shown using the server's own message.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
}
