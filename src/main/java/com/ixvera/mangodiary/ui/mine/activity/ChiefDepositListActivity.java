package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * The chief's deposit, opened with {depositMoney, isRefundExamine, systemDepositMoney} (smallest
 * form, showing the deposit; the mine issue owns this screen and its checked-in binding).
 */
public class ChiefDepositListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("押金明细");
        ((android.widget.TextView) findViewById(R.id.tv_content)).setText("押金 ¥" + getIntent().getStringExtra("depositMoney"));
    }
}
