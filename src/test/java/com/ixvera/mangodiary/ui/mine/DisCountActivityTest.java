/*
 * Tests the coupons screen: each coupon tab must list only the server's coupons in that state, and
 * the points-card section, shown by ll_integral, must do the same with its own tab layout and
 * pager. tab() selects a tab, waits for its page to load and reads one text view from each row. A
 * second test removes a coupon row and expects the used tab to show its no-data view.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.ui.mine.activity.DisCountActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Each coupon tab and each points-card tab lists the server's items of that state. */
public class DisCountActivityTest extends AccountTestBase {

    /** Selects a tab and gives the rows its page shows (the text of this view in each). */
    private List<String> tab(DisCountActivity activity, int tabs, int pager, int index, int id) {
        ((XTabLayout) activity.findViewById(tabs)).getTabAt(index).select();
        // Lets the page the tab selects answer before its rows are read.
        settle();
        ViewPager pages = activity.findViewById(pager);
        // The fragment is taken from the adapter by the same index as the tab, so tabs and pages
        // are assumed to be in the same order.
        View page = ((HomeTabViewPagerAdapter) pages.getAdapter()).getItem(index).getView();
        return rows(page.findViewById(R.id.rlv_discount), id);
    }

    @Test
    public void eachTabListsItemsOfItsState() {
        login();
        DisCountActivity activity = open(DisCountActivity.class, new Intent());
        // Tab 0 must list the two unused coupons, worth 5 and 20, in that order.
        assertEquals(Arrays.asList("5", "20"), tab(activity, R.id.xTablayout, R.id.vp_discount, 0, R.id.tv_money));
        assertEquals(Arrays.asList("未使用", "未使用"), tab(activity, R.id.xTablayout, R.id.vp_discount, 0, R.id.tv_receive));
        assertEquals(Collections.singletonList("已使用"), tab(activity, R.id.xTablayout, R.id.vp_discount, 1, R.id.tv_receive));
        assertEquals(Collections.singletonList("已过期"), tab(activity, R.id.xTablayout, R.id.vp_discount, 2, R.id.tv_receive));

        // Switches to the points-card section, whose pager must become visible before its tabs are
        // read.
        click(activity, R.id.ll_integral);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vp_discount2).getVisibility());
        assertEquals(Arrays.asList("NO：JF2026A001", "NO：JF2026B002"), tab(activity, R.id.xTablayout2, R.id.vp_discount2, 0, R.id.tv_number));
        assertEquals(Collections.singletonList("已使用"), tab(activity, R.id.xTablayout2, R.id.vp_discount2, 1, R.id.tv_status));
        assertEquals(Collections.singletonList("未使用"), tab(activity, R.id.xTablayout2, R.id.vp_discount2, 2, R.id.tv_status));
    }

    @Test
    public void emptyStateShowsNoData() {
        // The test expects this row to be the only used coupon, so tab 1 ends up with nothing and
        // shows llyt_no_data.
        server.table("userCoupons").remove(2);
        login();
        DisCountActivity activity = open(DisCountActivity.class, new Intent());
        tab(activity, R.id.xTablayout, R.id.vp_discount, 1, R.id.tv_money);
        View page = ((HomeTabViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp_discount)).getAdapter()).getItem(1).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.llyt_no_data).getVisibility());
    }
}
