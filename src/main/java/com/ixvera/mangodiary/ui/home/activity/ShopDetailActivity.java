/*
 * Shows one shop in the shared title-only layout. initData sets the title, then reads the
 * ShopDetailBean passed as the "bean" extra.
 */
package com.ixvera.mangodiary.ui.home.activity;

import android.widget.TextView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.ui.home.bean.ShopDetailBean;

/**
 * 店铺详情: the shop ("bean") it is opened with.
 */
public class ShopDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_title;
    }

    @Override
    protected void initData() {
        initTitle("店铺详情");
        ShopDetailBean bean = (ShopDetailBean) getIntent().getSerializableExtra("bean");
        // The content text shows the shop name, then the follower count on a second line. Without
        // the extra, the text is left as the layout has it.
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_content)).setText(bean.getShopName() + "\n关注人数：" + bean.getAttentionNum());
        }
    }
}
