package com.ixvera.mangodiary.ui.message.activity;

import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * A chat, opened through EaseMobHelper.callChatIM: titled with the partner's name, showing the
 * account it talks to.
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_content)).setText("客服：" + getIntent().getStringExtra("account"));
    }
}
