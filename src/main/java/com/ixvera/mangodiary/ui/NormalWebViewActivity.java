package com.ixvera.mangodiary.ui;

import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * Web page opened with {url, title}: shows the title and the address (smallest form; the buying-path
 * issue owns this screen).
 */
public class NormalWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("url"));
    }
}
