/*
 * Tests the mine tab inside the launcher: the user's name, counts, balance, points, order badges
 * and liked goods shown from the stub server, reloading on pull to refresh and on load more, the
 * order and goods entries, placeholders and the login guard when logged out, and the shop entry's
 * label when the user owns a shop. launch() opens the launcher and selects the tab, and mine()
 * finds the MineFragment view that each test reads. unpaid() derives the expected unpaid badge
 * from the orders table.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.ixvera.mangodiary.ui.mine.activity.OrderActivity;
import com.ixvera.mangodiary.ui.mine.fragment.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The mine tab from the launcher: profile, counts, order badges and liked goods; refresh; login guard. */
public class MineTabTest extends OrderTestBase {

    /**
     * Each call builds a new launcher, so what it shows reflects the server data at that moment.
     */
    private MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.rb_mine).performClick();
        settle();
        return main;
    }

    /** The mine tab's view. */
    private static View mine(MainActivity main) {
        // Finds the mine tab by fragment type instead of by tag or position; the view it returns
        // is the SmartRefreshLayout the tests cast it to.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Counts orders whose orderStatus is "1", so the expected unpaid badge follows the stub data
     * instead of a fixed number.
     */
    private int unpaid() {
        int unpaid = 0;
        for (com.google.gson.JsonElement order : server.table("orders")) {
            unpaid += "1".equals(order.getAsJsonObject().get("orderStatus").getAsString()) ? 1 : 0;
        }
        return unpaid;
    }

    /**
     * Moving order 102 to status "3" must move it from the deliver badge to the receive badge
     * (deliver 2 to 1, receive 1 to 2); load more adds two liked goods, 10 to 12.
     */
    @Test
    public void showsTheUserAndReloadsOnRefresh() {
        login();
        MainActivity main = launch();
        View tab = mine(main);
        assertEquals("芒果用户", text(tab, R.id.tv_name));
        assertEquals("3", text(tab, R.id.tv_foot_num));
        assertEquals("¥1000.00", text(tab, R.id.tv_mine_money));
        assertEquals("230", text(tab, R.id.tv_mine_integral));
        assertEquals("" + unpaid(), text(tab, R.id.tv_unread_pay));
        assertEquals("2", text(tab, R.id.tv_unread_deliver));
        assertEquals("1", text(tab, R.id.tv_unread_receiver));
        assertEquals("1", text(tab, R.id.tv_unread_sale));
        assertEquals("我要开店", text(tab, R.id.tv_open));
        RecyclerView likes = tab.findViewById(R.id.rv_like);
        assertEquals(10, count(likes));
        assertEquals("猜你喜欢1号", text(row(likes, 0), R.id.tv_title));

        server.find("users", "1").addProperty("nickname", "新名字");
        server.find("orders", "102").addProperty("orderStatus", "3");
        ((SmartRefreshLayout) tab).autoRefresh();
        settle();
        assertEquals("新名字", text(tab, R.id.tv_name));
        assertEquals("1", text(tab, R.id.tv_unread_deliver));
        assertEquals("2", text(tab, R.id.tv_unread_receiver));
        ((SmartRefreshLayout) tab).autoLoadMore();
        settle();
        assertEquals(12, count(likes));

        row(likes, 1).performClick();
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("id"));
        tab.findViewById(R.id.rlyt_pay).performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The unpaid entry opens the order list on tab index 1; -1 is the default, so a missing
        // extra fails.
        assertEquals(1, orders.getIntExtra("index", -1));
    }

    /**
     * Without login, the name shows 未登录, counts show "--", the unpaid badge is hidden, the liked
     * goods still load, and the guarded unpaid entry starts LoginActivity.
     */
    @Test
    public void loggedOutShowsPlaceholdersAndGuardedEntriesOpenLogin() {
        MainActivity main = launch();
        View tab = mine(main);
        assertEquals("未登录", text(tab, R.id.tv_name));
        assertEquals("--", text(tab, R.id.tv_foot_num));
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_unread_pay).getVisibility());
        assertEquals(10, count(tab.findViewById(R.id.rv_like)));
        tab.findViewById(R.id.rlyt_pay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShopOfTheUserChangesTheShopEntry() {
        JsonObject shop = server.find("shops", "51");
        shop.addProperty("userId", "1");
        // shopState is written as a number, not a string, before login, so the shop entry must
        // read 我的店铺.
        shop.addProperty("shopState", 1);
        login();
        assertEquals("我的店铺", text(mine(launch()), R.id.tv_open));
    }
}
