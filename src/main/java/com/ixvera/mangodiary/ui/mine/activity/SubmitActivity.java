/*
 * Titles the shared layout 提交成功 and puts the pending-review message into its tv_content view.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 提交成功: shown once the shop application is in.
 */
public class SubmitActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        // tv_content must exist in activity_only_title, or the tv_content lookup that follows
        // yields null and setText throws.
        initTitle("提交成功");
        ((TextView) findViewById(R.id.tv_content)).setText("入驻申请已提交，请耐心等待审核");
    }
}
