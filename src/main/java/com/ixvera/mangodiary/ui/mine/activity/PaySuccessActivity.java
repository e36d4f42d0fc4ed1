package com.ixvera.mangodiary.ui.mine.activity;

import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.utils.ArithUtils;

/** Payment done with a red envelope won: extras "id" (the envelope) and "money" (its amount). */
public class PaySuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
        initTitle("支付成功");
        ((TextView) findViewById(R.id.tv_money)).setText("获得红包¥" + ArithUtils.saveSecond(getIntent().getStringExtra("money")));
    }
}
