/*
 * Shows only the title 抵扣金 on the shared title-only layout; it loads no data and handles no input.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 抵扣金.
 */
public class MortgageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("抵扣金");
    }
}
