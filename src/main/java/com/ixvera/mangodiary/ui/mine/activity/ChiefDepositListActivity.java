package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The chief's deposit, in its smallest form (views as its checked-in binding wires them): shows
 * the "depositMoney" extra; back closes it.
 */
public class ChiefDepositListActivity extends BaseActivity {

    View statusBarView;
    ImageView ivWatchBack;
    TextView tvTitle;
    TextView tvRule;
    TextView tvWatchSum;
    TextView tvUnit;
    TextView tvDepositReturn;
    LinearLayout llTab;
    TextView tvNoData;
    LinearLayout llytNoData;
    RecyclerView rvSystem;
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_deposit_list;
    }

    @Override
    protected void initData() {
        tvTitle.setText("保证金");
        tvWatchSum.setText(getIntent().getStringExtra("depositMoney"));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_watch_back) {
            finish();
        }
    }
}
