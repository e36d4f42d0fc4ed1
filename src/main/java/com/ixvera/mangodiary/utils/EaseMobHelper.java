package com.ixvera.mangodiary.utils;

import android.content.Context;
import android.content.Intent;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.mangodiary.MyApplication;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Opens the app's chat screens: this user is logged in to IM (under the app's user id, with the
 * server's signature through IMLoginUtils) first when not yet, then the chat screen cls opens with
 * the chat's account ("kfAccount") and name ("kfName").
 */
public class EaseMobHelper {

    /**
     * @param single true for a one-to-one chat with account (a shop's customer service), false
     *               for the group whose id is account
     */
    public static void callChatIM(Context context, Class<?> cls, String name, String account, boolean single) {
        Intent intent = new Intent(context, cls)
                .putExtra("kfName", name)
                .putExtra("kfAccount", account)
                .putExtra("single", single);
        String userId = MyApplication.mPreferenceProvider.getUId();
        V2TIMManager im = V2TIMManager.getInstance();
        if (userId.equals(im.getLoginUser())) {
            context.startActivity(intent);
            return;
        }
        IMLoginUtils.login(context, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.show(context, "聊天登录失败：" + desc);
            }

            @Override
            public void onSuccess() {
                context.startActivity(intent);
            }
        });
    }
}
