/*
 * Shows the stored mobile number on a row that opens the phone change screen.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.widget.TextView;

import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/** 账号与安全: the bound phone; a tap starts the phone change (UpDataPhoneActivity). */
public class AccountSecurityActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initData() {
        initTitle("账号与安全");
    }

    /**
     * The row is filled in onResume rather than initData, so it shows the stored mobile each time
     * the screen comes back to the front, such as after a phone change.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TextView phone = findViewById(R.id.tv_phone);
        phone.setText("修改手机号  " + MyApplication.mPreferenceProvider.getMobile());
        phone.setOnClickListener(v -> MyApplication.openActivity(mContext, UpDataPhoneActivity.class));
    }
}
