/*
 * Tests for the sample-order list and detail: open(index) starts the list on one tab, and each
 * test reads that tab's rows or taps a row's action and confirms it in the popup. Returning a
 * sample sets the order's isSample to "2" on the server, and confirming receipt sets orderStatus
 * to "5". A separate test checks that destroying the screen stops the per-row countdown.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.OrderDetailActivity;
import com.ixvera.mangodiary.ui.mine.activity.SampleOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The tabs list the sample orders; returning a sample and confirming receipt reach the server. */
public class SampleOrderTest extends OrderTestBase {

    private SampleOrderListActivity open(int index) {
        return open(SampleOrderListActivity.class, new Intent().putExtra("index", index));
    }

    @Test
    public void tabsListTheSampleOrders() {
        SampleOrderListActivity activity = open(0);
        // Tab 0 shows all four sample orders; tab 1 shows the one still in progress, which has its
        // countdown visible.
        assertEquals(4, count(tabList(activity, 0)));
        RecyclerView toDeliver = tabList(activity, 1);
        assertEquals(1, count(toDeliver));
        assertEquals("进行中", text(row(toDeliver, 0), R.id.tv_statue));
        assertEquals(View.VISIBLE, row(toDeliver, 0).findViewById(R.id.ll_timer).getVisibility());
    }

    @Test
    public void leavingTheListStopsTheCountdowns() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleOrderListActivity.class).putExtra("index", 1);
        ActivityController<SampleOrderListActivity> screen = Robolectric.buildActivity(SampleOrderListActivity.class, intent).setup();
        settle();
        View row = row(tabList(screen.get(), 1), 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String second = text(row, R.id.tv_second);
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(second, text(row, R.id.tv_second));
    }

    @Test
    public void returnASample() {
        // Tab 3 holds two finished samples; only the first still offers a return, and once the
        // return is confirmed its row reads as returning.
        RecyclerView done = tabList(open(3), 3);
        assertEquals(2, count(done));
        View row = row(done, 0);
        assertEquals("退还样品", text(row, R.id.tv_pay));
        row.findViewById(R.id.tv_pay).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("2", order("113").get("isSample").getAsString());
        assertEquals("退还中", text(row(done, 0), R.id.tv_statue));
        assertEquals("退还成功", text(row(done, 1), R.id.tv_statue));
    }

    @Test
    public void confirmReceiptOfASample() {
        // On tab 2 the row's pay button confirms receipt, which moves order 112 to status "5".
        View row = row(tabList(open(2), 2), 0);
        row.findViewById(R.id.tv_pay).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("5", order("112").get("orderStatus").getAsString());
    }

    @Test
    public void returnASampleFromItsDetail() {
        // The detail is opened with isSample "1", so its goods row offers a return instead of a
        // refund.
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("id", "113").putExtra("isSample", "1"));
        assertEquals("进行中", text(detail.getWindow().getDecorView(), R.id.tv_statue));
        View item = row(detail.findViewById(R.id.rlv_detail), 0);
        assertEquals("退还样品", text(item, R.id.tv_refund));
        item.findViewById(R.id.tv_refund).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("2", order("113").get("isSample").getAsString());
    }

    @Test
    public void aSampleAlreadyOnItsWayBackIsNotReturnedTwice() {
        RecyclerView done = tabList(open(3), 3);
        // The server marks the sample as returning after the list has loaded, so the button still
        // shows but the server answers with the refusal toast.
        order("113").addProperty("isSample", "2");
        row(done, 0).findViewById(R.id.tv_pay).performClick();
        tapPopup(R.id.tv_submit);
        assertEquals("该样品不能退还", ShadowToast.getTextOfLatestToast());
    }
}
