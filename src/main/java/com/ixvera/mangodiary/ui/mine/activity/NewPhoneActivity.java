/*
 * Binds a new phone in two requests sharing one event name. The code button validates the phone
 * through checkedPhone, posts SEND_MESSAGE and starts a countdown on the button; submit validates
 * the phone and the code, posts MINE_NEW_PHONE, then stores the phone in preferences, toasts the
 * server message and closes. Both requests go through send, which shows a loading dialog,
 * dismisses it in every callback and calls the given Done only on success.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.utils.TimerUtil;

import java.io.IOException;

import okhttp3.Call;

/**
 * Second step of the phone change (after UpDataPhoneActivity verified the old one): the new phone
 * gets a code (SEND_MESSAGE, event changeMobile) and MINE_NEW_PHONE binds it.
 */
public class NewPhoneActivity extends BaseActivity {

    /**
     * Sent with both the code request and the bind request, so both carry the same event value.
     */
    private static final String EVENT = "changeMobile";
    private EditText edtPhone;
    private EditText edtCode;
    private TextView tvCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected void initData() {
        initTitle("绑定新手机号");
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_code);
        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(v -> {
            // A null result means checkedPhone has already toasted the reason, so nothing is sent.
            String phone = checkedPhone();
            if (phone != null) {
                send(BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_MESSAGE).addParam("mobile", phone).addParam("event", EVENT),
                        (data, msg) -> new TimerUtil(tvCode).timers());
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String phone = checkedPhone();
            String code = edtCode.getText().toString().trim();
            // The phone is checked before the code, e.g. with both empty only 请输入手机号 is shown.
            if (phone == null) {
                return;
            }
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            send(BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_NEW_PHONE).addParam("mobile", phone)
                    .addParam("captcha", code).addParam("event", EVENT), (data, msg) -> {
                // The phone is saved locally only after the server accepted the binding.
                MyApplication.mPreferenceProvider.setMobile(phone);
                toast(msg);
                finish();
            });
        });
    }

    /**
     * Returns the trimmed phone or null; the empty check comes first so an empty field gets its
     * own hint instead of the format hint.
     */
    private String checkedPhone() {
        String phone = edtPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return null;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    /**
     * Takes a builder with its parameters already added; send itself makes it a POST, shows the
     * loading dialog and handles both failure callbacks with a toast.
     */
    private void send(BaseOkHttpClient.Builder request, Done done) {
        StyledDialogUtils.getInstance().loading(mContext);
        request.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                done.onDone(data, msg);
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

    /**
     * Called only from onSuccess, with the response data and message.
     */
    private interface Done {
        void onDone(String data, String msg);
    }
}
