/*
 * Robolectric tests for the after-sale flow: each test opens a screen through the base class's
 * open helper, clicks its views or popup buttons, then checks both the shown text and the rows
 * left in the server's refunds and orders tables. The list test and the refused-cancel test start
 * from openFromList, which walks from the after-sale tab to the first refund's detail. The other
 * two tests first place an order or a refund, so that a later cancel or refund has a known second
 * row to act on.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.mangodiary.ui.mine.activity.OrderActivity;
import com.ixvera.mangodiary.ui.mine.activity.OrderDetailActivity;
import com.ixvera.mangodiary.ui.mine.activity.RefundDetailActivity;
import com.ixvera.mangodiary.ui.mine.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The after-sale tab lists the refunds; the detail shows one; cancelling withdraws that refund; a refund asks the line's share of the payment. */
public class RefundTest extends OrderTestBase {

    /**
     * Opens the order screen on tab 5, checks it holds the two refunds (one in progress, one
     * done), taps the in-progress one and builds the detail screen from the intent that tap
     * started.
     */
    private RefundDetailActivity openFromList() {
        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("index", 5));
        RecyclerView list = tabList(orders, 5);
        assertEquals(2, count(list));
        View row = row(list, 0);
        assertEquals("退款中", text(row, R.id.tv_statue));
        assertEquals("云南蓝莓4盒", text(row, R.id.tv_name));
        assertEquals("退款成功", text(row(list, 1), R.id.tv_statue));
        row.performClick();
        // The list starts the detail for a result, so the intent is taken from the for-result
        // queue, not the plain started-activity queue.
        Intent detail = shadowOf(orders).getNextStartedActivityForResult().intent;
        return open(RefundDetailActivity.class, detail);
    }

    @Test
    public void listDetailAndCancel() {
        RefundDetailActivity activity = openFromList();
        View screen = activity.getWindow().getDecorView();
        assertEquals("申请退款中，等待商家处理", text(screen, R.id.tv_statue));
        assertEquals("不想要了", text(screen, R.id.tv_refund_reason));
        assertEquals("未收到货", text(screen, R.id.tv_refund_statue));
        assertEquals("¥59.00", text(screen, R.id.tv_refund_price));
        assertEquals("MG2026120107", text(screen, R.id.tv_order_number));

        // Cancelling needs two taps, the cancel link and then the popup's submit; the refund row
        // is removed only after the second.
        activity.findViewById(R.id.tv_cancel_apply).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals(1, server.table("refunds").size());
        // Withdrawing the refund resets that goods line's refundStatus to 0 on order 107.
        assertEquals(0, order("107").getAsJsonArray("orderGoodsDetailsVOList").get(0).getAsJsonObject().get("refundStatus").getAsInt());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheSecondLinesRefundKeepsTheFirst() {
        // A refund is first applied on order 107's second line, so the order holds two pending
        // refunds and the test can show that cancelling one leaves the other.
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("id", "107"));
        row(detail.findViewById(R.id.rlv_detail), 1).findViewById(R.id.tv_refund).performClick();
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        ((EditText) apply.findViewById(R.id.edt_reason)).setText("买错了");
        apply.findViewById(R.id.tv_submit).performClick();
        settle();

        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("index", 5));
        // The row is found by goods name, so the check does not depend on where the new refund
        // sorts in the list.
        rowWith(tabList(orders, 5), R.id.tv_name, "赣南脐橙5斤装").performClick();
        RefundDetailActivity activity = open(RefundDetailActivity.class, shadowOf(orders).getNextStartedActivityForResult().intent);
        assertEquals("买错了", text(activity.getWindow().getDecorView(), R.id.tv_refund_reason));
        activity.findViewById(R.id.tv_cancel_apply).performClick();
        tapPopup(R.id.tv_submit);
        JsonArray lines = order("107").getAsJsonArray("orderGoodsDetailsVOList");
        assertEquals(1, lines.get(0).getAsJsonObject().get("refundStatus").getAsInt());
        assertEquals(0, lines.get(1).getAsJsonObject().get("refundStatus").getAsInt());
        // Two seeded refunds plus the one just applied, less the one cancelled, leaves 2; refund
        // "1" keeps status "1".
        assertEquals(2, server.table("refunds").size());
        assertEquals("1", server.find("refunds", "1").get("refundStatus").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinesRefundAsksItsShareOfWhatTheOrderWasPaid() {
        // A second cart row (sku 11 at 29.90) is added, so ordering carts "1,2" gives a two-line
        // order whose goods total 88.90.
        server.table("carts").add(new Gson().fromJson("{\"id\":\"2\",\"userId\":\"1\",\"goodsId\":\"1\",\"skuId\":\"11\",\"num\":1,\"liveId\":\"\"}", JsonObject.class));
        SubmitOrderActivity submit = open(SubmitOrderActivity.class, new Intent().putExtra("type", "2").putExtra("carId", "1,2"));
        submit.findViewById(R.id.llyt_submit).performClick();
        settle();
        JsonObject order = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        assertEquals("85.90", order.get("payMoney").getAsString());    // 59.00 + 29.90 less a 3.00 deduction
        order.addProperty("orderStatus", "2");    // paid

        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("id", order.get("id").getAsString()));
        assertEquals("云南蓝莓4盒", text(row(detail.findViewById(R.id.rlv_detail), 0), R.id.tv_name));
        row(detail.findViewById(R.id.rlv_detail), 0).findViewById(R.id.tv_refund).performClick();
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        ((EditText) apply.findViewById(R.id.edt_reason)).setText("买多了");
        apply.findViewById(R.id.tv_submit).performClick();
        settle();
        // Two refunds are seeded, so index 2 is the one just made; 85.90 × 59.00 / 88.90 is about
        // 57.009, and the expected 57.00 keeps whole cents only.
        assertEquals("57.00", server.table("refunds").get(2).getAsJsonObject().get("refundRequireMoney").getAsString());    // 85.90 x 59.00 / 88.90
    }

    @Test
    public void aRefundTheShopHasAnsweredCannotBeCancelled() {
        RefundDetailActivity activity = openFromList();
        // The server marks the refund answered after the detail has loaded, so the cancel link is
        // still on screen but the server refuses the withdrawal.
        server.find("refunds", "1").addProperty("refundStatus", "2");
        activity.findViewById(R.id.tv_cancel_apply).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("没有可撤销的退款申请", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.table("refunds").size());
        assertFalse(activity.isFinishing());
    }
}
