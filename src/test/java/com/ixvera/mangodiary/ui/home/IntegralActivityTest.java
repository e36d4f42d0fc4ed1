/*
 * Two tests build the points mall against the pointsGoods table. A full table gives three rows,
 * the first showing points price and remaining stock, and hides the no-data view. An emptied table
 * shows that view.
 */
package com.ixvera.mangodiary.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.IntegralActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The points mall lists the server's points goods. */
public class IntegralActivityTest extends AppTest {

    @Test
    public void listsPointsGoods() {
        IntegralActivity activity = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("定制保温杯", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // The price is the point cost plus a points suffix, and tv_sale_number shows the remaining
        // stock count.
        assertEquals("800积分", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("剩余20件", ((TextView) first.findViewById(R.id.tv_sale_number)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void emptyMallSaysSo() {
        // Entries are removed from index 2 down to 0, so each index is still valid when it is
        // used. Removing index 0 first would shift the list and leave index 2 out of range.
        server.table("pointsGoods").remove(2);
        server.table("pointsGoods").remove(1);
        server.table("pointsGoods").remove(0);
        IntegralActivity activity = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }
}
