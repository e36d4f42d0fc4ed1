/*
 * Exercises the live screens against the test server and a second IM device in the same process. A
 * viewer opens room 1 from the live tab, chats, follows the shop, browses the room's goods and
 * leaves; a host passes the pre-live screen, streams, chats, manages room goods and closes with a
 * profit popup. Helpers lay views out at a fixed size and search visible text, read the next
 * explicit screen started, and log a second device in to record the group texts it hears. The
 * remaining tests pin the refusals and server-pushed events: closed rooms, a dismissed group,
 * unverified or shopless users, a non-host opening the push screen, and pushes from the host.
 */
package com.ixvera.mangodiary.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.ui.home.activity.GoodsClassifyActivity;
import com.ixvera.mangodiary.ui.home.activity.OtherClassifyActivity;
import com.ixvera.mangodiary.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.live.bean.OpenLiveBean;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.mine.activity.RealNameActivity;
import com.ixvera.mangodiary.ui.mine.activity.ReportActivity;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import java.util.ArrayList;
import java.util.List;

/** Watch a live, go live, and the rules they rest on. */
public class LiveTest extends AppTest {

    /** Lays the view out on a phone-sized screen, so lists make their rows. */
    static View layout(View view) {
        // Views built in a test have no size until measured; a fixed 1080 by 4000 pass lets a
        // RecyclerView attach rows, and the tall height keeps many rows on screen for
        // findViewByPosition.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** Whether a shown text of the view (or under it) contains the words. */
    static boolean shows(View view, String words) {
        // Any state other than VISIBLE, INVISIBLE included, hides the whole subtree, so text the
        // user cannot see never matches.
        if (view.getVisibility() != View.VISIBLE) return false;
        // Matching is by substring and depth first, returning on the first hit, so a word inside a
        // longer label counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), words)) return true;
            }
        }
        return false;
    }

    static boolean screenShows(Activity activity, String words) {
        return shows(layout(activity.getWindow().getDecorView()), words);
    }

    static View popup() {
        // Reads the newest popup the whole application has shown, so it must be called after the
        // tap that opens the wanted popup.
        return layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    static void send(Activity activity, String text) {
        InputLayout input = activity.findViewById(R.id.input_view);
        // After filling the box, the third child of the input layout's first child is tapped as
        // the send button, so a change in that child order moves this tap.
        input.getInputText().setText(text);
        ((ViewGroup) input.getChildAt(0)).getChildAt(2).performClick();
    }

    /** The next screen the activity opened (the system's permission question is passed over). */
    static Intent started(Activity from) {
        // Starts with no component, such as an implicit system request, are drained one by one;
        // the loop ends on the first explicit start or on null once the queue is empty.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        return intent;
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = started(from);
        // The class is asserted before building, so a wrong target fails here with both names
        // instead of later on a missing view.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The other phone, logged in to IM as userId, with the group texts it hears. */
    private static V2TIMManager phone(String userId, List<String> heard) {
        V2TIMManager phone = V2TIMManager.otherDevice();
        phone.login(userId, "", null);
        phone.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                // Each text is recorded as senderId:text, the form the tests compare against, such
                // as [1:主播好].
                heard.add(sender.getUserID() + ":" + text);
            }
        });
        return phone;
    }

    private MainActivity liveTab() {
        // MainActivity opens on its default tab; tapping rb_live switches to the live list and
        // settle lets its request answer before rows are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_live).performClick();
        settle();
        return main;
    }

    private static View row(Activity activity, int position) {
        return row(activity, R.id.rv_list, position);
    }

    private static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    private static View row(RecyclerView list, int position) {
        // findViewByPosition only finds attached rows, so the list is laid out first; a null
        // result means the position is off screen or past the data.
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void viewerWatchesChatsFollowsSeesGoodsAndLeaves() {
        login();
        List<String> hostHeard = new ArrayList<>();
        // The host's device is logged in before the room opens, so the viewer's message is heard
        // and the host's welcome can reach the room.
        V2TIMManager host = phone("81", hostHeard);
        MainActivity main = liveTab();
        assertTrue(shows(row(main, 0), "赣南脐橙产地直播"));
        assertTrue(shows(row(main, 0), "直播中"));
        row(main, 0).performClick();
        settle();
        WatchLiveActivity room = next(main, WatchLiveActivity.class);

        TXCloudVideoView video = room.findViewById(R.id.video_view);
        // Playback starts asynchronously, so await polls until the video view reports playing live
        // 1's pull address instead of checking once.
        await(() -> video.getShownContent().toString().equals("播放中 http://play.live.stand-in/live/1.flv"));
        assertTrue(screenShows(room, "芒果优选旗舰店"));
        assertTrue(screenShows(room, "2人观看"));
        assertTrue(screenShows(room, "赣南脐橙5斤装"));

        host.sendGroupTextMessage("欢迎来到直播间", "live_1", 0, null);
        settle();
        assertTrue(screenShows(room, "欢迎来到直播间"));
        send(room, "主播好");
        settle();
        // Only the viewer's text appears, as 1:主播好; the host's own welcome is not in the list, so
        // hostHeard holds just what the room sent.
        assertEquals("[1:主播好]", hostHeard.toString());

        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_concern).getVisibility());
        room.findViewById(R.id.tv_concern).performClick();
        settle();
        assertEquals(View.GONE, room.findViewById(R.id.tv_concern).getVisibility());
        boolean follows = false;
        for (com.google.gson.JsonElement row : server.table("follows")) {
            JsonObject f = row.getAsJsonObject();
            // The |= lets any row pairing user 1 with shop 1, the shop shown in this room, set the
            // flag.
            follows |= "1".equals(f.get("userId").getAsString()) && "1".equals(f.get("shopId").getAsString());
        }
        assertTrue(follows);

        room.findViewById(R.id.iv_car).performClick();
        settle();
        RecyclerView goods = popup().findViewById(R.id.rv_list);
        assertEquals(2, goods.getAdapter().getItemCount());
        // Prices show as a double's text, 59.0; after the recommend tab the same adapter holds
        // only one row.
        assertEquals("59.0", text(row(goods, 1), R.id.tv_price));
        popup().findViewById(R.id.tv_recommend_goods).performClick();
        settle();
        assertEquals(1, goods.getAdapter().getItemCount());
        row(goods, 0).performClick();
        Intent detail = started(room);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        // The goods detail gets both the goods id and the live id as extras.
        assertEquals("1", detail.getStringExtra("liveId"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        room.findViewById(R.id.iv_close).performClick();
        // The close button only asks; the confirm's tv_submit finishes the room, and the online
        // count read from the host's device then shows 1.
        popup().findViewById(R.id.tv_submit).performClick();
        settle();
        assertTrue(room.isFinishing());
        int[] online = {0};
        // The count arrives through a callback, so it is kept in a one-element array the anonymous
        // class can write; onError leaves 0, which fails the check.
        host.getGroupManager().getGroupOnlineMemberCount("live_1", new com.tencent.imsdk.v2.V2TIMValueCallback<Integer>() {
            public void onError(int code, String desc) {
            }

            public void onSuccess(Integer count) {
                online[0] = count;
            }
        });
        settle();
        assertEquals(1, online[0]);
    }

    @Test
    public void closedRoomShowsItsToast() {
        login();
        MainActivity main = liveTab();
        // Row 1 is a closed live: it has no live badge, and the tap only toasts and starts no
        // screen.
        assertFalse(shows(row(main, 1), "直播中"));
        row(main, 1).performClick();
        settle();
        assertEquals("已关播", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void hostGoesLiveChatsManagesGoodsAndSeesProfit() {
        login();
        // Moving shop 81 to user 1 gives the logged-in user a shop, and real-auth "2" is the value
        // LoginActivityTest sees stored for the verified user, so iv_add reaches PreLiveActivity.
        server.find("shops", "81").addProperty("userId", "1");
        MyApplication.mPreferenceProvider.setRealAuth("2");
        MainActivity main = liveTab();
        main.findViewById(R.id.iv_add).performClick();
        settle();
        PreLiveActivity pre = next(main, PreLiveActivity.class);
        ((EditText) pre.findViewById(R.id.edt_theme)).setText("果园现摘直播");
        pre.findViewById(R.id.tv_start).performClick();
        settle();
        OpenLiveActivity open = next(pre, OpenLiveActivity.class);
        JsonObject live = server.find("lives", "3");
        // Starting creates live 3 after the two seeded lives with status "2"; the close later
        // turns it to "3".
        assertEquals("2", live.get("status").getAsString());
        assertEquals("前置摄像头 · 推流中", ((TXCloudVideoView) open.findViewById(R.id.video_view)).getShownContent().toString());
        assertTrue(screenShows(open, "芒果用户的小店"));

        List<String> viewerHeard = new ArrayList<>();
        V2TIMManager viewer = phone("81", viewerHeard);
        // User 81's device joins live_3, so its text shows on the host screen and the watch count
        // rises to 2.
        viewer.joinGroup("live_3", "", null);
        settle();
        viewer.sendGroupTextMessage("想买脐橙", "live_3", 0, null);
        settle();
        assertTrue(screenShows(open, "想买脐橙"));
        assertTrue(screenShows(open, "2人观看"));
        send(open, "欢迎欢迎");
        settle();
        assertEquals("[1:欢迎欢迎]", viewerHeard.toString());

        open.findViewById(R.id.iv_car).performClick();
        Intent intent = started(open);
        // The goods screen is kept as a controller so pause then resume can replay the return from
        // the picker, after which the chosen blueberries appear.
        ActivityController<LiveGoodsActivity> goodsScreen = Robolectric.buildActivity(LiveGoodsActivity.class, intent).setup();
        settle();
        LiveGoodsActivity goods = goodsScreen.get();
        assertEquals(View.VISIBLE, goods.findViewById(R.id.llyt_no_data).getVisibility());
        goods.findViewById(R.id.right_title).performClick();
        assertTrue(chooseBlueberries(goods).isFinishing());
        goodsScreen.pause().resume();
        settle();
        View blueberry = row(goods, R.id.rv_list, 0);
        assertTrue(shows(blueberry, "云南蓝莓4盒"));
        blueberry.findViewById(R.id.tv_recommend).performClick();
        settle();
        // The recommend tap sets liveGoods 3's recommend to "1" and relabels the row with 取消; the
        // delete asks first, then leaves two liveGoods rows and an empty list.
        assertEquals("1", server.find("liveGoods", "3").get("recommend").getAsString());
        assertTrue(shows(row(goods, R.id.rv_list, 0), "取消"));
        row(goods, R.id.rv_list, 0).findViewById(R.id.iv_delete).performClick();
        popup().findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals(2, server.table("liveGoods").size());
        assertEquals(0, ((RecyclerView) goods.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        // Order 801 has status 1 and 802 status 2, so the ¥59.00 profit shows that only the 59.00
        // order counts and the 29.90 one does not.
        for (String[] paid : new String[][]{{"801", "29.90", "1"}, {"802", "59.00", "2"}}) {    // unpaid, paid
            JsonObject order = new JsonObject();
            order.addProperty("id", paid[0]);
            order.addProperty("userId", "81");
            order.addProperty("liveId", "3");
            order.addProperty("payMoney", paid[1]);
            order.addProperty("orderStatus", paid[2]);
            server.table("orders").add(order);
        }
        open.findViewById(R.id.iv_close).performClick();
        popup().findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("3", server.find("lives", "3").get("status").getAsString());
        // The profit popup is now the newest popup; its own tv_submit finishes the host screen.
        View profit = popup();
        assertTrue(shows(profit, "本场收益：¥59.00"));
        profit.findViewById(R.id.tv_submit).performClick();
        assertTrue(open.isFinishing());
    }

    /** In the goods tree `from` opened: the first sub-category, its berries tab's first goods ticked, 确定. */
    private OtherClassifyActivity chooseBlueberries(Activity from) {
        GoodsClassifyActivity tree = next(from, GoodsClassifyActivity.class);
        // The first category row holds a nested goods list; its row 0 opens the sub-category
        // screen.
        row((RecyclerView) row(tree, R.id.rv_category, 0).findViewById(R.id.rv_goods), 0).performClick();
        OtherClassifyActivity sub = next(tree, OtherClassifyActivity.class);
        ViewPager pages = sub.findViewById(R.id.vp_content);
        pages.setCurrentItem(2);
        settle();
        // The tab's list lives in the fragment view the pager adapter holds, so page 2 is selected
        // and settled first so that its view exists.
        RecyclerView berries = ((HomeTabViewPagerAdapter) pages.getAdapter()).getItem(2).getView().findViewById(R.id.rv_classify);
        row(berries, 0).performClick();
        sub.findViewById(R.id.right_title).performClick();
        settle();
        return sub;
    }

    @Test
    public void goodsChosenBeforeGoingLiveAreInTheRoom() {
        login();
        server.find("shops", "81").addProperty("userId", "1");
        PreLiveActivity pre = Robolectric.buildActivity(PreLiveActivity.class).setup().get();
        pre.findViewById(R.id.tv_goods).performClick();
        // Goods picked before starting come back through a LiveGoodsActivity review; its tv_submit
        // sets the pre-live button to 已选1件商品.
        LiveGoodsActivity chosen = next(chooseBlueberries(pre), LiveGoodsActivity.class);
        assertTrue(shows(row(chosen, 0), "云南蓝莓4盒"));
        chosen.findViewById(R.id.tv_submit).performClick();
        assertEquals("已选1件商品", text(pre, R.id.tv_goods));

        ((EditText) pre.findViewById(R.id.edt_theme)).setText("蓝莓直播");
        pre.findViewById(R.id.tv_start).performClick();
        settle();
        next(pre, OpenLiveActivity.class);
        // Switching the token to user 92's session lets the app watch the host's new live as
        // another user.
        MyApplication.mPreferenceProvider.setToken(server.openSession("92"));
        WatchLiveActivity room = enterLiveOne();    // the newest live heads the list
        assertTrue(screenShows(room, "芒果用户的小店"));
        room.findViewById(R.id.iv_car).performClick();
        settle();
        RecyclerView goods = popup().findViewById(R.id.rv_list);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertTrue(shows(row(goods, 0), "云南蓝莓4盒"));
    }

    private WatchLiveActivity enterLiveOne() {
        MainActivity main = liveTab();
        row(main, 0).performClick();
        settle();
        return next(main, WatchLiveActivity.class);
    }

    /**
     * Calls the server as the given user, with a new session token in the token header and an
     * empty POST body, and returns the raw body; try-with-resources closes the response.
     */
    private static String post(String url, String userId) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                .header("token", ShopServer.start().openSession(userId))
                .post(okhttp3.RequestBody.create(null, new byte[0])).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void hostsGoodsPushAndCloseReachTheViewer() throws Exception {
        login();
        phone("81", new ArrayList<>());
        WatchLiveActivity room = enterLiveOne();
        // The host's recommend call reaches the room through the group, which shows the goods'
        // name and price and no raw 自定义消息 placeholder; the second identical call toggles it off
        // and hides rlyt_goods.
        post(NetUrlUtils.RECOMMEND_ADD_OR_DEL + "?liveGoodsId=2", "81");
        settle();
        assertTrue(screenShows(room, server.find("goods", "2").get("goodsName").getAsString()));
        assertEquals("59.0", text(room, R.id.tv_price));
        assertFalse(screenShows(room, "[自定义消息]"));
        post(NetUrlUtils.RECOMMEND_ADD_OR_DEL + "?liveGoodsId=2", "81");
        settle();
        assertEquals(View.GONE, room.findViewById(R.id.rlyt_goods).getVisibility());

        // Closing live 1 on the server makes the room show its closed popup, whose confirm
        // finishes the room.
        post(NetUrlUtils.LIVE_CLOSE + "?liveId=1", "81");
        settle();
        View closed = popup();
        assertTrue(shows(closed, "主播已关播"));
        closed.findViewById(R.id.tv_submit).performClick();
        assertTrue(room.isFinishing());
    }

    @Test
    public void roomClosedAfterTheListWasShownSaysSo() {
        login();
        MainActivity main = liveTab();
        // The status changes after the list has loaded, so the row still looks live; the tap still
        // toasts that the live is over and starts nothing.
        server.find("lives", "1").addProperty("status", "3");
        row(main, 0).performClick();
        settle();
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void viewerWhoseRoomGroupIsGoneIsSentToLogIn() {
        login();
        WatchLiveActivity room = enterLiveOne();
        room.finish();
        IMCloud.dismissGroup("live_1", "81");
        // The group is dismissed before the room is rebuilt from the same intent; the room then
        // opens login, finishes, and check() turns true, which means logged out.
        room = Robolectric.buildActivity(WatchLiveActivity.class, room.getIntent()).setup().get();
        settle();
        assertEquals(LoginActivity.class.getName(), started(room).getComponent().getClassName());
        assertTrue(room.isFinishing());
        assertTrue(LoginCheckUtils.check());
    }

    @Test
    public void unverifiedUserIsSentToRealNameBeforeGoingLive() {
        login();
        // certificationStatus "1" on the server makes the tap toast and open RealNameActivity
        // instead of the pre-live screen.
        server.find("users", "1").addProperty("certificationStatus", "1");
        MainActivity main = liveTab();
        main.findViewById(R.id.iv_add).performClick();
        settle();
        assertEquals("未实名认证，请先认证", ShadowToast.getTextOfLatestToast());
        assertEquals(RealNameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userWithoutShopCannotCreateALive() {
        login();
        PreLiveActivity pre = Robolectric.buildActivity(PreLiveActivity.class).setup().get();
        ((EditText) pre.findViewById(R.id.edt_theme)).setText("试试");
        pre.findViewById(R.id.tv_start).performClick();
        settle();
        assertEquals("请先开通店铺", ShadowToast.getTextOfLatestToast());
        // The lives table still holds its two seeded rows, so no live was created.
        assertEquals(2, server.table("lives").size());
    }

    @Test
    public void onlyTheHostMayStartALive() {
        login();
        // A push bean for live 1 is built by hand; user 1 is not that live's host, so the screen
        // toasts 无权操作 and finishes.
        OpenLiveBean bean = new com.google.gson.Gson().fromJson("{groupId: 'live_1', pushUrl: 'rtmp://push.live.stand-in/live/1'}", OpenLiveBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenLiveActivity.class).putExtra("id", "1").putExtra("bean", bean);
        OpenLiveActivity open = Robolectric.buildActivity(OpenLiveActivity.class, intent).setup().get();
        settle();
        assertEquals("无权操作", ShadowToast.getTextOfLatestToast());
        assertTrue(open.isFinishing());
    }

    @Test
    public void moreShowsReportForThisLive() {
        login();
        WatchLiveActivity room = enterLiveOne();
        room.findViewById(R.id.iv_more).performClick();
        settle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_report).getVisibility());
        room.findViewById(R.id.iv_report).performClick();
        Intent report = started(room);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(4, report.getIntExtra("type", 0));
        assertEquals("1", report.getStringExtra("contentId"));
        assertEquals(2131297111, R.id.iv_report);
    }

    @Test
    public void hostMutesAndSwitchesCamera() {
        login();
        server.find("shops", "81").addProperty("userId", "1");
        PreLiveActivity pre = Robolectric.buildActivity(PreLiveActivity.class).setup().get();
        ((EditText) pre.findViewById(R.id.edt_theme)).setText("夜间直播");
        pre.findViewById(R.id.tv_start).performClick();
        settle();
        OpenLiveActivity open = next(pre, OpenLiveActivity.class);
        open.findViewById(R.id.iv_sound).performClick();
        settle();
        open.findViewById(R.id.iv_switch).performClick();
        settle();
        // The shown text lists camera, then mute, then push state, so one string checks both
        // toggles.
        assertEquals("后置摄像头 · 静音 · 推流中", ((TXCloudVideoView) open.findViewById(R.id.video_view)).getShownContent().toString());
    }

    @Test
    public void shopOwnerJustLoggedInGoesStraightToPreLive() {
        // Logs in through the login screen rather than login(); for this account iv_add opens
        // PreLiveActivity directly.
        loginThroughScreen("13800000092", PASSWORD);
        MainActivity main = liveTab();
        main.findViewById(R.id.iv_add).performClick();
        settle();
        assertEquals(PreLiveActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
