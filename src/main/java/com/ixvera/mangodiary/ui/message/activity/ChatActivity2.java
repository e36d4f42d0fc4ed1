package com.ixvera.mangodiary.ui.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * Chat with a shop's customer service account, titled with the shop's name.
 */
public class ChatActivity2 extends BaseActivity {

    public static void start(Activity activity, String kfAccount, String shopName) {
        Intent intent = new Intent(activity, ChatActivity2.class);
        intent.putExtra("kfAccount", kfAccount);
        intent.putExtra("shopName", shopName);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("shopName"));
        ((TextView) findViewById(R.id.tv_content)).setText("客服：" + getIntent().getStringExtra("kfAccount"));
    }
}
