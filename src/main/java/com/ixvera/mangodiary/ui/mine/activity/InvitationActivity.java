/*
 * Shows only the title 邀请好友 on the shared title-only layout; it loads no data and handles no
 * input.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 邀请好友.
 */
public class InvitationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("邀请好友");
    }
}
