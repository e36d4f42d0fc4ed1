// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the engine of one open chat: it loads the chat's history into a ChatProvider, adds the chat's new
// messages as they arrive, sends messages and deletes them.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatManagerKit {
    public static final int MSG_PAGE_COUNT = 20;

    public ChatProvider mCurrentProvider = new ChatProvider();
    protected ChatInfo mCurrentChatInfo;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (mCurrentChatInfo != null && belongs(msg)) {
                mCurrentProvider.addMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(msg));
            }
        }
    };

    /** Opens the chat: a new provider, the latest page of history, then new messages as they come. */
    public void setCurrentChatInfo(ChatInfo info) {
        destroyChat();
        mCurrentChatInfo = info;
        mCurrentProvider = new ChatProvider();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        loadChatMessages(null);
    }

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    public boolean isGroup() {
        return mCurrentChatInfo != null && mCurrentChatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /** Puts the page of history older than lastMessage (null: the newest page) before what is shown. */
    public void loadChatMessages(MessageInfo lastMessage) {
        final ChatProvider provider = mCurrentProvider;
        V2TIMMessage last = lastMessage == null ? null : lastMessage.getTimMessage();
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<MessageInfo> list = new ArrayList<>();
                for (V2TIMMessage m : messages) list.add(MessageInfoUtil.TIMMessage2MessageInfo(m));
                Collections.reverse(list);
                provider.addMessageList(list, true);
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(mCurrentChatInfo.getId(), MSG_PAGE_COUNT, last, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(mCurrentChatInfo.getId(), MSG_PAGE_COUNT, last, cb);
        }
    }

    /**
     * Shows the message (unless it is a retry of one shown) and sends it to the open chat; its status
     * becomes MSG_STATUS_SEND_SUCCESS or MSG_STATUS_SEND_FAIL, and the callback hears which.
     */
    public void sendMessage(final MessageInfo message, boolean retry, final V2TIMCallback callback) {
        if (mCurrentChatInfo == null || message == null) return;
        final ChatProvider provider = mCurrentProvider;
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        message.setGroup(isGroup());
        if (!retry) provider.addMessageInfo(message);
        String id = mCurrentChatInfo.getId();
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), isGroup() ? null : id, isGroup() ? id : null,
                0, false, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        provider.updateMessageInfo(message);
                        if (callback != null) callback.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        message.setMsgTime(msg.getTimestamp());
                        provider.updateMessageInfo(message);
                        if (callback != null) callback.onSuccess();
                    }
                });
    }

    /** Removes the messages from the chat and from this device's history. */
    public void deleteMessages(List<MessageInfo> messages) {
        List<V2TIMMessage> sent = new ArrayList<>();
        for (MessageInfo m : new ArrayList<>(messages)) {
            if (!m.getId().isEmpty()) sent.add(m.getTimMessage());
            mCurrentProvider.deleteMessageInfo(m);
        }
        if (!sent.isEmpty()) V2TIMManager.getMessageManager().deleteMessages(sent, null);
    }

    /** Stops adding new messages to the chat. */
    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    private boolean belongs(V2TIMMessage msg) {
        String id = mCurrentChatInfo.getId();
        return isGroup() ? id.equals(msg.getGroupID()) : msg.getGroupID() == null && id.equals(msg.getUserID());
    }
}
