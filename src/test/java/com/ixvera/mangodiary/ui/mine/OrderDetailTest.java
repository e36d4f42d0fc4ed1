/*
 * Drives OrderDetailActivity and the screens it opens under Robolectric, then checks both what
 * they show and what the server tables hold afterwards. Each screen is opened through
 * OrderTestBase.open, which logs in, builds the activity from its intent and settles pending work,
 * so the assertions see the loaded state. Popup actions go through tapPopup, which clicks in the
 * latest popup window and then settles. Child screens are opened from the intent their parent
 * started for result, so each flow follows the path a user takes. Orders are looked up by id in
 * the seeded "orders" table, and some tests edit that data directly to set up a case.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.mangodiary.ui.mine.activity.EvaluateSuccessActivity;
import com.ixvera.mangodiary.ui.mine.activity.OrderDetailActivity;
import com.ixvera.mangodiary.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.mangodiary.ui.mine.activity.PublicEvaluateActivity;
import com.ixvera.mangodiary.ui.mine.activity.SubmitOrderActivity;
import com.ixvera.mangodiary.ui.mine.activity.ToBeEvaluateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail shows the order; cancel with a reason, confirm, delete and an item's refund reach the server; 待评价 leads to evaluating. */
public class OrderDetailTest extends OrderTestBase {

    /**
     * The detail screen reads the order id from the "id" extra; open() fills in the component, so
     * a bare Intent is enough.
     */
    private OrderDetailActivity open(String id) {
        return open(OrderDetailActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void showsTheOrderAndCancelsItWithAReason() {
        // Order 101 is seeded unpaid, which is why the status reads 待付款 and tv_cancel offers
        // cancelling.
        OrderDetailActivity activity = open("101");
        assertEquals("待付款", text(activity.getWindow().getDecorView(), R.id.tv_statue));
        assertEquals("收货人：张三", text(activity.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("芒果日记自营店", text(activity.getWindow().getDecorView(), R.id.tv_shop_name));
        assertEquals("¥29.90", text(activity.getWindow().getDecorView(), R.id.tv_real_price));
        assertEquals("-¥0.00", text(activity.getWindow().getDecorView(), R.id.tv_discount_price));
        assertEquals("赣南脐橙5斤装", text(row(activity.findViewById(R.id.rlv_detail), 0), R.id.tv_name));

        // Submitting before a reason is chosen must only toast and leave the popup open, so the
        // same popup is used again below.
        activity.findViewById(R.id.tv_cancel).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // The reason group is found in the latest popup window, the same one tapPopup clicks in;
        // its first child is the reason 不想要了 checked below.
        RadioGroup reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rg_reason);
        reasons.getChildAt(0).performClick();
        tapPopup(R.id.tv_submit);
        // Cancelling sets orderStatus "0", stores the chosen reason on the server and closes the
        // detail.
        assertEquals("0", order("101").get("orderStatus").getAsString());
        assertEquals("不想要了", order("101").get("cancelReason").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmReceipt() {
        // Order 103 awaits receipt, so tv_pay acts as confirm receipt; confirming sets status "5"
        // and returns RESULT_OK to the opener.
        OrderDetailActivity activity = open("103");
        activity.findViewById(R.id.tv_pay).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("5", order("103").get("orderStatus").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteACancelledOrder() {
        // A cancelled order labels tv_cancel as delete; afterwards the record can still be found
        // and carries a "deleted" property.
        OrderDetailActivity activity = open("106");
        assertEquals("删除订单", text(activity.getWindow().getDecorView(), R.id.tv_cancel));
        activity.findViewById(R.id.tv_cancel).performClick();
        tapPopup(R.id.tv_submit);
        assertTrue(order("106").has("deleted"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refundRequestOfAnItem() {
        OrderDetailActivity activity = open("102");
        // The item's refund button starts ApplyRefundActivity for result; that intent is passed to
        // open() so the refund screen gets the same extras.
        row(activity.findViewById(R.id.rlv_detail), 0).findViewById(R.id.tv_refund).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, intent);
        assertEquals("云南蓝莓4盒", text(row(apply.findViewById(R.id.rlv_goods), 0), R.id.tv_name));

        // Submitting with no reason only toasts; the refunds table still holds its two seeded
        // rows, so nothing was posted.
        apply.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.table("refunds").size());

        ((EditText) apply.findViewById(R.id.edt_reason)).setText("买多了");
        // Checking rb_received is what makes the request carry shippingStatus 2.
        apply.findViewById(R.id.rb_received).performClick();
        apply.findViewById(R.id.tv_submit).performClick();
        settle();
        // The new refund is the third row, index 2, after the two seeded ones; it carries the
        // item's orderGoodsId 1021 and the requested money 59.00.
        JsonObject refund = server.table("refunds").get(2).getAsJsonObject();
        assertEquals("1021", refund.get("orderGoodsId").getAsString());
        assertEquals("买多了", refund.get("refundReason").getAsString());
        assertEquals(2, refund.get("shippingStatus").getAsInt());
        assertEquals("59.00", refund.get("refundRequireMoney").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
    }

    @Test
    public void evaluateAnItemOfADoneOrder() {
        // Order 104 is done, so the first item's tv_pay reads 去评价 and opens PublicEvaluateActivity
        // for result.
        OrderDetailActivity activity = open("104");
        View item = row(activity.findViewById(R.id.rlv_detail), 0);
        assertEquals("去评价", text(item, R.id.tv_pay));
        item.findViewById(R.id.tv_pay).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        PublicEvaluateActivity evaluate = open(PublicEvaluateActivity.class, intent);
        // Empty content must only toast and post nothing.
        evaluate.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        ((EditText) evaluate.findViewById(R.id.edt_content)).setText("米很香");
        evaluate.findViewById(R.id.tv_submit).performClick();
        settle();
        // After evaluating, the item's isEvaluate in the order's goods list becomes 1 and the
        // newest row of evaluates holds the text and goods id 13; the screen then starts
        // EvaluateSuccessActivity.
        assertEquals(1, order("104").getAsJsonArray("orderGoodsDetailsVOList").get(0).getAsJsonObject().get("isEvaluate").getAsInt());
        JsonObject last = server.table("evaluates").get(server.table("evaluates").size() - 1).getAsJsonObject();
        assertEquals("米很香", last.get("content").getAsString());
        assertEquals("13", last.get("goodsId").getAsString());
        assertEquals(EvaluateSuccessActivity.class.getName(), shadowOf(evaluate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUsersOrderIsNotShown() {
        // Giving order 101 to user 2 makes it belong to someone other than the logged-in user; the
        // server answers 订单不存在 and the detail leaves the order number empty.
        server.find("orders", "101").addProperty("userId", "2");
        OrderDetailActivity activity = open("101");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.tv_order_number));
    }

    @Test
    public void aConfirmedOrderWaitsInToBeEvaluatedUntilEvaluated() {
        // A direct purchase, type "1", of one unit of spec 11 is submitted, paid from the balance
        // with the pay password, marked shipped and confirmed from the detail; the to-be-evaluated
        // list must then show it until its item is evaluated.
        SubmitOrderActivity submit = open(SubmitOrderActivity.class, new Intent().putExtra("type", "1").putExtra("number", 1)
                .putExtra("specId", "11").putExtra("orderType", "").putExtra("liveId", "").putExtra("shareUserId", "null").putExtra("isSample", ""));
        submit.findViewById(R.id.llyt_submit).performClick();
        settle();
        // The pay-password flag is set before the payment screen opens so paying by balance shows
        // the password dialog instead of asking to set one.
        MyApplication.mPreferenceProvider.setIsPayPwd("1");
        PlayMoenyActivity pay = open(PlayMoenyActivity.class, shadowOf(submit).getNextStartedActivity());
        // Balance is selected and then pay is tapped, with the main looper idled after each tap so
        // the second tap is handled.
        for (int id : new int[]{R.id.llyt_balance, R.id.tv_playmoney}) {
            pay.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_pay_password)).setText("123456");
        settle();
        // The new order is the last row of orders; paying by balance has moved it to status "2".
        JsonObject order = server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
        assertEquals("2", order.get("orderStatus").getAsString());
        order.addProperty("orderStatus", "3"); // the shop ships it
        OrderDetailActivity received = open(order.get("id").getAsString());
        received.findViewById(R.id.tv_pay).performClick();
        tapPopup(R.id.tv_submit);

        // The list screen is built with its own controller rather than open(), so the test can
        // later pause and resume it; index 5 selects the to-be-evaluated list.
        ActivityController<ToBeEvaluateActivity> controller = Robolectric.buildActivity(ToBeEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToBeEvaluateActivity.class).putExtra("index", 5)).setup();
        settle();
        RecyclerView list = controller.get().findViewById(R.id.rlv_evaluate);
        assertEquals(3, count(list)); // with the seeded received orders 104 and 108
        // The new order is picked by its shop name, which differs from the seeded orders' shop.
        rowWith(list, R.id.tv_shop_name, "芒果优选旗舰店").performClick();
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(controller.get()).getNextStartedActivityForResult().intent);
        View item = row(detail.findViewById(R.id.rlv_detail), 0);
        assertEquals("去评价", text(item, R.id.tv_pay));
        item.findViewById(R.id.tv_pay).performClick();
        PublicEvaluateActivity evaluate = open(PublicEvaluateActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        ((EditText) evaluate.findViewById(R.id.edt_content)).setText("很甜");
        evaluate.findViewById(R.id.tv_submit).performClick();
        settle();

        // Pausing and resuming reloads the list; the evaluated order drops out, leaving the two
        // seeded rows, both from the other shop.
        controller.pause().resume();
        settle();
        assertEquals(2, count(list));
        for (int i = 0; i < count(list); i++) {
            assertEquals("芒果日记自营店", text(row(list, i), R.id.tv_shop_name));
        }
    }

    @Test
    public void aSecondRefundOfTheSameItemIsRefused() {
        // The refund screen is given a goods bean directly; a refund for item 1071 already exists,
        // so the server refuses this one, toasts 已申请过退款 and the screen stays open.
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, new Intent().putExtra("bean",
                new com.google.gson.Gson().fromJson("{\"id\":\"1071\",\"goodsName\":\"云南蓝莓4盒\"}", com.ixvera.mangodiary.ui.mine.bean.DetailGoodsBean.class)));
        ((EditText) apply.findViewById(R.id.edt_reason)).setText("不想要了");
        apply.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("已申请过退款", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }
}
