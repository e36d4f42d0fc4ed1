package com.ixvera.mangodiary.ui.message.activity;

import android.app.Activity;

import com.ixvera.mangodiary.utils.EaseMobHelper;

/**
 * The chat with a goods' shop's customer service account (GoodsDetailActivity), as ChatActivity.
 */
public class ChatActivity2 extends ChatActivity {

    public static void start(Activity activity, String kfAccount, String shopName) {
        EaseMobHelper.callChatIM(activity, ChatActivity2.class, shopName, kfAccount, true);
    }
}
