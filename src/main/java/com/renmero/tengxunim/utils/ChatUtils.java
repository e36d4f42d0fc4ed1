package com.renmero.tengxunim.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.renmero.tengxunim.model.ChatStyleConfig;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;
import java.util.List;

/**
 * The one chat open in a screen that has its own input bar and message list (live rooms, the custom
 * chat): init gives it the two views, setChatInfo opens the chat, the input bar sends to it, the
 * message menu deletes, selects, bans and kicks (the last two through the ChatClickListener).
 */
public class ChatUtils {
    private static ChatUtils sInstance;

    /** True while messages are being selected. */
    public boolean isMultiSelect;

    private Context mContext;
    private InputLayout mInputLayout;
    private MessageLayout mMessageLayout;
    private MessageListAdapter mAdapter;
    private BaseChatManager mChatManager = new BaseChatManager();
    private BaseChatManager.ChatClickListener mClickListener;
    private int mRole;

    public static synchronized ChatUtils getInstance() {
        if (sInstance == null) sInstance = new ChatUtils();
        return sInstance;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /** Takes the screen's input bar and message list; the group events are heard from now on. */
    public void init(InputLayout inputLayout, MessageLayout messageLayout) {
        mChatManager.destroyChat();
        mChatManager = new BaseChatManager();
        mChatManager.listen();
        isMultiSelect = false;
        mRole = 0;
        mInputLayout = inputLayout;
        mMessageLayout = messageLayout;
        mAdapter = new MessageListAdapter();
        messageLayout.setAdapter(mAdapter);
        mAdapter.setDataSource(mChatManager.mCurrentProvider);
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        messageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onDeleteMessageClick(int position, MessageInfo info) {
                mChatManager.deleteMessages(Collections.singletonList(info));
            }

            @Override
            public void onMultiSelectClick(int position, MessageInfo info) {
                isMultiSelect = true;
                mMessageLayout.setMultiSelect(true);
                mMessageLayout.toggleSelect(info);
                mInputLayout.showDelete(mChatManager.isGroup() && mRole >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN, ChatUtils.this::cancelMultiSelect);
            }

            @Override
            public void onBannedClick(int position, MessageInfo info) {
                if (mClickListener != null) mClickListener.banned(position, info);
            }

            @Override
            public void onKickedOutClick(int position, MessageInfo info) {
                if (mClickListener != null) mClickListener.onKickedOut(position, info);
            }
        });
        inputLayout.getSingleDeleteLayout().setOnClickListener(v -> deleteSelected());
        inputLayout.getGroupDelete().setOnClickListener(v -> deleteSelected());
        inputLayout.getGroupBanned().setOnClickListener(v -> {
            List<MessageInfo> selected = getSelectList();
            cancelMultiSelect();
            if (mClickListener != null) mClickListener.bannedList(selected);
        });
        inputLayout.getGroupKickedOut().setOnClickListener(v -> {
            List<MessageInfo> selected = getSelectList();
            cancelMultiSelect();
            if (mClickListener != null) mClickListener.kickedOutList(selected);
        });
    }

    /** Live style: no avatars, every sender named; then the config's colours and sizes (0 keeps the list's own). */
    public void initStyle(boolean isLive, ChatStyleConfig config) {
        if (mMessageLayout == null) return;
        mMessageLayout.setIsLive(isLive);
        if (config == null) return;
        mMessageLayout.setBackgroundColor(config.getMessageBackColor());
        Context context = mMessageLayout.getContext();
        if (config.getLeftBubble() != 0) mMessageLayout.setLeftBubble(ContextCompat.getDrawable(context, config.getLeftBubble()));
        if (config.getNameFontColor() != 0) mMessageLayout.setNameFontColor(config.getNameFontColor());
        if (config.getNameFontSize() != 0) mMessageLayout.setNameFontSize(config.getNameFontSize());
        if (config.getChatContextFontSize() != 0) mMessageLayout.setChatContextFontSize(config.getChatContextFontSize());
        if (config.getLeftChatContentFontColor() != 0) mMessageLayout.setLeftChatContentFontColor(config.getLeftChatContentFontColor());
    }

    /** Opens the chat: its history, then its new messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatManager.setCurrentChatInfo(chatInfo);
        if (mAdapter != null) mAdapter.setDataSource(mChatManager.mCurrentProvider);
    }

    /** Looks up userId's role in the group; admins and owners get 禁言 and 踢出 on others' messages. */
    public void getGroupInfo(String groupId, String userId) {
        IMUtils.getGroupMembersInfo(groupId, userId, new GroupChatUtils.GroupResultListener() {
            @Override
            public void success(Object data) {
                if (data == null) return;
                mRole = ((V2TIMGroupMemberFullInfo) data).getRole();
                if (mMessageLayout != null) mMessageLayout.setRole(mRole);
            }

            @Override
            public void failure(int code, String desc) {
            }
        });
    }

    public void setChatClickListener(BaseChatManager.ChatClickListener listener) {
        mClickListener = listener;
    }

    /** Selects the message, or unselects it, while selecting. */
    public void selector(int position, MessageInfo messageInfo) {
        if (isMultiSelect && mMessageLayout != null) mMessageLayout.toggleSelect(messageInfo);
    }

    public List<MessageInfo> getSelectList() {
        return mMessageLayout == null ? Collections.<MessageInfo>emptyList() : mMessageLayout.getSelectList();
    }

    /** Sends to the open chat; a failure shows in the row and as a toast. */
    public void sendMessage(MessageInfo messageInfo, boolean retry) {
        mChatManager.sendMessage(messageInfo, retry, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Context context = mContext != null ? mContext : mMessageLayout != null ? mMessageLayout.getContext() : null;
                if (context == null) return;
                Toast.makeText(context, "发送失败: " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /** Shows the message again as it is now. */
    public void updateMessage(MessageInfo messageInfo) {
        mChatManager.mCurrentProvider.updateMessageInfo(messageInfo);
    }

    /** Keeps content with the message on this device (e.g. a red envelope opened) and shows it again. */
    public void updateLocalCustomMessage(MessageInfo messageInfo, String content) {
        if (messageInfo.getTimMessage() != null) messageInfo.getTimMessage().setLocalCustomData(content);
        updateMessage(messageInfo);
    }

    public BaseChatManager getChatManager() {
        return mChatManager;
    }

    /** Closes the chat: no more messages or group events. */
    public void exitChat() {
        mChatManager.destroyChat();
        mClickListener = null;
        mContext = null;
        mInputLayout = null;
        mMessageLayout = null;
        mAdapter = null;
    }

    private void deleteSelected() {
        mChatManager.deleteMessages(getSelectList());
        cancelMultiSelect();
    }

    private void cancelMultiSelect() {
        isMultiSelect = false;
        mMessageLayout.setMultiSelect(false);
        mInputLayout.cancelDelete();
    }
}
