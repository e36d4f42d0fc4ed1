package com.ixvera.mangodiary.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opening the order screens as their openers do, and reading what their lists and popups show. */
public abstract class OrderTestBase extends AppTest {

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        login();
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        settle();
        return activity;
    }

    /** The list of the pager's tab at this position. */
    protected static RecyclerView tabList(FragmentActivity activity, int position) {
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + position).getView();
        return page.findViewById(R.id.rlv_order);
    }

    /** The list's rows, laid out. */
    protected static View row(RecyclerView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(index);
    }

    /** The row showing this text in this view. */
    protected static View rowWith(RecyclerView list, int id, String shown) {
        for (int i = 0; i < count(list); i++) {
            if (shown.equals(text(row(list, i), id))) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Taps a view of the popup shown last. */
    protected void tapPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        settle();
    }

    protected JsonObject order(String id) {
        return server.find("orders", id);
    }
}
