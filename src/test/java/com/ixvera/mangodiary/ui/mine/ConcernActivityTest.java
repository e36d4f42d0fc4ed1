/*
 * Tests the followed-shops list: it seeds a closed shop and a follow of it by user 1, then checks
 * that both followed shops are listed in order, that tapping the closed one only toasts, and that
 * tapping the open one starts ShopActivity with its id. A second test removes a follow row and
 * expects the empty view.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.ShopActivity;
import com.ixvera.mangodiary.ui.mine.activity.ConcernActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The followed shops; an open one opens its page, a closed one says so. */
public class ConcernActivityTest extends AccountTestBase {

    @Test
    public void listShowsFollowedShopsAndOpensOpenOne() {
        // whetherTheShopWillBeClosed "1" is the state that must make the tap toast 店铺已关闭 instead
        // of opening the shop.
        server.table("shops").add(JsonParser.parseString("{\"id\":\"71\",\"shopName\":\"闭店小铺\",\"shopLogo\":\"\",\"whetherTheShopWillBeClosed\":\"1\"}"));
        server.table("follows").add(JsonParser.parseString("{\"id\":\"71\",\"userId\":\"1\",\"shopId\":\"71\",\"type\":\"1\"}"));
        login();
        ConcernActivity activity = open(ConcernActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rlv_concern);
        // The shop already followed in the stub data comes first, the seeded one second.
        assertEquals(Arrays.asList("东北粮仓", "闭店小铺"), rows(list, R.id.tv_title));

        click(list.getChildAt(1));
        assertEquals("店铺已关闭", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(list.getChildAt(0));
        // The open shop's id, "2", is passed to ShopActivity as the id extra.
        assertEquals("2", next(activity, ShopActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void noFollowsShowsEmptyView() {
        // The test expects this to be user 1's only follow in the stub data, so no rows remain.
        server.table("follows").remove(0);
        login();
        ConcernActivity activity = open(ConcernActivity.class, new Intent());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.llyt_no_data).getVisibility());
    }
}
