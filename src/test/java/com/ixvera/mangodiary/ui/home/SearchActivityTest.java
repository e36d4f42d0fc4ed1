/*
 * Search tests open SearchActivity with or without a shop "id" extra. Without one, hot words are
 * listed and a goods/shop toggle is shown. A hot-word tap, or search() with typed text, fills
 * rv_result, and rb_shop switches those results to shops. With a shop id, the toggle is hidden and
 * only that shop's goods match. search() sets the text, clicks the search button and then settles.
 */
package com.ixvera.mangodiary.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.SearchActivity;
import com.ixvera.mangodiary.ui.home.activity.ShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search: hot words show; a query lists the server's matching goods and shops. */
public class SearchActivityTest extends AppTest {

    /**
     * This forces a 1080 by 3000 pixel layout so rows are attached before findViewByPosition reads
     * them.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * A null intent makes Robolectric build the activity with its default intent, so no shop id is
     * present.
     */
    private SearchActivity open(Intent intent) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private void search(SearchActivity activity, String words) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(words);
        activity.findViewById(R.id.tv_search).performClick();
        settle();
    }

    @Test
    public void hotWordsShowAndQueryListsGoodsAndShops() {
        SearchActivity activity = open(null);
        RecyclerView hot = activity.findViewById(R.id.rv_hot);
        assertEquals(4, hot.getAdapter().getItemCount());
        assertEquals("大米", text(row(hot, 2), R.id.tv_label));
        // Tapping the third hot word runs a search for it, which returns one goods whose tap opens
        // detail with id "13".
        row(hot, 2).performClick();
        settle();
        RecyclerView result = activity.findViewById(R.id.rv_result);
        assertEquals(1, result.getAdapter().getItemCount());
        View rice = row(result, 0);
        assertEquals("五常大米10斤", text(rice, R.id.tv_title));
        rice.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13", intent.getStringExtra("id"));

        // This query matches no goods, so the no-data view shows. Switching to shops with no
        // settle() in between lists the matching shop at once.
        search(activity, "粮仓");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
        activity.findViewById(R.id.rb_shop).performClick();
        View shop = row(result, 0);
        assertEquals("东北粮仓", text(shop, R.id.tv_title));
        // The follow count is shown with a suffix, and tapping the shop opens ShopActivity with
        // the shop's id "2".
        assertEquals("12关注", text(shop, R.id.tv_concern_num));
        shop.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
    }

    @Test
    public void inAShopOnlyItsGoodsAreSearched() {
        SearchActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("id", "1"));
        // With shop "1" the type toggle is GONE. A query for rice finds nothing there even though
        // rice goods exist elsewhere, while the berry query finds 2.
        assertEquals(View.GONE, activity.findViewById(R.id.rg_type).getVisibility());
        search(activity, "米");
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_result)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
        search(activity, "莓");
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_result)).getAdapter().getItemCount());
    }

    @Test
    public void emptyQuerySendsNothing() {
        SearchActivity activity = open(null);
        // A query of a single space is treated as empty: a toast asks for input and llyt_result
        // stays GONE.
        search(activity, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.llyt_result).getVisibility());
    }
}
