package com.ixvera.mangodiary.ui.home.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 领取优惠券, opened from a shop with the shop's "id" (only opened here; nothing in the app fills it).
 */
public class ReceiverDiscountActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("领取优惠券");
    }
}
