// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// a chat screen's body: title bar, message list and input bar, over a ChatManagerKit. This
// project's additions: live mode, the user's group role, the ban/kick click listener, an input bar
// from outside, and multi-select (select, delete, hand the selection on).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;
import java.util.List;

public abstract class AbsChatLayout extends LinearLayout {
    /** True while messages are being selected. */
    public boolean isMultiSelect;

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private InputLayout inputLayout;
    private final MessageListAdapter adapter = new MessageListAdapter();
    private boolean live;
    private int role;
    private ChatClickListener chatClickListener;

    /** Ban and kick chosen from a message's menu. */
    public interface ChatClickListener {
        void onKickedOut(int position, MessageInfo messageInfo);

        void banned(int position, MessageInfo messageInfo);
    }

    public AbsChatLayout(Context context) {
        this(context, null);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout.setAdapter(adapter);
    }

    public abstract ChatManagerKit getChatManager();

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** Wires the input bar to sending and the message menu to its actions. */
    public void initDefault() {
        setInputLayout(inputLayout);
        messageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onDeleteMessageClick(int position, MessageInfo info) {
                getChatManager().deleteMessages(Collections.singletonList(info));
            }

            @Override
            public void onMultiSelectClick(int position, MessageInfo info) {
                isMultiSelect = true;
                messageLayout.setMultiSelect(true);
                messageLayout.toggleSelect(info);
                inputLayout.showDelete(getChatManager().isGroup()
                        && role >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN, AbsChatLayout.this::cancelMultiSelectState);
            }

            @Override
            public void onBannedClick(int position, MessageInfo info) {
                if (chatClickListener != null) chatClickListener.banned(position, info);
            }

            @Override
            public void onKickedOutClick(int position, MessageInfo info) {
                if (chatClickListener != null) chatClickListener.onKickedOut(position, info);
            }
        });
    }

    /** Opens the chat: its title, history and new messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        getChatManager().setCurrentChatInfo(chatInfo);
        adapter.setDataSource(getChatManager().mCurrentProvider);
    }

    /** Sends to the open chat; a failure is shown in the row and as a toast. */
    public void sendMessage(MessageInfo msg, boolean retry) {
        getChatManager().sendMessage(msg, retry, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "发送失败: " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public void exitChat() {
        getChatManager().destroyChat();
    }

    public void setLive(boolean live) {
        this.live = live;
        messageLayout.setIsLive(live);
    }

    public boolean isLive() {
        return live;
    }

    public void setRole(int role) {
        this.role = role;
        messageLayout.setRole(role);
    }

    public void setChatClickListener(ChatClickListener listener) {
        chatClickListener = listener;
    }

    /** Sends from the given input bar instead (the own one is hidden when another is given). */
    public void setInputLayout(InputLayout input) {
        if (input != inputLayout) inputLayout.setVisibility(GONE);
        inputLayout = input;
        input.setMessageHandler(msg -> sendMessage(msg, false));
    }

    /** Selects the message, or unselects it, in multi-select mode. */
    public void selector(int position, MessageInfo info) {
        if (isMultiSelect) messageLayout.toggleSelect(info);
    }

    public List<MessageInfo> getSelectList() {
        return messageLayout.getSelectList();
    }

    /** Deletes the selected messages and leaves multi-select. */
    public void deleteList() {
        getChatManager().deleteMessages(getSelectList());
        cancelMultiSelectState();
    }

    public void cancelMultiSelectState() {
        isMultiSelect = false;
        messageLayout.setMultiSelect(false);
        inputLayout.cancelDelete();
    }

    /** Redraws the rows as the chat holds them now. */
    public void cancelUpdateData() {
        adapter.notifyDataChanged();
    }
}
