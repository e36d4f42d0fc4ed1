/*
 * Tests start MainActivity and work on its home tab: banner, paged menu grid, activity images, ads
 * and the recommend list. Each tap is followed by next(), which takes the next started intent off
 * Robolectric's queue; every call consumes one intent, and null means nothing was started. Some
 * tests change the server tables before launch or between refreshes, to check reloading, retrying
 * a missing section and the chief entry's branches. A fresh MainActivity is built after each
 * change of login or user state before it is checked.
 */
package com.ixvera.mangodiary.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.NormalWebViewActivity;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.LimitTime2Activity;
import com.ixvera.mangodiary.ui.home.activity.PharmacyActivity;
import com.ixvera.mangodiary.ui.home.activity.SpecialtyFoodActivity;
import com.ixvera.mangodiary.ui.home.activity.SuperSpellingActivity;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefApplyActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefProbationActivity;
import com.ixvera.mangodiary.ui.video.activity.VideoGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home feed and home navigation, from the launcher's home tab. */
public class HomeSelectedFragmentTest extends AppTest {

    private MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * No measure or layout is forced here, so this only reads rows the list has already laid out.
     * findViewByPosition returns null for any other row, and the call then throws.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The menu entry showing this name, in the paged menu grid. */
    private static View menu(View root, String name) {
        // The grid is searched page by page and then item by item, and the first label that
        // matches wins. A name found nowhere throws an AssertionError naming it, which fails the
        // test.
        ViewGroup pager = root.findViewById(R.id.home_gridView);
        for (int p = 0; p < pager.getChildCount(); p++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(p);
            for (int i = 0; i < page.getChildCount(); i++) {
                View item = page.getChildAt(i);
                if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                    return item;
                }
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** A tap; bound clicks take the next one only after the main thread has run. */
    private static void click(View view) {
        // This is used for the activity images and ads, which are tapped one after another in the
        // same test. Menu and list taps use plain performClick.
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsFeedPagesAndRefreshes() {
        MainActivity activity = home();
        Banner banner = activity.findViewById(R.id.banner_home);
        // The banner's first child is its ViewPager. Four banner pages come with four dots in
        // llyt_dot.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.llyt_dot)).getChildCount());
        menu(activity.findViewById(R.id.fl_content), "药房");
        assertEquals("好吃专区", ((TextView) activity.findViewById(R.id.tv_hot_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_recommend);
        // The first load shows 10 recommendations. One load-more appends 3, giving 13 with the
        // last at index 12.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("云南蓝莓4盒", title(list, 1));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("五常大米10斤", title(list, 12));

        // After server row 1 is removed, a refresh replaces the 13 rows with a fresh first page of
        // 10. The row that was third on the server now sits at index 1.
        server.table("recommends").remove(1);
        refresh.autoRefresh();
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("海南香蕉", title(list, 1));
    }

    @Test
    public void bannersAndMenuOpenWhatTheirLinksName() {
        MainActivity activity = home();
        Banner banner = activity.findViewById(R.id.banner_home);
        // Each banner opens what its link names: page 0 opens goods "1", page 1 opens a web page
        // with its url, and page 3 opens activity zone "13". Page 2 is not tapped.
        banner.getPage(0).performClick();
        Intent intent = next(activity);
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
        banner.getPage(1).performClick();
        intent = next(activity);
        assertEquals(NormalWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.example.com/spring", intent.getStringExtra("url"));
        banner.getPage(3).performClick();
        intent = next(activity);
        assertEquals(PharmacyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13", intent.getStringExtra("activityId"));

        View root = activity.findViewById(R.id.fl_content);
        menu(root, "限时拼购").performClick();
        assertEquals(LimitTime2Activity.class.getName(), next(activity).getComponent().getClassName());
        // The pharmacy menu entry passes its own label as the zone's "name" extra.
        menu(root, "药房").performClick();
        intent = next(activity);
        assertEquals(PharmacyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("药房", intent.getStringExtra("name"));
    }

    @Test
    public void activityImagesAndAdsOpenTheirScreens() {
        login();
        MainActivity activity = home();
        click(activity.findViewById(R.id.iv_hot1));
        assertEquals(LimitTime2Activity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.iv_good1));
        assertEquals(SuperSpellingActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.rlyt_hot1));
        Intent intent = next(activity);
        assertEquals(SpecialtyFoodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("好吃专区", intent.getStringExtra("title"));
        click(activity.findViewById(R.id.rlyt_hot2));
        assertEquals("https://www.example.com/fruit", next(activity).getStringExtra("url"));
        RecyclerView list = activity.findViewById(R.id.rv_recommend);
        // Row 0 of the recommend list opens the video goods screen, while row 1 opens goods detail
        // with id "2".
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(VideoGoodsActivity.class.getName(), next(activity).getComponent().getClassName());
        list.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("2", next(activity).getStringExtra("id"));

        menu(activity.findViewById(R.id.fl_content), "超级拼团").performClick();
        intent = next(activity);
        // The menu's intent builds the group-buy screen, whose title equals the menu label.
        SuperSpellingActivity zone = Robolectric.buildActivity(SuperSpellingActivity.class, intent).setup().get();
        assertEquals("超级拼团", ((TextView) zone.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void missingTopSectionIsFetchedAgainOnTap() {
        login();
        // Removing the first homeConfig entry before launch leaves the home screen without its top
        // section. Tapping the image then starts nothing.
        com.google.gson.JsonElement config = server.table("homeConfig").remove(0);
        MainActivity activity = home();
        click(activity.findViewById(R.id.iv_hot1));
        assertEquals(null, next(activity));
        // Tapping rlyt_hot1 fetches the section again. The fetch fails, so an error toast appears
        // and still no screen opens.
        click(activity.findViewById(R.id.rlyt_hot1));
        settle();
        assertEquals("数据异常，请稍后再试...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(activity));

        // With the entry restored, the first tap only fetches and settles, and the second tap
        // opens the screen. That is why two taps are needed.
        server.table("homeConfig").add(config);
        click(activity.findViewById(R.id.rlyt_hot1));
        settle();
        click(activity.findViewById(R.id.rlyt_hot1));
        assertEquals(SpecialtyFoodActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void chiefEntryFollowsTheUsersState() {
        MainActivity activity = home();
        // Logged out, the entry leads to login. Logged in but not a chief, it leads to the apply
        // screen. Once user "1" has isChief "1" on the server, it leads to the probation screen.
        menu(activity.findViewById(R.id.fl_content), "招募团长").performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());

        login();
        activity = home();
        menu(activity.findViewById(R.id.fl_content), "招募团长").performClick();
        assertEquals(ChiefApplyActivity.class.getName(), next(activity).getComponent().getClassName());

        server.find("users", "1").addProperty("isChief", "1");
        activity = home();
        menu(activity.findViewById(R.id.fl_content), "招募团长").performClick();
        assertEquals(ChiefProbationActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
