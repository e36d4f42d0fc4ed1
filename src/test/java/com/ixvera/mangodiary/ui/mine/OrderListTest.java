/*
 * Drives OrderActivity, whose pager holds one order list per status tab, and checks each list
 * against the seeded server orders and the actions on a row. open passes the tab index as the
 * "index" extra, and tabList finds that tab's fragment by the pager's switcher tag and returns its
 * list. Every row action here goes through tv_pay, whose label and effect follow the order's
 * status: pay, confirm receipt, delete or rebuy. Results are read back both from the server tables
 * and from the list after it redraws.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.OrderActivity;
import com.ixvera.mangodiary.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.mangodiary.ui.mine.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each tab lists the server's orders of its status; confirm, delete, rebuy and pay from a row. */
public class OrderListTest extends OrderTestBase {

    /**
     * The index extra selects the initial tab; the tests pass the same number to tabList, so tab
     * positions and status indexes line up.
     */
    private OrderActivity open(int index) {
        return open(OrderActivity.class, new Intent().putExtra("index", index));
    }

    @Test
    public void confirmReceiptThenDelete() {
        // Tab 3 lists orders awaiting receipt, and only order 103 is seeded there.
        OrderActivity activity = open(3);
        RecyclerView list = tabList(activity, 3);
        assertEquals(1, count(list));
        View row = row(list, 0);
        assertEquals("待收货", text(row, R.id.tv_statue));
        assertEquals("芒果日记自营店", text(row, R.id.tv_shop_name));

        row.findViewById(R.id.tv_pay).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("5", order("103").get("orderStatus").getAsString());
        // The row is fetched again because the adapter rebinds it; the confirmed order stays in
        // this tab showing 已完成 until it is deleted, when the list empties.
        row = row(list, 0);
        assertEquals("已完成", text(row, R.id.tv_statue));

        row.findViewById(R.id.tv_pay).performClick(); // 删除订单
        tapPopup(R.id.tv_submit);
        assertTrue(order("103").has("deleted"));
        assertEquals(0, count(list));
    }

    @Test
    public void tabsListOrdersOfTheirStatus() {
        OrderActivity activity = open(2);
        RecyclerView list = tabList(activity, 2);
        assertEquals(2, count(list)); // 102 and 107; sample order 111 is not listed here
        assertEquals("待发货", text(row(list, 1), R.id.tv_statue));
        // Tab 1 holds unpaid orders; rowWith finds the row by shop name so the test does not
        // depend on row order.
        assertEquals("去付款", text(rowWith(tabList(activity, 1), R.id.tv_shop_name, "芒果日记自营店"), R.id.tv_pay));
    }

    @Test
    public void payOpensPaymentWithTheOrder() {
        // Paying starts PlayMoenyActivity with order 101's order number, amount 29.90 and payment
        // id as extras.
        View row = rowWith(tabList(open(1), 1), R.id.tv_shop_name, "芒果日记自营店");
        assertEquals("去付款", text(row, R.id.tv_pay));
        row.findViewById(R.id.tv_pay).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayMoenyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("MG2026120101", pay.getStringExtra("orderId"));
        assertEquals("29.90", pay.getStringExtra("orderMoney"));
        assertEquals("101", pay.getStringExtra("orderPayId"));
    }

    @Test
    public void rebuyPutsTheGoodsInTheCart() {
        // The cart count before the rebuy is kept so the new cart row can be found at that index.
        int carts = server.table("carts").size();
        View row = row(tabList(open(6), 6), 0);
        assertEquals("已取消", text(row, R.id.tv_statue));
        row.findViewById(R.id.tv_pay).performClick(); // 重新购买
        settle();
        assertEquals(carts + 1, server.table("carts").size());
        // Rebuying adds the goods to the cart, then opens SubmitOrderActivity with type "2" and
        // the new cart row's id as carId.
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("2", submit.getStringExtra("type"));
        assertEquals(server.table("carts").get(carts).getAsJsonObject().get("id").getAsString(), submit.getStringExtra("carId"));
    }

    @Test
    public void confirmingAnOrderNoLongerAwaitingReceiptShowsTheServerMessage() {
        OrderActivity activity = open(3);
        // The server record changes after the list has loaded, so the row still shows the old
        // status; confirming then fails on the server, its message is toasted and the list keeps
        // 待收货.
        order("103").addProperty("orderStatus", "5");
        View row = row(tabList(activity, 3), 0);
        row.findViewById(R.id.tv_pay).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("订单不是待收货状态", ShadowToast.getTextOfLatestToast());
        assertEquals("待收货", text(row(tabList(activity, 3), 0), R.id.tv_statue));
    }
}
