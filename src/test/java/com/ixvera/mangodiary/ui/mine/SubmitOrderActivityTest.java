/*
 * Tests for order confirmation and creation: open(isSample) starts the confirm screen with the
 * extras the goods page's buy-now passes (2 × sku "11" at 29.90), and the cart test starts it as a
 * cart checkout. Totals on screen come from the server and are rechecked after an address is
 * picked or a coupon is chosen. Submitting writes an order row, then goes on to the pay screen, or
 * to the sample order list for a sample. Without an address, both submit paths refuse.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.NormalWebViewActivity;
import com.ixvera.mangodiary.ui.mine.activity.AddressActivity;
import com.ixvera.mangodiary.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.mangodiary.ui.mine.activity.SampleOrderListActivity;
import com.ixvera.mangodiary.ui.mine.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Confirm shows the server's totals; address and coupon change freight and total; create makes an order. */
public class SubmitOrderActivityTest extends AppTest {

    /** Opened as GoodsDetailActivity's buy-now does: 2 x sku "11" at 29.90. */
    private SubmitOrderActivity open() {
        return open("");
    }

    private SubmitOrderActivity open(String isSample) {
        login();
        // shareUserId is the text "null", as the caller sends it; an empty isSample means an
        // ordinary paid order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra("type", "1").putExtra("number", 2).putExtra("specId", "11").putExtra("orderType", "")
                .putExtra("liveId", "").putExtra("shareUserId", "null").putExtra("isSample", isSample);
        SubmitOrderActivity activity = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void confirmPickAddressAndCouponThenCreate() {
        SubmitOrderActivity activity = open();
        assertEquals("收货人：张三", text(activity, R.id.tv_name));
        // The default address has no freight, and the 3.00 deduction balance is applied at once: 2
        // × 29.90 = 59.80, less 3.00 gives 56.80.
        assertEquals("¥0.00", text(activity, R.id.tv_freight));
        assertEquals("¥3.00", text(activity, R.id.tv_purpose));
        assertEquals("¥56.80", text(activity, R.id.tv_real_price)); // 59.80 - 3.00 deduction
        assertEquals("请选择优惠卷", text(activity, R.id.tv_discount));

        activity.findViewById(R.id.rlyt_address).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The address list is opened in pick mode, so tapping a row returns it as a result and
        // finishes that screen instead of opening it for editing.
        assertTrue(pick.getBooleanExtra("type", false));
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        settle();
        RecyclerView list = addresses.findViewById(R.id.rlv_address);
        // The list is measured and laid out by hand so its rows exist as children that can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();
        assertTrue(addresses.isFinishing());
        // The address screen's result intent is handed back to the confirm screen, which reloads
        // the freight for the new address.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        settle();
        assertEquals("¥15.00", text(activity, R.id.tv_freight)); // Xinjiang
        // 56.80 plus 15.00 freight gives 71.80.
        assertEquals("¥71.80", text(activity, R.id.tv_real_price));

        activity.findViewById(R.id.tv_discount).performClick();
        ViewGroup coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llyt_list);
        coupons.getChildAt(0).performClick(); // 满50减5
        settle();
        // The coupon takes 5.00 off: 71.80 − 5.00 = 66.80.
        assertEquals("¥66.80", text(activity, R.id.tv_real_price));

        activity.findViewById(R.id.llyt_submit).performClick();
        settle();
        JsonObject order = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        assertEquals("66.80", order.get("payMoney").getAsString());
        assertEquals("2", order.get("addressId").getAsString());
        assertEquals("5.00", order.get("couponMoney").getAsString());
        // The order uses the whole 3.00 deduction balance, so deduction 1 drops to 0.00.
        assertEquals("0.00", server.find("deductions", "1").get("money").getAsString());
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMoenyActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the order number and the amount to pay.
        assertEquals(order.get("orderNo").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("66.80", pay.getStringExtra("orderMoney"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAddressNothingIsCreated() {
        // Both seeded addresses are removed, so the confirm screen has no address to use.
        server.table("addresses").remove(0);
        server.table("addresses").remove(0);
        int orders = server.table("orders").size();
        SubmitOrderActivity activity = open();
        activity.findViewById(R.id.llyt_submit).performClick();
        settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The toast is reset so the second check can only pass if the popup's submit raised its
        // own refusal.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_discount_detail).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.table("orders").size());
    }

    @Test
    public void cartCheckoutOrdersTheCartRows() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra("type", "2").putExtra("carId", "1"); // as OrderListAdapter's rebuy opens it
        SubmitOrderActivity activity = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        settle();
        // Cart row "1" is 59.00; less the 3.00 deduction, the total is 56.00. Creating the order
        // empties the cart.
        assertEquals("¥56.00", text(activity, R.id.tv_real_price)); // 59.00 - 3.00 deduction
        activity.findViewById(R.id.llyt_submit).performClick();
        settle();
        assertEquals("56.00", server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject().get("payMoney").getAsString());
        assertEquals(0, server.table("carts").size());
    }

    @Test
    public void sampleIsFreeAndEndsAtSampleOrders() {
        SubmitOrderActivity activity = open("1");
        // A sample costs nothing, so the total reads ¥0 and the order's payMoney is 0.00.
        assertEquals("¥0", text(activity, R.id.tv_real_price));
        activity.findViewById(R.id.llyt_submit).performClick();
        settle();
        JsonObject order = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        assertEquals("0.00", order.get("payMoney").getAsString());
        assertEquals("1", order.get("isSample").getAsString());
        // After a sample order the next screen is the sample order list, not the pay screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        SampleOrderListActivity list = Robolectric.buildActivity(SampleOrderListActivity.class, next).setup().get();
        assertEquals("样品订单", text(list, R.id.title_text));
    }

    @Test
    public void ruleOpensServerText() {
        SubmitOrderActivity activity = open();
        activity.findViewById(R.id.tv_rule).performClick();
        settle();
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), rule.getComponent().getClassName());
        // The rule text from the server is passed in the "url" extra, and the web view loads it as
        // data rather than fetching it.
        assertEquals("<p>抵扣金可在下单时抵现</p>", rule.getStringExtra("url"));
        NormalWebViewActivity page = Robolectric.buildActivity(NormalWebViewActivity.class, rule).setup().get();
        assertEquals("抵扣规定", text(page, R.id.title_text));
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("抵扣金可在下单时抵现"));
    }
}
