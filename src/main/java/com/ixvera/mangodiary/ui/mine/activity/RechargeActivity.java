/*
 * Shows the 充值 screen as the shared title-only layout with that title. Nothing else is loaded or
 * handled.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 充值.
 */
public class RechargeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("充值");
    }
}
