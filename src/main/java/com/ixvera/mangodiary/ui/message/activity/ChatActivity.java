package com.ixvera.mangodiary.ui.message.activity;

import android.os.Bundle;

import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;
import com.renmero.tengxunim.ui.fragment.ChatFragment;

/**
 * A chat, opened through EaseMobHelper.callChatIM: the IM module's ChatFragment with the "kfAccount"
 * extra (one-to-one when "single", else the group of that id); the fragment's title bar shows the
 * peer's name.
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        setTitle(getIntent().getStringExtra("kfName"));
        Bundle args = new Bundle();
        args.putInt("chatType", getIntent().getBooleanExtra("single", true)
                ? ChatFragment.CHAT_TYPE_SINGLE : ChatFragment.CHAT_TYPE_GROUP);
        args.putString("ID", getIntent().getStringExtra("kfAccount"));
        args.putString("myID", MyApplication.mPreferenceProvider.getUId());
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_chat, fragment).commit();
    }
}
