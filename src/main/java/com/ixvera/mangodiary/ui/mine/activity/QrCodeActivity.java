/*
 * Shows the 我的二维码 screen: the shared title-only layout with that title set. It loads no data and
 * takes no input.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 我的二维码.
 */
public class QrCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("我的二维码");
    }
}
