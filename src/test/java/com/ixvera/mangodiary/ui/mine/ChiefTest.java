package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.ChiefApplyActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefGoodsListActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefNickNameActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefProbationActivity;
import com.ixvera.mangodiary.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.mangodiary.ui.mine.bean.ItemChiefBean;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J25: applying as a group leader (chief), the probation screen, the goods to promote and the deposit. */
public class ChiefTest extends AppTest {

    /** Starts the screen that the last one opened, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private ChiefNickNameActivity nickname(String name) {
        ChiefApplyActivity apply = Robolectric.buildActivity(ChiefApplyActivity.class).setup().get();
        apply.findViewById(R.id.tv_apply).performClick();
        ChiefNickNameActivity activity = next(apply, ChiefNickNameActivity.class);
        ((EditText) activity.findViewById(R.id.edt_nickname)).setText(name);
        activity.findViewById(R.id.tv_submit).performClick();
        settle();
        return activity;
    }

    @Test
    public void applyingMakesTheUserAChief() {
        login();
        ChiefNickNameActivity activity = nickname(" 芒果团长 ");
        JsonObject user = server.find("users", "1");
        assertEquals("1", user.get("isChief").getAsString());
        assertEquals("芒果团长", user.get("chiefName").getAsString());
        assertEquals("申请已提交，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankNicknameIsRefused() {
        login();
        ChiefNickNameActivity activity = nickname("   ");
        assertEquals("请输入团长昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.find("users", "1").get("isChief").getAsString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void applyingTwiceShowsTheServerRefusal() {
        login();
        nickname("芒果团长");
        ChiefNickNameActivity again = nickname("另一个");
        assertEquals("您已是团长", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertEquals("芒果团长", server.find("users", "1").get("chiefName").getAsString());
    }

    /** A new chief (applied through the screens) whose promotion the server has counted. */
    private ChiefProbationActivity probation() {
        login();
        nickname("芒果团长");
        server.find("users", "1").addProperty("orderNumber", "12");
        server.find("users", "1").addProperty("promotionIncome", "36.50");
        ChiefProbationActivity activity = Robolectric.buildActivity(ChiefProbationActivity.class).setup().get();
        settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void probationShowsTheServerFiguresAndDepositOpensPayment() {
        ChiefProbationActivity activity = probation();
        assertEquals("芒果团长", text(activity, R.id.tv_nickname));
        assertEquals("12", text(activity, R.id.tv_extension_num));
        assertEquals("36.50", text(activity, R.id.tv_extension_profit));
        assertEquals("缴纳押金", text(activity, R.id.tv_deposit));
        assertEquals("试用倒计时 168:00:00", text(activity, R.id.tv_time));

        activity.findViewById(R.id.tv_deposit).performClick();
        PlayMoenyActivity pay = next(activity, PlayMoenyActivity.class);
        assertEquals("2", pay.getIntent().getStringExtra("jumpType"));
        assertEquals("¥500.00", text(pay, R.id.tv_playmoeny_money));
    }

    /** The goods of the 爆款 tab on the page shown. */
    private static List<String> shownGoods(ChiefGoodsListActivity activity) {
        ViewPager pages = activity.findViewById(R.id.vp_content);
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        ViewPager tabs = page.getView().findViewById(R.id.vp_content);
        Fragment tab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        RecyclerView list = tab.getView().findViewById(R.id.rv_video);
        List<String> names = new ArrayList<>();
        for (Object goods : ((AFinalRecyclerViewAdapter<?>) list.getAdapter()).getList()) {
            names.add(((ItemChiefBean) goods).getGoodsName());
        }
        return names;
    }

    @Test
    public void goodsListShowsEachCategoryAndFiltersByPrice() {
        ChiefProbationActivity probation = probation();
        probation.findViewById(R.id.tv_extension).performClick();
        ChiefGoodsListActivity activity = next(probation, ChiefGoodsListActivity.class);
        settle();
        XTabLayout categories = activity.findViewById(R.id.xTablayout_classify);
        assertEquals(3, categories.getTabCount());
        assertEquals("[赣南脐橙5斤装, 云南蓝莓4盒, 五常大米10斤]", shownGoods(activity).toString());

        categories.getTabAt(2).select();
        settle();
        assertEquals("[五常大米10斤]", shownGoods(activity).toString());
        categories.getTabAt(1).select();
        settle();
        assertEquals("[赣南脐橙5斤装, 云南蓝莓4盒]", shownGoods(activity).toString());

        activity.findViewById(R.id.img_selector).performClick();
        RecyclerView prices = activity.findViewById(R.id.rv_price);
        prices.measure(0, 0);
        prices.layout(0, 0, 600, 200);
        prices.getChildAt(0).findViewById(R.id.rl_layout).performClick(); // 0-30元
        assertEquals("30", text(activity, R.id.edit_price_height));
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals("[赣南脐橙5斤装]", shownGoods(activity).toString());
    }
}
