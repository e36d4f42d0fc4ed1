/*
 * Builds the order list screen as swipeable tabs, one OrderFragment for each entry of TABS, and
 * then jumps to the tab the caller asked for.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.mine.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: one OrderFragment tab per order state; the "index" extra picks the tab shown first
 * (0 all, 1 to pay, 2 to deliver, 3 to receive, 4 done, 5 after-sale, 6 cancelled).
 */
public class OrderActivity extends BaseActivity {

    private static final String[] TABS = {"全部", "待付款", "待发货", "待收货", "已完成", "售后", "已取消"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {
        initTitle("我的订单");
        List<String> names = new ArrayList<>();
        List<LazyBaseFragments> fragments = new ArrayList<>();
        for (int i = 0; i < TABS.length; i++) {
            names.add(TABS[i]);
            Bundle bundle = new Bundle();
            // Each fragment receives its own tab position as "index", so fragment i and title
            // TABS[i] always describe the same order state.
            bundle.putInt("index", i);
            OrderFragment fragment = new OrderFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ViewPager pager = findViewById(R.id.vp_content);
        pager.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), names, fragments));
        ((XTabLayout) findViewById(R.id.xTablayout)).setupWithViewPager(pager);
        // Runs after the adapter is set, so the requested tab exists. ViewPager clamps an
        // out-of-range index, so a value of 9 opens the last tab, 已取消.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
