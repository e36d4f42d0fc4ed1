/*
 * Tests open a goods detail screen by its "id" extra and drive it with clicks. They check the
 * views, the intents started, the toasts and the entries in the in-memory server tables inherited
 * from AppTest. The spec helpers read the latest PopupWindow at every step, so they act on
 * whichever popup the last click opened; chooseSpec is pickSpec followed by a confirm. rows counts
 * table entries whose userId is "1", and that count is how collection and cart writes are checked.
 * The logged-out test instead expects the login screen and an unchanged table.
 */
package com.ixvera.mangodiary.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.PosterActivity;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.ixvera.mangodiary.ui.message.activity.ChatActivity2;
import com.ixvera.mangodiary.ui.mine.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A goods' detail shows it; collect, buy now, add to cart and the poster reach the server. */
public class GoodsDetailActivityTest extends AppTest {

    /**
     * setup() runs the activity through create, start and resume with the id extra, and settle()
     * then runs before any view is read.
     */
    private GoodsDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The popup last shown: its content view. */
    private static View popup() {
        // Robolectric keeps the most recently shown popup, so a popup opened by a later click
        // replaces the one an earlier call returned.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks a spec by name in the open spec popup, taps + (count - 1) times and confirms. */
    private void chooseSpec(String spec, int count) {
        pickSpec(spec, count);
        popup().findViewById(R.id.tv_confirm).performClick();
        settle();
    }

    /**
     * Every radio button whose label equals spec is clicked, and if none matches no spec is
     * chosen. The + button is then tapped count - 1 times: count 1 taps it never and count 3 taps
     * it twice, while a count of 0 or less also taps it never.
     */
    private void pickSpec(String spec, int count) {
        RadioGroup specs = popup().findViewById(R.id.rg_spec);
        for (int i = 0; i < specs.getChildCount(); i++) {
            RadioButton button = (RadioButton) specs.getChildAt(i);
            if (spec.equals(button.getText().toString())) {
                button.performClick();
            }
        }
        for (int i = 1; i < count; i++) {
            popup().findViewById(R.id.tv_add).performClick();
        }
    }

    /**
     * Values are compared as strings. Gson's get returns null for a missing field, so an entry
     * without userId or key makes getAsString throw a NullPointerException.
     */
    private int rows(String table, String key, String value) {
        int n = 0;
        for (JsonElement row : server.table(table)) {
            JsonObject object = row.getAsJsonObject();
            if ("1".equals(object.get("userId").getAsString()) && value.equals(object.get(key).getAsString())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void showsGoodsCollectsBuysAddsToCartAndMakesPoster() {
        login();
        GoodsDetailActivity activity = open("1");
        assertEquals("赣南脐橙5斤装", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("¥29.90", text(activity.getWindow().getDecorView(), R.id.tv_price));
        ViewPager pages = activity.findViewById(R.id.vp_content);
        // The pager has four pages and page 2 is the evaluation page. Tapping tv_goods_evaluate
        // jumps to page 2, whose list has 3 entries.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals("评价", pages.getAdapter().getPageTitle(2));
        activity.findViewById(R.id.tv_goods_evaluate).performClick();
        settle();
        assertEquals(2, pages.getCurrentItem());
        Fragment evaluate = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2);
        assertEquals(3, ((RecyclerView) evaluate.getView().findViewById(R.id.rv_evaluate)).getAdapter().getItemCount());

        // Collecting toggles: the first tap writes one collections row for content "1" and the
        // second tap removes it.
        activity.findViewById(R.id.iv_collection).performClick();
        settle();
        assertEquals(1, rows("collections", "contentId", "1"));
        activity.findViewById(R.id.iv_collection).performClick();
        settle();
        assertEquals(0, rows("collections", "contentId", "1"));

        // Buy now with the first spec and a count of 2 starts SubmitOrderActivity with type "1",
        // number 2 and that spec's id "11". Nothing is written to the cart.
        activity.findViewById(R.id.llyt_purchase).performClick();
        chooseSpec("5斤中果", 2);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("1", buy.getStringExtra("type"));
        assertEquals(2, buy.getIntExtra("number", 0));
        assertEquals("11", buy.getStringExtra("specId"));

        // Add to cart with the other spec writes one carts row whose skuId is "12".
        activity.findViewById(R.id.tv_car).performClick();
        chooseSpec("5斤大果", 1);
        assertEquals(1, rows("carts", "skuId", "12"));

        // Goods 1 is on promotion, so the poster and the detail page both show the current price
        // and the old one.
        View poster = poster(activity);    // a promotion: its price and the old one
        assertEquals("¥29.90", text(poster, R.id.tv_price));
        assertEquals("¥39.90", text(poster, R.id.tv_old_price));
        assertEquals("¥39.90", text(activity.getWindow().getDecorView(), R.id.tv_old_price));

        // Goods 2 has no promotion, so it shows one price and hides the old price with GONE on
        // both the page and the poster.
        GoodsDetailActivity blueberry = open("2");    // no promotion: one price, on the page and the poster
        assertEquals("¥59.00", text(blueberry.getWindow().getDecorView(), R.id.tv_price));
        assertEquals(View.GONE, blueberry.findViewById(R.id.tv_old_price).getVisibility());
        poster = poster(blueberry);
        assertEquals("云南蓝莓4盒", text(poster, R.id.tv_name));
        assertEquals("¥59.00", text(poster, R.id.tv_price));
        assertEquals(View.GONE, poster.findViewById(R.id.tv_old_price).getVisibility());
    }

    /** The poster the share popup's 海报 makes of the goods: its screen. */
    private View poster(GoodsDetailActivity activity) {
        // Share, then the poster button, records a PosterActivity intent. Its qrImg is built from
        // the goods id, so id "1" gives "qrcode/goods_1.png", and the same intent then builds the
        // poster screen.
        activity.findViewById(R.id.iv_share).performClick();
        popup().findViewById(R.id.tv_photo).performClick();
        settle();
        Intent poster = shadowOf(activity).getNextStartedActivity();
        assertEquals("qrcode/goods_" + activity.getIntent().getStringExtra("id") + ".png", poster.getStringExtra("qrImg"));
        return Robolectric.buildActivity(PosterActivity.class, poster).setup().get().getWindow().getDecorView();
    }

    @Test
    public void cartRefusesNoSpecAndMoreThanTheStock() {
        login();
        GoodsDetailActivity activity = open("1");
        // Confirming before any spec is picked only raises a toast.
        activity.findViewById(R.id.tv_car).performClick();
        popup().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // The second + tap is refused with a stock toast and the count stays at 2. Confirming that
        // count then writes a single cart row.
        pickSpec("5斤大果", 3);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) popup().findViewById(R.id.tv_count)).getText().toString());
        popup().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(1, rows("carts", "skuId", "12"));

        activity.findViewById(R.id.tv_car).performClick();
        // Adding 1 more of the same spec is refused and the cart still holds one row. The check
        // therefore counts the quantity already in the cart, not only the count chosen in the
        // popup.
        chooseSpec("5斤大果", 1);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("carts", "skuId", "12"));
    }

    @Test
    public void collectingLoggedOutAsksToLogIn() {
        GoodsDetailActivity activity = open("1");
        activity.findViewById(R.id.iv_collection).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The table already held one entry, so a size of 1 means the logged-out tap wrote nothing.
        assertEquals(1, server.table("collections").size());
    }

    @Test
    public void customerServiceOpensChatOrSaysOffline() {
        login();
        GoodsDetailActivity activity = open("1");
        // Goods 1 has a service account, which is passed to the chat as kfAccount. Goods 13 has
        // none, so the same tap only shows the offline toast.
        activity.findViewById(R.id.tv_customer).performClick();
        settle();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity2.class.getName(), chat.getComponent().getClassName());
        assertEquals("kf_shop1", chat.getStringExtra("kfAccount"));

        GoodsDetailActivity other = open("13");
        other.findViewById(R.id.tv_customer).performClick();
        settle();
        assertEquals("客服不在线", ShadowToast.getTextOfLatestToast());
    }
}
