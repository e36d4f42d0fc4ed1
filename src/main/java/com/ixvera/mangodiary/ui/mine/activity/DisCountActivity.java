/*
 * Shows two tabbed sections on one screen, each an XTabLayout tied to its own ViewPager of lazy
 * fragments, and switches between them with two header buttons. The first section holds three
 * DisCountFragment pages and the second three IntegralFragment pages; every fragment gets its
 * tab's index as the "type" argument. onClick sets one tab/pager pair to GONE and the other to
 * VISIBLE, and swaps the header text colours and underline views to match. Which section shows
 * first is set by the layout.
 */
package com.ixvera.mangodiary.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.base.BaseActivity;
import com.ixvera.mangodiary.base.LazyBaseFragments;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.mine.fragment.DisCountFragment;
import com.ixvera.mangodiary.ui.mine.fragment.IntegralFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe ${我的优惠券}
 */

public class DisCountActivity extends BaseActivity {


    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_discount)
    ViewPager vpDiscount;
    @BindView(R.id.xTablayout2)
    XTabLayout xTablayout2;
    @BindView(R.id.vp_discount2)
    ViewPager vpDiscount2;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.view_discount)
    View viewDiscount;
    @BindView(R.id.view_integral)
    View viewIntegral;
    @BindView(R.id.tv_discount_title)
    TextView tvDiscountTitle;
    @BindView(R.id.tv_integral_title)
    TextView tvIntegralTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Titles for the first section's tabs; their order matches the type index given to each
     * fragment.
     */
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Titles for the second section's tabs, indexed the same way.
     */
    private List<String> mTabNames2 = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount;
    }


    @Override
    protected void initData() {
        initTitle("我的卡卷");
        List<LazyBaseFragments> fragments = new ArrayList<>();
        mTabNames.add("未使用");
        mTabNames.add("已使用");
        mTabNames.add("已过期");
        for (int i = 0; i < mTabNames.size(); i++) {
            Bundle bundle = new Bundle();
            // The index follows the tab order, so the first tab's fragment gets type 0, the second
            // 1 and the third 2.
            bundle.putInt("type", i);
            DisCountFragment fragment = new DisCountFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);

        }
        // Both pagers share the same support fragment manager, each with its own adapter and
        // fragment list.
        HomeTabViewPagerAdapter adapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments);
        vpDiscount.setAdapter(adapter);
        // Ties tab selection and the pager's current page together in both directions.
        xTablayout.setupWithViewPager(vpDiscount);

        List<LazyBaseFragments> fragments2 = new ArrayList<>();
        mTabNames2.add("全部");
        mTabNames2.add("已兑换");
        mTabNames2.add("未兑换");
        for (int i = 0; i < mTabNames2.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            IntegralFragment fragment = new IntegralFragment();
            fragment.setArguments(bundle);
            fragments2.add(fragment);

        }
        HomeTabViewPagerAdapter adapter2 = new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames2, fragments2);
        vpDiscount2.setAdapter(adapter2);
        xTablayout2.setupWithViewPager(vpDiscount2);
    }

    @OnClick({R.id.ll_discount, R.id.ll_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_discount:
                tvDiscountTitle.setTextColor(getResources().getColor(R.color.theme));
                tvIntegralTitle.setTextColor(getResources().getColor(R.color.color_999999));
                viewDiscount.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden underline's space, so the header
                // does not shift between the two states.
                viewIntegral.setVisibility(View.INVISIBLE);
                xTablayout.setVisibility(View.VISIBLE);
                vpDiscount.setVisibility(View.VISIBLE);
                // GONE removes the other section from layout entirely, so only one tab strip and
                // pager take up space at a time.
                xTablayout2.setVisibility(View.GONE);
                vpDiscount2.setVisibility(View.GONE);

                break;
            // Mirror of the branch above, with the two sections' roles swapped.
            case R.id.ll_integral:
                tvDiscountTitle.setTextColor(getResources().getColor(R.color.color_999999));
                tvIntegralTitle.setTextColor(getResources().getColor(R.color.theme));
                viewDiscount.setVisibility(View.INVISIBLE);
                viewIntegral.setVisibility(View.VISIBLE);
                xTablayout.setVisibility(View.GONE);
                vpDiscount.setVisibility(View.GONE);
                xTablayout2.setVisibility(View.VISIBLE);
                vpDiscount2.setVisibility(View.VISIBLE);

                break;
        }
    }

}
