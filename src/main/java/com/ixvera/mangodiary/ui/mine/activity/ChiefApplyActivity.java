/*
 * Shows a titled screen with one apply button; tapping it opens ChiefNickNameActivity through
 * MyApplication.openActivity, and this screen itself sends no request and reads no data.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 申请团长: leads to ChiefNickNameActivity, which applies and then closes this screen.
 */
public class ChiefApplyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_apply;
    }

    @Override
    protected void initData() {
        initTitle("申请团长");
        findViewById(R.id.tv_apply).setOnClickListener(v -> MyApplication.openActivity(mContext, ChiefNickNameActivity.class));
    }
}
