/*
 * Shows the result of a finished withdrawal. After the base activity inflates the layout returned
 * by getLayoutId, initData reads the amount and the method from the launching intent and writes
 * both into the two bound text views.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

public class WithdrawSuccessActivity extends BaseActivity {


    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private String mMoney = "";
    private String mType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_success;
    }


    @Override
    protected void initData() {
        initTitle("提现成功");
        mMoney = getIntent().getStringExtra("money");
        mType = getIntent().getStringExtra("type");
        // The string "1" selects the Alipay label, and any other value, including a missing extra,
        // shows the WeChat label.
        if ("1".equals(mType)) {
            tvStyle.setText("提现方式：支付宝");
        } else {
            tvStyle.setText("提现方式：微信");
        }
        tvMoney.setText("提现金额：¥" + mMoney);
    }
}
