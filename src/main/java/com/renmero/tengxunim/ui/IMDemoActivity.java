/*
 * The activity builds its page in code: a content frame that fills the screen, with the module's
 * input bar hidden below it. It logs in the "userID" user and only on success calls show(), so no
 * part opens before the IM login is done. show() reads the "part" extra and either commits one
 * fragment into the frame or adds a player view directly. The activity is also the
 * ChatFragmentEventListener of the chat parts. Its ban and kick callbacks work on the groupId that
 * show() stored, and its onResume, onPause and onDestroy pass on to the player only when show()
 * created one.
 */
package com.renmero.tengxunim.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renmero.tengxunim.R;
import com.renmero.tengxunim.ui.fragment.ChatFragment;
import com.renmero.tengxunim.ui.fragment.ChatFragmentEventListener;
import com.renmero.tengxunim.ui.fragment.ChatPresenter;
import com.renmero.tengxunim.ui.fragment.CustomChatFragment;
import com.renmero.tengxunim.ui.fragment.LiveRoomPullFragment;
import com.renmero.tengxunim.ui.fragment.LiveRoomPusherFragment;
import com.renmero.tengxunim.ui.fragment.MessageFragment;
import com.renmero.tengxunim.utils.SuperPlaerUtils;
import com.renmero.tengxunim.wight.SuperPlayerView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Example host of the module's parts that no app screen hosts. It logs the "userID" extra in to IM,
 * then shows the part the "part" extra names: the conversation list, the message tab, a group's
 * chat ("ID": the group) as a group chat, a live room's chat, or the custom chat (a live room's chat
 * that sends from this host's input bar), a live room playing or pushing "url" ("type": a
 * LiveRoomPusherFragment.PUSHER_TYPE_ constant), or a video player playing "url" through
 * SuperPlaerUtils (paused, resumed and destroyed with this activity). The host bans and kicks through the IM service:
 * in a group chat the senders of the messages selected, in the live chats a message's sender after
 * the reason dialog.
 */
public class IMDemoActivity extends AppCompatActivity implements ChatFragmentEventListener {
    /**
     * Values of the "part" extra that show() matches. Any other value, or no extra at all,
     * finishes the activity.
     */
    public static final String PART_CONVERSATIONS = "conversations";
    public static final String PART_MESSAGE_UI = "messageUI";
    public static final String PART_GROUP = "group";
    public static final String PART_LIVE_GROUP = "liveGroup";
    public static final String PART_CUSTOM_CHAT = "customChat";
    public static final String PART_PULL = "pull";
    public static final String PART_PUSH = "push";
    public static final String PART_PLAYER = "player";
    /** How long a ban lasts, in seconds. */
    static final int BAN_SECONDS = 24 * 60 * 60;

    /**
     * Set by show() only for the group, live group and custom chat parts. The ban and kick
     * callbacks send it to the group manager, so for the other parts they would get null.
     */
    private String groupId;
    /** The input bar of the custom chat, which takes it from its host. */
    private InputLayout inputLayout;
    /** The video player of PART_PLAYER. */
    private SuperPlaerUtils player;

    /**
     * Only part and userID are set. Callers must add "ID" for the chat parts, "url" for pull, push
     * and player, and optionally "type" for push.
     */
    public static Intent intent(Context context, String part, String userID) {
        return new Intent(context, IMDemoActivity.class).putExtra("part", part).putExtra("userID", userID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // The frame gets height 0 and weight 1, so it takes all the height the input bar leaves.
        // Its generated id is what show() uses to replace into it and to find it again.
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        page.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Made hidden here; show() makes it visible only for the custom chat, which takes it
        // through getInputLayout().
        inputLayout = new InputLayout(this);
        inputLayout.setVisibility(View.GONE);
        page.addView(inputLayout);
        setContentView(page);
        // The kit is set up before the login below, so it exists before any of its views or
        // fragments are shown.
        TUIKit.init(this, 0);
        String userID = getIntent().getStringExtra("userID");
        // content is captured by the callback. Its id is handed to show() only on success; a
        // failure shows a toast and closes the activity.
        V2TIMManager.getInstance().login(userID, "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(IMDemoActivity.this, "IM登录失败：" + desc, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccess() {
                show(content.getId(), userID);
            }
        });
    }

    private void show(int containerId, String userID) {
        // String.valueOf turns a missing extra into the text "null", so the switch below never
        // gets null (switching on a null String throws). That text matches no case and ends in
        // default.
        String part = String.valueOf(getIntent().getStringExtra("part"));
        // May be null. Only the pull, push and player parts read it.
        String url = getIntent().getStringExtra("url");
        Fragment fragment;
        switch (part) {
            case PART_CONVERSATIONS:
                fragment = new MessageFragment();
                break;
            case PART_MESSAGE_UI:
                fragment = new MessageUIFragment();
                break;
            case PART_GROUP:
            case PART_LIVE_GROUP:
                groupId = getIntent().getStringExtra("ID");
                Bundle args = new Bundle();
                // Both group parts build the same ChatFragment. Only chatType tells the live room
                // from a plain group, and both get the same config and the "ID" group.
                boolean live = PART_LIVE_GROUP.equals(part);
                args.putInt("chatType", live ? ChatFragment.CHAT_TYPE_LIVE : ChatFragment.CHAT_TYPE_GROUP);
                args.putSerializable("config", ChatPresenter.getLiveGroupConfig(this));
                args.putString("ID", groupId);
                args.putString("myID", userID);
                ChatFragment chat = new ChatFragment();
                chat.setArguments(args);
                // Routes the fragment's ban, kick, location and red-envelope actions back to this
                // activity's listener methods.
                chat.setChatFragmentEventListener(this);
                fragment = chat;
                break;
            case PART_CUSTOM_CHAT:
                groupId = getIntent().getStringExtra("ID");
                Bundle custom = new Bundle();
                custom.putString("ID", groupId);
                custom.putString("myID", userID);
                custom.putSerializable("config", ChatPresenter.getLiveGroupConfig(this));
                CustomChatFragment customChat = new CustomChatFragment();
                customChat.setArguments(custom);
                customChat.setChatFragmentEventListener(this);
                // Only this part shows the activity's input bar. For every other part it stays
                // GONE.
                inputLayout.setVisibility(View.VISIBLE);
                fragment = customChat;
                break;
            case PART_PULL:
                fragment = LiveRoomPullFragment.newInstance();
                break;
            case PART_PUSH:
                // Without a "type" extra the pusher uses PUSHER_TYPE_VIDEO.
                fragment = LiveRoomPusherFragment.newInstance(getIntent().getIntExtra("type", LiveRoomPusherFragment.PUSHER_TYPE_VIDEO));
                break;
            case PART_PLAYER:
                // The player takes no fragment. Its view is added straight into the content frame,
                // and the return skips the fragment transaction below.
                SuperPlayerView playerView = new SuperPlayerView(this);
                playerView.setId(R.id.sp_view);
                ((FrameLayout) findViewById(containerId)).addView(playerView);
                // Keeping the started player in the field is what lets onResume, onPause and
                // onDestroy reach it.
                player = SuperPlaerUtils.getInstance(this).initSuperPlayerView(playerView).setUrl(url).start();
                return;
            default:
                finish();
                return;
        }
        // commitNow runs the transaction at once, so the fragment is already added when startPlay
        // or starPusher is called on it just below.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
        // The pull part needs a url. One that starts with "rtmp" plays as RTMP live, any other as
        // FLV live.
        if (fragment instanceof LiveRoomPullFragment) {
            ((LiveRoomPullFragment) fragment).startPlay(url, url.startsWith("rtmp")
                    ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        } else if (fragment instanceof LiveRoomPusherFragment) {
            ((LiveRoomPusherFragment) fragment).starPusher(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // player is null for every part except PART_PLAYER, hence the checks here and in onPause
        // and onDestroy.
        if (player != null) player.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) player.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) player.onDestroy();
    }

    @Override
    public boolean isNoShowInputLayout() {
        return false;
    }

    @Override
    public InputLayout getInputLayout() {
        // Always the bar created in onCreate. It is visible only when show() opened the custom
        // chat.
        return inputLayout;
    }

    @Override
    public void onLocation() {
        Toast.makeText(this, "示例中不能发送位置", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRedEnvelope() {
        Toast.makeText(this, "示例中不能发红包", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickRedEnvelope(int position, MessageInfo info) {
    }

    @Override
    public void banned(int position, MessageInfo info, String message) {
        // One ban goes the same way as a list of one, so it uses the same per-sender mute and
        // toast.
        bannedList(Collections.singletonList(info));
    }

    @Override
    public void bannedList(List<MessageInfo> list) {
        // One mute call per distinct sender, each with its own toast. For example, three selected
        // messages from two senders give two calls and two toasts.
        for (String user : senders(list)) {
            V2TIMManager.getGroupManager().muteGroupMember(groupId, user, BAN_SECONDS, done("已禁言"));
        }
    }

    @Override
    public void onKickedOut(int position, MessageInfo info, String message) {
        // A single kick call that passes the reason typed in the dialog as the kick message.
        V2TIMManager.getGroupManager().kickGroupMember(groupId, senders(Collections.singletonList(info)), message, done("已踢出"));
    }

    @Override
    public void onKickedOutList(List<MessageInfo> list) {
        // All distinct senders are kicked in one call, with an empty reason and one toast.
        V2TIMManager.getGroupManager().kickGroupMember(groupId, senders(list), "", done("已踢出"));
    }

    /** The senders of the messages, each once. */
    private static List<String> senders(List<MessageInfo> list) {
        // Duplicates are dropped with contains, which keeps the first-seen order. For example,
        // senders A, B, A give [A, B].
        List<String> users = new ArrayList<>();
        for (MessageInfo info : list) {
            if (!users.contains(info.getFromUser())) users.add(info.getFromUser());
        }
        return users;
    }

    /**
     * Each call gets its own callback. Success shows the given text; failure shows "操作失败："
     * followed by the SDK's description.
     */
    private V2TIMCallback done(String success) {
        return new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(IMDemoActivity.this, "操作失败：" + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Toast.makeText(IMDemoActivity.this, success, Toast.LENGTH_SHORT).show();
            }
        };
    }
}
