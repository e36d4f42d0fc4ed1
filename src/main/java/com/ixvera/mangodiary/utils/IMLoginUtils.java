/*
 * Chains three steps: check the local login state, fetch a signature over HTTP, then pass the user
 * id and signature to the IM SDK's login. Failures in the last two steps are logged, and every
 * outcome is reported to the optional callback.
 */
package com.ixvera.mangodiary.utils;

import android.content.Context;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.http.BaseCallBack;
import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;

/**
 * Logs the app's user into IM (chat, live rooms) under the user's id, with the signature the server
 * gives for the session (GET_TENGXUN_SIGN). Nothing when logged out or already logged in as the user.
 * The result also goes to callback, when one is given.
 */
public class IMLoginUtils {

    public static void login(Context context, V2TIMCallback callback) {
        String userId = MyApplication.mPreferenceProvider.getUId();
        // On this early return the callback is not called at all, so callers that need a result
        // must check the login state themselves first.
        if (LoginCheckUtils.check() || userId.equals(V2TIMManager.getInstance().getLoginUser())) {
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_TENGXUN_SIGN).get().build().enqueue(context, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                try {
                    // The reply must be a JSON object with a userSig string; otherwise a
                    // JSONException sends the raw reply to the error branch below.
                    V2TIMManager.getInstance().login(userId, new JSONObject(json).getString("userSig"), new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            LogUtils.e("IM login", code + " " + desc);
                            if (callback != null) callback.onError(code, desc);
                        }

                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onSuccess();
                        }
                    });
                } catch (JSONException e) {
                    LogUtils.e("IM login", json);
                    // -1 marks failures that have no code of their own: an unparsable reply here,
                    // and a network failure below.
                    if (callback != null) callback.onError(-1, json);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("IM login", msg);
                if (callback != null) callback.onError(code, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // IOException.getMessage() may be null, and in that case null is logged and passed
                // to the callback as the description.
                LogUtils.e("IM login", e.getMessage());
                if (callback != null) callback.onError(-1, e.getMessage());
            }
        });
    }
}
