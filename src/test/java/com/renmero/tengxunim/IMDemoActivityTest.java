/*
 * Runs the IM module's host screen in its different parts: live group chat, plain group chat,
 * custom chat, conversation list, message tab, live pull and push, and the video player. Before
 * each test the in-memory IM cloud is reset and seeded with owner "1" and member "u2" in public
 * group "g1". Member u2 joins and says hello from a second device. Tests open a part for a given
 * user, long-press messages and pick menu entries, and answer the reason dialog. The results are
 * read back as toasts and as the chat's text from shown. The second device is then used again to
 * see whether a ban or kick took hold.
 */
package com.renmero.tengxunim;

import static com.ixvera.mangodiary.ui.message.ChatActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ixvera.mangodiary.AppTest;
import com.renmero.tengxunim.ui.IMDemoActivity;
import com.renmero.tengxunim.ui.fragment.LiveRoomPusherFragment;
import com.renmero.tengxunim.wight.SuperPlayerView;
import com.tencent.imsdk.v2.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The IM module's parts in its example host: group chat, conversation list, live-room pull and push. */
public class IMDemoActivityTest extends AppTest {
    /**
     * Member u2's own session, kept so tests can send as that member after the owner acts.
     */
    private V2TIMManager member;

    @Before
    public void group() {
        // The reset comes first, so no accounts, groups or messages carry over between tests.
        IMCloud.reset();
        IMCloud.importAccount("1", "店长", "");
        IMCloud.importAccount("u2", "小李", "");
        IMCloud.createGroup("g1", V2TIMManager.GROUP_TYPE_PUBLIC, "果友群", "1");
        member = V2TIMManager.otherDevice();
        member.login("u2", "", null);
        member.joinGroup("g1", "", null);
        member.sendGroupTextMessage("大家好", "g1", 0, null);
        // settle() delivers the join and the greeting, so every chat opens with a join notice
        // followed by the greeting.
        settle();
    }

    private IMDemoActivity open(String part, String user, String extra, String value) {
        // Adds one extra to the part's intent; the group parts pass the group id under "ID".
        Intent intent = IMDemoActivity.intent(RuntimeEnvironment.getApplication(), part, user).putExtra(extra, value);
        IMDemoActivity activity = Robolectric.buildActivity(IMDemoActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Long-presses the chat's message showing text and answers its menu. */
    private static PopupMenu longPress(ChatLayout chat, String text) {
        return longPress(chat.getMessageLayout(), text);
    }

    private static PopupMenu longPress(MessageLayout list, String text) {
        content(list, text).performLongClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /** The content view of the list's message showing text. */
    private static TextView content(MessageLayout list, String text) {
        // shown() is called first, so the list's rows exist as children before they are searched.
        shown(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row holds its content container at child 2, with the message text at child 1
            // inside it; child 0 is the check box read by checkBoxShown.
            TextView content = (TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(2)).getChildAt(1);
            if (text.equals(content.getText().toString())) return content;
        }
        // A message not on screen fails the test here instead of returning null.
        throw new AssertionError(text + " not shown");
    }

    private static void choose(PopupMenu menu, String title) {
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            // Robolectric's popup menus can't be tapped, so the item goes straight to the menu's
            // click listener. A title matching no item does nothing, and one matching several
            // clicks each of them.
            if (title.equals(item.getTitle().toString())) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
    }

    /** Checks the open reason dialog asks about the action, types the reason and confirms it. */
    private void giveReason(String member, String action, String reason) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title names the member and the action, for example 确定将小李禁言吗？ for a ban on 小李.
        assertEquals("确定将" + member + action + "吗？", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        EditText input = dialog.findViewById(R.id.ed_input);
        assertEquals("请输入" + action + "原因", input.getHint().toString());
        input.setText(reason);
        dialog.findViewById(R.id.sure).performClick();
        // Confirming sends the action, and settle() lets its result and any group notice arrive.
        settle();
    }

    @Test
    public void liveGroupOwnerBansThenKicksAMemberAfterTheReason() {
        ChatLayout chat = open(IMDemoActivity.PART_LIVE_GROUP, "1", "ID", "g1").findViewById(R.id.chat_view);
        String shown = shown(chat);
        assertTrue(shown, shown.contains("[\"小李\"加入群组]") && shown.contains("[小李][大家好]"));

        choose(longPress(chat, "大家好"), "禁言");
        giveReason("小李", "禁言", "刷屏");
        assertEquals("已禁言", ShadowToast.getTextOfLatestToast());
        // A one-element array, so the anonymous callback can record the error code.
        int[] error = {0};
        member.sendGroupTextMessage("还能说话吗", "g1", 0, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                error[0] = code;
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
            }
        });
        settle();
        // The banned member's next message fails with error code 10017.
        assertEquals(10017, error[0]);

        choose(longPress(chat, "大家好"), "踢出");
        giveReason("小李", "踢出", "广告");
        assertEquals("已踢出", ShadowToast.getTextOfLatestToast());
        // A kick posts a group notice that the member was removed.
        assertTrue(shown(chat).contains("[\"小李\"被踢出群组]"));
    }

    /** Whether the first row of the list shows its check box. */
    private static boolean checkBoxShown(MessageLayout list) {
        shown(list);
        return ((ViewGroup) list.getChildAt(0)).getChildAt(0).getVisibility() == View.VISIBLE;
    }

    @Test
    public void groupOwnerBansThenKicksTheSendersOfTheSelectedMessages() {
        ChatLayout chat = open(IMDemoActivity.PART_GROUP, "1", "ID", "g1").findViewById(R.id.chat_view);
        PopupMenu menu = longPress(chat, "大家好");
        // Multi-select starts with the long-pressed message already chosen, so the ban button acts
        // on its sender without another tap.
        choose(menu, "多选");
        assertTrue(checkBoxShown(chat.getMessageLayout()));
        chat.getInputLayout().getGroupBanned().performClick();
        settle();
        assertEquals("已禁言", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(chat).contains("[\"小李\"被禁言]"));

        PopupMenu again = longPress(chat, "大家好");
        // Each long press builds a new menu rather than reusing the last one.
        assertNotSame(menu, again);
        choose(again, "多选");
        chat.getInputLayout().getGroupKickedOut().performClick();
        settle();
        assertEquals("已踢出", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(chat).contains("[\"小李\"被踢出群组]"));
        // After the kick the check boxes are hidden, so selection mode has ended.
        assertFalse(checkBoxShown(chat.getMessageLayout()));
        assertNotSame(again, longPress(chat, "大家好"));
    }

    @Test
    public void customChatRefusesKickingAnEmptySelection() {
        IMDemoActivity demo = open(IMDemoActivity.PART_CUSTOM_CHAT, "1", "ID", "g1");
        MessageLayout chat = demo.findViewById(R.id.chat);
        PopupMenu menu = longPress(chat, "大家好");
        choose(menu, "多选");
        // Tapping the chosen message unselects it, leaving nothing selected.
        content(chat, "大家好").performClick();
        demo.getInputLayout().getGroupKickedOut().performClick();
        settle();
        // The kick goes out with an empty member list, and the failure text is shown as a toast.
        assertEquals("操作失败：memberList is empty", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(chat).contains("被踢出群组"));
        // A failed kick still ends selection mode.
        assertFalse(checkBoxShown(chat));
        assertNotSame(menu, longPress(chat, "大家好"));
    }

    @Test
    public void cancellingTheReasonDialogKicksNobody() {
        ChatLayout chat = open(IMDemoActivity.PART_LIVE_GROUP, "1", "ID", "g1").findViewById(R.id.chat_view);
        choose(longPress(chat, "大家好"), "踢出");
        // Cancelling the reason dialog sends nothing, so the member can still post and be seen.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        settle();
        member.sendGroupTextMessage("我还在", "g1", 0, null);
        settle();
        assertTrue(shown(chat).contains("[小李][我还在]"));
    }

    @Test
    public void customChatSendsFromTheHostBarAndKicksAfterTheReason() {
        IMDemoActivity demo = open(IMDemoActivity.PART_CUSTOM_CHAT, "1", "ID", "g1");
        MessageLayout chat = demo.findViewById(R.id.chat);
        InputLayout input = demo.getInputLayout();
        input.getInputText().setText("欢迎");
        ((ViewGroup) input.getChildAt(0)).getChildAt(2).performClick();
        settle();
        // The custom list shows the owner's own message with its sender id "1" before the text.
        assertTrue(shown(chat).contains("[大家好][1][欢迎]"));

        choose(longPress(chat, "大家好"), "踢出");
        giveReason("小李", "踢出", "广告");
        assertEquals("已踢出", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plainMemberHasNoBanOrKick() {
        // u3 joins from a second device without an imported profile and is neither owner nor
        // admin.
        V2TIMManager other = V2TIMManager.otherDevice();
        other.login("u3", "", null);
        other.joinGroup("g1", "", null);
        ChatLayout chat = open(IMDemoActivity.PART_LIVE_GROUP, "u3", "ID", "g1").findViewById(R.id.chat_view);
        // A plain member's menu offers three entries, none of them ban or kick.
        assertEquals(3, longPress(chat, "大家好").getMenu().size());
    }

    @Test
    public void conversationListShowsChatsWithTheirLastMessage() {
        // A direct message to "1" makes a second conversation beside the group.
        member.sendC2CTextMessage("在吗", "1", null);
        settle();
        IMDemoActivity demo = open(IMDemoActivity.PART_CONVERSATIONS, "1", "", "");
        ConversationLayout list = demo.findViewById(R.id.renme_ro_chat_list);
        // Each conversation is read as its name and last message, with the most recent first. The
        // MM-dd HH:mm time stamps are cut out, so the result doesn't depend on the clock.
        assertEquals("[小李][在吗][果友群][大家好]", shown(list.getConversationList()).replaceAll("\\[\\d\\d-\\d\\d \\d\\d:\\d\\d]", ""));
    }

    @Test
    public void messageTabShowsItsTitleBarIcon() {
        IMDemoActivity demo = open(IMDemoActivity.PART_MESSAGE_UI, "1", "", "");
        assertTrue(((ImageView) demo.findViewById(R.id.iv_right)).getDrawable() != null);
    }

    @Test
    public void liveRoomPullPlaysAndPushPushes() {
        Intent pull = IMDemoActivity.intent(RuntimeEnvironment.getApplication(), IMDemoActivity.PART_PULL, "1")
                .putExtra("url", "rtmp://live/room1");
        ActivityController<IMDemoActivity> player = Robolectric.buildActivity(IMDemoActivity.class, pull).setup();
        settle();
        TXCloudVideoView video = player.get().findViewById(R.id.video_view);
        assertEquals("播放中 rtmp://live/room1", video.getShownContent().toString());
        // Destroying the screen stops playback, which empties the view.
        player.pause().stop().destroy();
        assertEquals("", video.getShownContent().toString());

        Intent push = IMDemoActivity.intent(RuntimeEnvironment.getApplication(), IMDemoActivity.PART_PUSH, "1")
                .putExtra("url", " rtmp://push/room1 ").putExtra("type", LiveRoomPusherFragment.PUSHER_TYPE_VIDEO);
        IMDemoActivity pusher = Robolectric.buildActivity(IMDemoActivity.class, push).setup().get();
        settle();
        TXCloudVideoView preview = pusher.findViewById(R.id.video_view);
        assertEquals("前置摄像头 · 推流中", preview.getShownContent().toString());
    }

    @Test
    public void playerPlaysTheUrlPausesResumesAndStops() {
        Intent intent = IMDemoActivity.intent(RuntimeEnvironment.getApplication(), IMDemoActivity.PART_PLAYER, "1")
                .putExtra("url", "http://vod/orchard.mp4");
        ActivityController<IMDemoActivity> demo = Robolectric.buildActivity(IMDemoActivity.class, intent).setup();
        settle();
        // The player widget holds its video view as its first child.
        TXCloudVideoView video = (TXCloudVideoView) ((SuperPlayerView) demo.get().findViewById(R.id.sp_view)).getChildAt(0);
        assertEquals("播放中 http://vod/orchard.mp4", video.getShownContent().toString());
        // Pausing and resuming the screen pause and resume playback of the same URL.
        demo.pause();
        assertEquals("已暂停 http://vod/orchard.mp4", video.getShownContent().toString());
        demo.resume();
        assertEquals("播放中 http://vod/orchard.mp4", video.getShownContent().toString());
        demo.pause().stop().destroy();
        assertEquals("", video.getShownContent().toString());
    }
}
