package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * Applying to be a chief, opened with no extras (smallest form; the mine issue owns this screen).
 */
public class ChiefApplyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("申请团长");
    }
}
