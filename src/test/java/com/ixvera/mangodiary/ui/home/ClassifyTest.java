/*
 * Robolectric tests walk the category screens by building an activity, calling the inherited
 * settle(), reading rows and tab labels, tapping them, and checking the Intent the shadow activity
 * recorded. The Intent recorded by one tap is used to build the next activity, so the tree test
 * goes from top category to sub-category tabs to goods detail. The helpers keep no state between
 * calls. page goes through tab, which switches the ViewPager before it reads that page's fragment
 * view.
 */
package com.ixvera.mangodiary.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsClassifyActivity;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.OtherClassifyActivity;
import com.ixvera.mangodiary.ui.home.activity.PharmacyActivity;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Category tree and sub-category goods; activity zone. */
public class ClassifyTest extends AppTest {

    /**
     * Forces a measure and layout at a fixed 1080 by 5000 pixels so the layout manager attaches
     * rows. Without this, findViewByPosition returns null for rows that were never laid out. A
     * position past the rows that fit in that height also returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Joins the tab texts with commas and puts none before the first: four tabs give "a,b,c,d",
     * and an empty layout gives an empty string.
     */
    private static String tabs(XTabLayout tabs) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        }
        return names.toString();
    }

    /** The goods grid of a tab, once its page is shown and loaded. */
    private RecyclerView page(android.app.Activity activity, int index) {
        return tab(activity, index).findViewById(R.id.rv_classify);
    }

    /**
     * The page is made current and settled before its fragment is read. The cast requires the
     * pager to use HomeTabViewPagerAdapter. The returned view is the fragment's getView(), which
     * is null if that fragment has not created its view.
     */
    private View tab(android.app.Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_content);
        pager.setCurrentItem(index);
        settle();
        Fragment fragment = ((HomeTabViewPagerAdapter) pager.getAdapter()).getItem(index);
        return fragment.getView();
    }

    @Test
    public void categoryTreeOpensSubCategoryWithServerTabsAndGoods() {
        GoodsClassifyActivity tree = Robolectric.buildActivity(GoodsClassifyActivity.class).setup().get();
        settle();
        RecyclerView left = tree.findViewById(R.id.rv_classify);
        assertEquals(2, left.getAdapter().getItemCount());
        assertEquals("水果生鲜", text(row(left, 0), 0));
        assertEquals("粮油米面", text(row(left, 1), 0));
        // The first row of the right-hand list holds its own rv_goods list of sub-categories, and
        // row() lays out that inner list too.
        View fresh = row(tree.findViewById(R.id.rv_category), 0);
        assertEquals("水果生鲜", text(fresh, R.id.tv_title));
        View domestic = row(fresh.findViewById(R.id.rv_goods), 0);
        assertEquals("国产水果", text(domestic, 0));
        // Tapping a sub-category starts OtherClassifyActivity and passes the sub-category id as a
        // String extra, here "11".
        domestic.performClick();
        Intent intent = shadowOf(tree).getNextStartedActivity();
        assertEquals(OtherClassifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("11", intent.getStringExtra("id"));

        // The recorded intent itself builds the sub-category screen, so the id reaches it the same
        // way a real tap would pass it.
        OtherClassifyActivity sub = Robolectric.buildActivity(OtherClassifyActivity.class, intent).setup().get();
        settle();
        assertEquals("国产水果", text(sub.findViewById(R.id.title_text), 0));
        assertEquals("全部,柑橘,莓果,苹果梨", tabs(sub.findViewById(R.id.xTablayout)));
        // Index 2 is the third tab, because tab 0 is the leading "all" tab, and that page's grid
        // holds two goods.
        RecyclerView berries = page(sub, 2);
        assertEquals(2, berries.getAdapter().getItemCount());
        View blueberry = row(berries, 0);
        assertEquals("云南蓝莓4盒", text(blueberry, R.id.tv_title));
        blueberry.performClick();
        intent = shadowOf(sub).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
    }

    @Test
    public void priceSortAlternatesDirection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherClassifyActivity.class).putExtra("id", "11");
        OtherClassifyActivity sub = Robolectric.buildActivity(OtherClassifyActivity.class, intent).setup().get();
        settle();
        // Tab 1 is the first real sub-category after the "all" tab, and only its grid is sorted
        // here.
        View fragment = tab(sub, 1);
        RecyclerView citrus = fragment.findViewById(R.id.rv_classify);
        // Each price tap reloads the grid, so settle() runs before rows are read. The first tap
        // puts one goods on top and the second tap reverses the order and puts another on top,
        // which shows that the direction alternates.
        fragment.findViewById(R.id.llyt_price).performClick();
        settle();
        assertEquals("四川耙耙柑", text(row(citrus, 0), R.id.tv_title));
        fragment.findViewById(R.id.llyt_price).performClick();
        settle();
        assertEquals("福建蜜柚", text(row(citrus, 0), R.id.tv_title));
    }

    @Test
    public void moreListPicksATab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherClassifyActivity.class).putExtra("id", "11");
        OtherClassifyActivity sub = Robolectric.buildActivity(OtherClassifyActivity.class, intent).setup().get();
        settle();
        // The more icon opens a PopupWindow listing 3 entries for the 4 tabs, because the "all"
        // tab has no entry. Entry 2 therefore selects pager item and tab 3.
        sub.findViewById(R.id.iv_more).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.ViewGroup list = popup.getContentView().findViewById(R.id.llyt_list);
        assertEquals(3, list.getChildCount());
        assertEquals("苹果梨", ((TextView) list.getChildAt(2)).getText().toString());
        list.getChildAt(2).performClick();
        assertEquals(3, ((ViewPager) sub.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(((XTabLayout) sub.findViewById(R.id.xTablayout)).getTabAt(3).isSelected());
    }

    @Test
    public void activityZoneListsItsCategoriesAndGoods() {
        // An activity zone is opened by activityId and name extras, and the name becomes the
        // screen title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PharmacyActivity.class)
                .putExtra("activityId", "13").putExtra("name", "药房");
        PharmacyActivity zone = Robolectric.buildActivity(PharmacyActivity.class, intent).setup().get();
        settle();
        assertEquals("药房", text(zone.findViewById(R.id.title_text), 0));
        assertEquals("全部,感冒用药,维生素", tabs(zone.findViewById(R.id.xTablayout)));
        // The "all" page lists 3 goods and the third tab lists 2, and each row shows a title and a
        // price.
        assertEquals(3, page(zone, 0).getAdapter().getItemCount());
        RecyclerView vitamins = page(zone, 2);
        assertEquals(2, vitamins.getAdapter().getItemCount());
        assertEquals("维生素C片", text(row(vitamins, 0), R.id.tv_title));
        assertEquals("¥19.9", text(row(vitamins, 0), R.id.tv_price));
        // The check is "not VISIBLE", so both GONE and INVISIBLE pass.
        assertTrue(zone.findViewById(R.id.iv_more).getVisibility() != View.VISIBLE);
    }
}
