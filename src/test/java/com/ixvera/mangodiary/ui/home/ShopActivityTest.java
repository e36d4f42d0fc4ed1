/*
 * Drives the shop screen against the test server and checks its views and the server's follows
 * table. open logs in, starts ShopActivity with a shop id extra and waits, goods reads the goods
 * list's adapter, and follows scans the follows rows for user 1. The first test walks paging, two
 * sorts and a follow toggle, the second checks a different shop, and the third opens the detail
 * screen from the header.
 */
package com.ixvera.mangodiary.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.ui.home.activity.ShopActivity;
import com.ixvera.mangodiary.ui.home.activity.ShopDetailActivity;
import com.ixvera.mangodiary.ui.home.bean.ShopBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A shop's page shows the shop and its goods in the chosen sort, pages, and follow toggles. */
public class ShopActivityTest extends AppTest {

    /**
     * Logs in before the activity is built, so its first requests carry the session; settle then
     * lets their answers land before any view is read.
     */
    private ShopActivity open(String id) {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("id", id);
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static AFinalRecyclerViewAdapter<ShopBean> goods(ShopActivity activity) {
        return (AFinalRecyclerViewAdapter<ShopBean>) ((RecyclerView) activity.findViewById(R.id.rv_shop)).getAdapter();
    }

    private boolean follows(String shopId) {
        for (JsonElement row : server.table("follows")) {
            JsonObject follow = row.getAsJsonObject();
            if ("1".equals(follow.get("userId").getAsString()) && shopId.equals(follow.get("shopId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsShopSortsPagesAndFollows() {
        ShopActivity activity = open("1");
        assertEquals("芒果优选旗舰店", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        // Ten rows are the first page, and the load more adds two, so 12 shows the second page was
        // appended rather than swapped in.
        assertEquals(10, goods(activity).getItemCount());

        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoLoadMore();
        settle();
        assertEquals(12, goods(activity).getItemCount());

        activity.findViewById(R.id.tv_sale).performClick();
        settle();
        assertEquals("赣南脐橙5斤装", goods(activity).getItem(0).getGoodsName());
        activity.findViewById(R.id.llyt_price).performClick();
        settle();
        assertEquals("海南香蕉", goods(activity).getItem(0).getGoodsName());

        TextView follow = activity.findViewById(R.id.tv_collection);
        assertEquals("关注", follow.getText().toString());
        // The same view toggles, and each tap checks both the label and the server row, so a label
        // that flips without the server changing still fails.
        follow.performClick();
        settle();
        assertEquals("已关注", follow.getText().toString());
        assertTrue(follows("1"));
        follow.performClick();
        settle();
        assertEquals("关注", follow.getText().toString());
        assertFalse(follows("1"));
    }

    @Test
    public void otherShopShowsOnlyItsGoodsAndFollowState() {
        ShopActivity activity = open("2");
        assertEquals(1, goods(activity).getItemCount());
        assertEquals("已关注", ((TextView) activity.findViewById(R.id.tv_collection)).getText().toString());
    }

    @Test
    public void headerOpensShopDetailWithTheShop() {
        ShopActivity activity = open("1");
        activity.findViewById(R.id.tv_shop_name).performClick();
        // The header starts the detail screen for a result, so the intent is read from the
        // for-result queue and then used to build that screen.
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShopDetailActivity screen = Robolectric.buildActivity(ShopDetailActivity.class, detail).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_content)).getText().toString().startsWith("芒果优选旗舰店"));
    }
}
