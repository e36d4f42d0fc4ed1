/*
 * Shows the title and writes 订单： followed by the "id" extra into tv_content; a missing extra
 * appears as the text "null" through string concatenation.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 物流详情 of the order it is opened with ("id").
 */
public class LogisticsDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("物流详情");
        ((TextView) findViewById(R.id.tv_content)).setText("订单：" + getIntent().getStringExtra("id"));
    }
}
