package com.ixvera.mangodiary.ui.home.activity;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * A home zone the menu grid or a banner opens with {activityId, name}: shows the name it is given
 * as its title (nothing in the app says what a zone lists).
 */
public abstract class ZoneActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        initTitle(StringUtils.isEmpty(name) ? getIntent().getStringExtra("title") : name);
    }
}
