/*
 * Shows only the title 积分兑换码 on the shared title-only layout; nothing is loaded and no input is
 * handled.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 积分兑换码.
 */
public class IntegralCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("积分兑换码");
    }
}
