/*
 * Checks that the phone and password are not blank and posts them to the password-login endpoint.
 * On success it copies the reply's fields into the application's PreferenceProvider, starts the IM
 * login and closes. Every callback first dismisses the loading dialog. Server errors show the
 * server's message. Network failures and unreadable replies show the generic service error and
 * leave the screen open so the user can try again.
 */
package com.ixvera.mangodiary.ui.login;

import android.widget.EditText;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.utils.IMLoginUtils;
import com.ixvera.mangodiary.utils.PreferenceProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;

/**
 * Login with phone and password. The server's answer holds the session token and the user, which
 * are kept so that later requests carry the user, with the user's flags (pay password set, WeChat
 * bound, real-name status) the screens read before the mine tab is opened.
 */
public class LoginActivity extends BaseActivity {

    private EditText mEdtPhone;
    private EditText mEdtPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        initTitle("登录");
        mEdtPhone = findViewById(R.id.edt_phone);
        mEdtPassword = findViewById(R.id.edt_password);
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void login() {
        String phone = mEdtPhone.getText().toString().trim();
        // Both inputs are trimmed, so leading or trailing spaces in the password are dropped
        // before it is sent.
        String password = mEdtPassword.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LOGIN_PWD)
                .addParam("mobile", phone)
                .addParam("password", password)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                try {
                    JSONObject user = new JSONObject(data);
                    PreferenceProvider preferences = MyApplication.mPreferenceProvider;
                    // token and id are read with getString, so a reply missing either one throws
                    // and stops the login. The other fields use optString and store an empty
                    // string when absent.
                    preferences.setToken(user.getString("token"));
                    preferences.setUId(user.getString("id"));
                    preferences.setMobile(user.optString("mobile"));
                    preferences.setUserName(user.optString("nickname"));
                    preferences.setPhoto(user.optString("avatar"));
                    // The flags other screens read, stored as MineFragment stores them.
                    preferences.setIsPayPwd(user.optString("isSetPayPassword"));
                    preferences.setIsBindWx(user.optString("isBindWeChat"));
                    preferences.setRealAuth(user.optString("certificationStatus"));
                } catch (JSONException e) {
                    toast(getString(R.string.toast_service_error));
                    return;
                }
                // The IM login starts only after the session is stored. It gets a null callback,
                // so the screen closes without waiting for its outcome.
                IMLoginUtils.login(mContext, null);
                toast("登录成功");
                // finish returns to whichever screen opened login; no result is set.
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
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
