/*
 * Tests the browsing history: it opens two recommended goods from the home tab, checks the
 * footprint count on the mine tab, and then checks the history list, which groups goods under date
 * headers. Tapping a goods row opens its detail screen with the goods id; a long press and confirm
 * removes it from the list and from the server's browses table.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.ixvera.mangodiary.ui.mine.activity.FootActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 我的足迹: goods opened from the home tab are listed under today; a tap opens one, a long press deletes one. */
public class FootActivityTest extends OrderTestBase {

    @Test
    public void goodsOpenedTodayAreListedOpenedAndDeleted() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        RecyclerView recommends = main.findViewById(R.id.rv_recommend);
        for (int position : new int[]{1, 2}) { // 云南蓝莓4盒 (seen before, on 12-10), then 海南香蕉
            recommends.getLayoutManager().findViewByPosition(position).performClick();
            // Building the detail screen from the started intent is what opens the goods; the
            // history count then includes them.
            Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            settle();
        }
        main.findViewById(R.id.rb_mine).performClick();
        settle();
        // The two goods just opened plus the stub's earlier browses give 4.
        assertEquals("4", text(main, R.id.tv_foot_num));
        main.findViewById(R.id.llyt_foot).performClick();
        FootActivity foot = Robolectric.buildActivity(FootActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();

        RecyclerView list = foot.findViewById(R.id.rlv_foot);
        assertEquals(7, count(list)); // today: 2 goods; 12-10: 1; 12-08: 1
        // Row 0 is the header for today, with the date formatted as yyyy-MM-dd and trimmed.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row(list, 0), 0).trim());
        assertEquals("¥10.00", text(row(list, 1), R.id.tv_foot_money));
        assertEquals("¥59.00", text(row(list, 2), R.id.tv_foot_money));
        assertEquals("2026-12-10", text(row(list, 3), 0).trim());

        row(list, 1).performClick();
        Intent goods = shadowOf(foot).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The first goods under today opens GoodsDetailActivity with id "3".
        assertEquals("3", goods.getStringExtra("id"));

        // Deleting the second goods under today (¥59.00) leaves six rows: the header for today,
        // ¥10.00, and then two header-and-goods pairs, so the goods row at index 3 becomes ¥39.90,
        // and browses shrinks from 4 to 3.
        assertTrue(row(list, 2).performLongClick());
        tapPopup(R.id.tv_submit);
        assertEquals(6, count(list));
        assertEquals("¥39.90", text(row(list, 3), R.id.tv_foot_money));
        assertEquals(3, server.table("browses").size());
    }
}
