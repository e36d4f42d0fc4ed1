/*
 * Shows only the title 宝贝收藏集 on the shared title-only layout, without loading data or handling
 * input.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 宝贝收藏集.
 */
public class CollectionActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("宝贝收藏集");
    }
}
