/*
 * Builds a four-tab sample-order screen. initData makes one SampleOrderFragment per tab and gives
 * each its tab position as the "index" argument. It hands the tab names and fragments to the pager
 * adapter and links the tab bar to the pager. The screen opens on the tab whose position arrives
 * in the launching intent's "index" extra.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.mine.fragment.SampleOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class SampleOrderListActivity extends BaseActivity {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Tab shown first. It stays 0, the first tab, when the intent carries no "index" extra;
     * ViewPager clamps a position past the last tab to the last one.
     */
    private int mIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {
        initTitle("样品订单");
        mIndex = getIntent().getIntExtra("index", 0);
        List<LazyBaseFragments> fragments = new ArrayList<>();
        // Each pass adds one title to mTabNames and one fragment whose "index" argument is i, so
        // the title and fragment for a tab always share the same position.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                mTabNames.add("全部");
            } else if (i == 1) {
                mTabNames.add("待发货");
            } else if (i == 2) {
                mTabNames.add("待收货");
            } else if (i == 3) {
                mTabNames.add("已完成");
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            SampleOrderFragment orderFragment = new SampleOrderFragment();
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
        xTablayout.setupWithViewPager(vpContent);
        vpContent.setCurrentItem(mIndex);
    }
}
