/*
 * Tests the chief (group leader) flow under Robolectric against the stub server tables reached
 * through `server`: applying with a nickname, the probation screen and its figures, saving the QR
 * code, paying the deposit, the goods list with its tabs and price filter, and the deposit record,
 * refund and rule screens. nickname() is the shared entry point: it taps apply, moves to the
 * nickname screen with next() and submits. probation() builds on it by writing promotion figures
 * onto user 1's record. chiefAfterTrial() skips the screens and writes the chief fields directly.
 * next() must run after the click that starts a screen, because it reads the intent that click
 * recorded.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.mangodiary.config.SystemDir;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefApplyActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefDepositListActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefDepositRuleActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefGoodsListActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefNickNameActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefProbationActivity;
import com.ixvera.mangodiary.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.mangodiary.ui.mine.bean.ItemChiefBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Applying as a group leader (chief), the probation screen, the goods to promote and the deposit. */
public class ChiefTest extends AppTest {

    /** Starts the screen that the last one opened, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // If no screen was started, the intent is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Class names are compared as strings, so a wrong screen fails with both names printed.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands the new screen the extras the caller set, such
        // as jumpType on the payment screen; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Last apply screen used by nickname(); kept so a test can check that it also finishes once
     * the nickname is accepted.
     */
    private ChiefApplyActivity apply;

    /**
     * Opens a fresh apply screen directly instead of going through the home tab.
     */
    private ChiefNickNameActivity nickname(String name) {
        return nickname(Robolectric.buildActivity(ChiefApplyActivity.class).setup().get(), name);
    }

    private ChiefNickNameActivity nickname(ChiefApplyActivity from, String name) {
        // Stored before the click so the field is set even when the submit is refused.
        apply = from;
        apply.findViewById(R.id.tv_apply).performClick();
        ChiefNickNameActivity activity = next(apply, ChiefNickNameActivity.class);
        ((EditText) activity.findViewById(R.id.edt_nickname)).setText(name);
        activity.findViewById(R.id.tv_submit).performClick();
        // Runs before returning, so callers can read the server record and the toast the submit
        // leads to.
        settle();
        return activity;
    }

    /** The home tab's 招募团长 entry. */
    private ChiefApplyActivity applyFromHome() {
        // home_gridView holds one ViewGroup per page, and each page holds the entries, so both
        // levels are searched by each entry's tv_name text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ViewGroup pages = main.findViewById(R.id.home_gridView);
        for (int p = 0; p < pages.getChildCount(); p++) {
            ViewGroup page = (ViewGroup) pages.getChildAt(p);
            for (int i = 0; i < page.getChildCount(); i++) {
                if ("招募团长".equals(text(page.getChildAt(i), R.id.tv_name))) {
                    page.getChildAt(i).performClick();
                    // Runs whatever the click posted to the main looper before the started intent
                    // is read.
                    shadowOf(main.getMainLooper()).idle();
                    return next(main, ChiefApplyActivity.class);
                }
            }
        }
        // Reached only when no page of the grid has an entry with that text.
        throw new AssertionError("no 招募团长 entry");
    }

    /**
     * The nickname is padded with spaces, and the server record must hold it trimmed, isChief must
     * be "1", and both the nickname and apply screens must finish.
     */
    @Test
    public void applyingMakesTheUserAChief() {
        login();
        ChiefNickNameActivity activity = nickname(applyFromHome(), " 芒果团长 ");
        JsonObject user = server.find("users", "1");
        assertEquals("1", user.get("isChief").getAsString());
        assertEquals("芒果团长", user.get("chiefName").getAsString());
        assertEquals("申请已提交，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(apply.isFinishing());
    }

    /**
     * Three spaces count as blank: the app refuses with a toast, isChief stays "0" and the screen
     * stays open.
     */
    @Test
    public void blankNicknameIsRefused() {
        login();
        ChiefNickNameActivity activity = nickname("   ");
        assertEquals("请输入团长昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.find("users", "1").get("isChief").getAsString());
        assertFalse(activity.isFinishing());
    }

    /**
     * The second submit reaches the server, which answers with the refusal text shown as the
     * toast; chiefName keeps the first nickname.
     */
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
        // Written after applying but before the probation screen is built, so its first load reads
        // 12 and 36.50, which the probation test then finds in tv_extension_num and
        // tv_extension_profit.
        server.find("users", "1").addProperty("orderNumber", "12");
        server.find("users", "1").addProperty("promotionIncome", "36.50");
        ChiefProbationActivity activity = Robolectric.buildActivity(ChiefProbationActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Long-presses the QR code, taps 保存图片 and gives back the toast the download ends with. */
    private String saveQrCode() {
        // SystemDir.DIR_IMAGE stays in the storage of the test that loaded it: empty it first
        File[] old = new File(SystemDir.DIR_IMAGE).listFiles();
        // listFiles() gives null when the folder does not exist yet, which is treated as nothing
        // to delete.
        for (File file : old == null ? new File[0] : old) {
            // Asserting each delete means a leftover file fails here instead of throwing off the
            // single-file count checked later.
            assertTrue(file.delete());
        }
        // Called before the probation screen is built and before the save is tapped.
        bindDownloadService();
        ChiefProbationActivity activity = probation();
        activity.findViewById(R.id.img_code).performLongClick();
        // The long press shows a popup; tv_save is looked up in the latest popup the application
        // shadow recorded.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_save).performClick();
        // FileDownloader hands its callbacks to the main looper 10 ms apart: let that clock run too
        await(() -> {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The loop ends on either outcome toast, so one helper serves both the saved and the
            // failed download.
            return Arrays.asList("保存成功", "下载出错").contains(ShadowToast.getTextOfLatestToast());
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Exactly one file must be saved, and its bytes must equal the stub server's picture.
     */
    @Test
    public void longPressSavesTheQrCode() throws Exception {
        assertEquals("保存成功", saveQrCode());
        File[] saved = new File(SystemDir.DIR_IMAGE).listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/shopserver/files/chief/wechat_qr.png")), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void missingQrPictureFailsToSave() {
        // Points the rule row at a file the stub server does not have, so the download fails and
        // no file may remain in the folder.
        server.find("chiefRules", "1").addProperty("value", "chief/gone.png"); // chiefWeChatPicture
        assertEquals("下载出错", saveQrCode());
        File[] saved = new File(SystemDir.DIR_IMAGE).listFiles();
        assertTrue(saved == null || saved.length == 0);
    }

    /**
     * A new chief sees the server figures and a deposit button; the payment screen gets jumpType
     * "2" and ¥500.00, hides the balance row once the pay ways load, and leaves the deposit unpaid
     * when payment is not completed.
     */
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
        settle(); // the pay ways have come: no 余额 for the deposit
        assertEquals(View.GONE, pay.findViewById(R.id.llyt_balance).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.llyt_alipay).getVisibility());

        // Alipay answers unpaid here: the deposit stays unpaid
        PackageInfo alipay = new PackageInfo();
        // Installing a package with this name lets the payment screen treat the payment app as
        // present, so a tap on the alipay row goes ahead.
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.signatures = new Signature[]{new Signature("0123")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        pay.findViewById(R.id.llyt_alipay).performClick();
        shadowOf(pay.getMainLooper()).idle();
        pay.findViewById(R.id.tv_playmoney).performClick();
        settle();
        // The pay reply comes back asynchronously, so the test waits until the cancel toast shows.
        await(() -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was paid, so isPayDeposit stays "0" and the payment screen stays open.
        assertEquals("0", server.find("users", "1").get("isPayDeposit").getAsString());
        assertFalse(pay.isFinishing());
    }

    /** The goods of the 爆款 tab on the page shown. */
    private static List<String> shownGoods(ChiefGoodsListActivity activity) {
        // Two ViewPagers share the id vp_content: the activity's outer pager holds pages, and each
        // page fragment holds an inner pager of tabs.
        ViewPager pages = activity.findViewById(R.id.vp_content);
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        // Searched from the page's view: activity.findViewById checks the outer pager first, so it
        // would return that pager again.
        ViewPager tabs = page.getView().findViewById(R.id.vp_content);
        Fragment tab = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        RecyclerView list = tab.getView().findViewById(R.id.rv_video);
        List<String> names = new ArrayList<>();
        // Items are cast to ItemChiefBean, so a list holding another type fails here with
        // ClassCastException.
        for (Object goods : ((AFinalRecyclerViewAdapter<?>) list.getAdapter()).getList()) {
            names.add(((ItemChiefBean) goods).getGoodsName());
        }
        return names;
    }

    /**
     * Three category tabs are expected: the first lists all three goods, tab 2 only the rice and
     * tab 1 the two fruits; the 0-30 price range then leaves only the first fruit.
     */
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
        // The price RecyclerView has no laid-out children until measured and laid out, and
        // getChildAt(0) would be null.
        prices.measure(0, 0);
        prices.layout(0, 0, 600, 200);
        prices.getChildAt(0).findViewById(R.id.rl_layout).performClick(); // 0-30元
        // Picking the first range writes its upper bound, 30, into the upper price field.
        assertEquals("30", text(activity, R.id.edit_price_height));
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals("[赣南脐橙5斤装]", shownGoods(activity).toString());
    }

    @Test
    public void nothingToRecommendHidesTheRecommendList() {
        for (JsonElement goods : server.table("chiefGoods")) {
            goods.getAsJsonObject().addProperty("nice", "0");
        }
        ChiefProbationActivity probation = probation();
        probation.findViewById(R.id.tv_extension).performClick();
        ChiefGoodsListActivity activity = next(probation, ChiefGoodsListActivity.class);
        settle();
        ViewPager pages = activity.findViewById(R.id.vp_content);
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
        assertFalse(page.findViewById(R.id.rv_recommend).isShown());
        assertTrue(page.findViewById(R.id.vp_content).isShown());
        assertEquals(3, shownGoods(activity).size());
    }

    /** A chief whose trial is over, with the deposit state given (server data as after paying). */
    private ChiefProbationActivity chiefAfterTrial(String isPayDeposit, String depositMoney) {
        // Writes the chief fields straight onto user 1's record, so no application screens are
        // used; isRefundExamine "0" means no refund is under review yet.
        login();
        JsonObject user = server.find("users", "1");
        user.addProperty("isChief", "1");
        user.addProperty("chiefName", "老团长");
        user.addProperty("probationTime", "");
        user.addProperty("isPayDeposit", isPayDeposit);
        user.addProperty("depositMoney", depositMoney);
        user.addProperty("isRefundExamine", "0");
        ChiefProbationActivity activity = Robolectric.buildActivity(ChiefProbationActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * After the trial, with no deposit paid, tv_time shows the reminder and tapping promote only
     * toasts: no screen is started.
     */
    @Test
    public void trialOverWithoutDepositCannotPromote() {
        ChiefProbationActivity activity = chiefAfterTrial("0", "0");
        assertEquals("试用期已过，请及时缴纳押金", text(activity, R.id.tv_time));
        activity.findViewById(R.id.tv_extension).performClick();
        assertEquals("请先缴纳押金", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A paid chief with one deposit row sees 已缴纳押金; the deposit list shows the 500.00 sum and one
     * record, and asking for the refund sets isRefundExamine to "1" and relabels both the deposit
     * list and the probation screen; a second tap only toasts.
     */
    @Test
    public void paidChiefSeesTheDepositAndAsksItBack() {
        server.table("chiefDeposits").add(JsonParser.parseString(
                "{\"id\": \"1\", \"userId\": \"1\", \"title\": \"缴纳押金\", \"sign\": \"+\", \"changeMoney\": \"500.00\", \"createTime\": \"2026-12-01 10:00:00\"}"));
        ChiefProbationActivity probation = chiefAfterTrial("1", "500.00");
        assertEquals("已缴纳押金", text(probation, R.id.tv_time));
        assertEquals("押金明细", text(probation, R.id.tv_deposit));

        probation.findViewById(R.id.tv_deposit).performClick();
        ChiefDepositListActivity deposit = next(probation, ChiefDepositListActivity.class);
        settle();
        assertEquals("500.00", text(deposit, R.id.tv_watch_sum));
        RecyclerView records = deposit.findViewById(R.id.rv_system);
        assertEquals(1, records.getAdapter().getItemCount());

        deposit.findViewById(R.id.tv_deposit_return).performClick();
        settle();
        assertEquals("1", server.find("users", "1").get("isRefundExamine").getAsString());
        assertEquals("押金退回审核中", text(deposit, R.id.tv_deposit_return));
        // The probation screen is still alive behind the deposit list and must show the review
        // state as well.
        assertEquals("押金退回审核中...", text(probation, R.id.tv_time));
        deposit.findViewById(R.id.tv_deposit_return).performClick();
        assertEquals("押金退回审核中", ShadowToast.getTextOfLatestToast());

        // Runs what is pending on the main looper before the rule tap.
        shadowOf(deposit.getMainLooper()).idle();
        deposit.findViewById(R.id.tv_rule).performClick();
        ChiefDepositRuleActivity rule = next(deposit, ChiefDepositRuleActivity.class);
        settle();
        assertEquals("押金规则", text(rule, R.id.title_text));
        // The rule screen must load the rule HTML into its WebView; the shadow keeps the last
        // loadDataWithBaseURL call's data.
        assertEquals("<p>团长押金500元，试用期结束后缴纳，可申请退回。</p>",
                shadowOf((WebView) rule.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Tab 3 of the page's inner tab layout lists free samples; the test expects one item, and its
     * rule link starts a screen whose url extra carries the rule text.
     */
    @Test
    public void sampleTabListsFreeSamplesAndOpensTheirRule() {
        ChiefProbationActivity probation = probation();
        probation.findViewById(R.id.tv_extension).performClick();
        ChiefGoodsListActivity activity = next(probation, ChiefGoodsListActivity.class);
        settle();
        ViewPager pages = activity.findViewById(R.id.vp_content);
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
        ((XTabLayout) page.findViewById(R.id.xTablayout)).getTabAt(3).select();
        settle();
        ViewPager tabs = page.findViewById(R.id.vp_content);
        View samples = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(3).getView();
        RecyclerView list = samples.findViewById(R.id.rv_video);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("赣南脐橙5斤装", ((ItemChiefBean) ((AFinalRecyclerViewAdapter<?>) list.getAdapter()).getItem(0)).getGoodsName());

        samples.findViewById(R.id.tv_rule).performClick();
        settle();
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals("样品领取规则", rule.getStringExtra("title"));
        assertTrue(rule.getStringExtra("url").contains("免费领取3件样品"));
    }
}
