/*
 * Shows the evaluation-success screen. It supplies the layout activity_evaluate_success, sets the
 * title through initTitle, and receives taps on the tv_return and tv_continue text views in one
 * handler that switches on the view id.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

public class EvaluateSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_continue)
    TextView tvContinue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_success;
    }

    @Override
    protected void initData() {
        initTitle("评价成功");
    }


    @OnClick({R.id.tv_continue, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                break;
            case R.id.tv_return:
                break;
        }
    }
}
