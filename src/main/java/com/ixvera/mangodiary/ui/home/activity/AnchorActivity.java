package com.ixvera.mangodiary.ui.home.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 主播主页, opened from a video's author with "userId", "focusId" and "type" (only opened here;
 * nothing in the app fills it).
 */
public class AnchorActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("主页");
    }
}
