package com.ixvera.mangodiary.utils;

import android.content.Context;
import android.content.Intent;

/** Opens a chat screen with an account (a shop's customer service). */
public class EaseMobHelper {

    /** Opens the chat screen class with the partner's name and account; isShop marks a shop's service. */
    public static void callChatIM(Context context, Class<?> chatActivity, String name, String account, boolean isShop) {
        Intent intent = new Intent(context, chatActivity);
        intent.putExtra("name", name);
        intent.putExtra("account", account);
        intent.putExtra("isShop", isShop);
        context.startActivity(intent);
    }
}
