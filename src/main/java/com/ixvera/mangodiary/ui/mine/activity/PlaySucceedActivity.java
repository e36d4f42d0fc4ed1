/*
 * Shows the layout activity_play_succeed under the title 提现成功. It reads no intent data and handles
 * no clicks.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;

/**
 * 提现成功页面
 */
public class PlaySucceedActivity extends BaseActivity {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_play_succeed;
  }

  @Override
  protected void initData() {
    initTitle("提现成功");
  }
}
