/*
 * Flash-sale tests read the time-slot list and the goods list, where slot 0 is on sale and slot 1
 * is still to come. Tapping on-sale goods opens goods detail. Tapping coming goods toggles a
 * reminder kept in the seckillReminds table, and its label follows the reminder. A freshly opened
 * screen shows a kept reminder, and a logged-out tap writes nothing.
 */
package com.ixvera.mangodiary.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.LimitTime2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Flash sale: slots and goods load; a reminder on a coming slot is kept; a started one opens. */
public class LimitTime2ActivityTest extends AppTest {

    /**
     * This forces a 1080 by 3000 pixel layout so rows are attached before findViewByPosition reads
     * them, and it returns null for rows that were not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private LimitTime2Activity open() {
        LimitTime2Activity activity = Robolectric.buildActivity(LimitTime2Activity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void slotsLoadRemindIsKeptAndStartedOneOpens() {
        login();
        LimitTime2Activity activity = open();
        RecyclerView slots = activity.findViewById(R.id.rlv_time);
        assertEquals("抢购中", text(row(slots, 0), R.id.tv_status));
        assertEquals("即将开始", text(row(slots, 1), R.id.tv_status));
        // The header goods card ll_goods1 shows its own flash-sale price.
        assertEquals("¥19.9", text(activity.findViewById(R.id.ll_goods1), R.id.tv_price1));
        RecyclerView goods = activity.findViewById(R.id.rv_limit);
        View orange = row(goods, 0);
        assertEquals("赣南脐橙5斤装", text(orange, R.id.tv_title));
        assertEquals("马上抢", text(orange, R.id.tv_state));
        orange.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
        // Besides the goods id, the detail intent carries orderType "4".
        assertEquals("4", intent.getStringExtra("orderType"));

        // Selecting slot 1 reloads the same rv_limit list with that slot's goods, so the list is
        // read again after settle().
        row(slots, 1).performClick();
        settle();
        View blueberry = row(goods, 0);
        assertEquals("云南蓝莓4盒", text(blueberry, R.id.tv_title));
        assertEquals("提醒我", text(blueberry, R.id.tv_state));
        blueberry.performClick();
        settle();
        // A reminder tap writes one row whose seckillId is "3", relabels the button and starts no
        // activity.
        assertEquals(1, server.table("seckillReminds").size());
        assertEquals("3", server.table("seckillReminds").get(0).getAsJsonObject().get("seckillId").getAsString());
        assertEquals("已提醒", text(row(goods, 0), R.id.tv_state));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // the list opened again shows the kept reminder; a second tap takes it back
        activity = open();
        slots = activity.findViewById(R.id.rlv_time);
        row(slots, 1).performClick();
        settle();
        goods = activity.findViewById(R.id.rv_limit);
        assertEquals("已提醒", text(row(goods, 0), R.id.tv_state));
        // A second tap deletes the server row and restores the "remind me" label.
        row(goods, 0).performClick();
        settle();
        assertEquals(0, server.table("seckillReminds").size());
        assertEquals("提醒我", text(row(goods, 0), R.id.tv_state));
    }

    @Test
    public void remindAsksForLogin() {
        LimitTime2Activity activity = open();
        row(activity.findViewById(R.id.rlv_time), 1).performClick();
        settle();
        RecyclerView goods = activity.findViewById(R.id.rv_limit);
        row(goods, 0).performClick();
        settle();
        // Logged out, the tap only shows a toast: no reminder row is written and the label stays
        // unchanged.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("seckillReminds").size());
        assertEquals("提醒我", text(row(goods, 0), R.id.tv_state));
    }
}
