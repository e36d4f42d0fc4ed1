/*
 * A message listener and a group listener are added by listen(), which runs both from
 * ChatUtils.init and from setCurrentChatInfo. destroyChat removes them along with the kit's chat.
 * Every event first passes isOpenGroup, so only the live room's group or the open group chat
 * counts. Group tips are turned into MessageEventBus types, and custom messages carrying a
 * recommend command leave the list and are reposted with their raw JSON.
 */
package com.renmero.tengxunim.utils;

import com.google.gson.Gson;
import com.renmero.tengxunim.model.CustomCmdMsgBean;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.eventbus.MessageEventBus;
import com.tencent.qcloud.tim.uikit.modules.message.eventbus.MessageLiveEventBus;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The chat engine of the module's chat screens: the kit's engine, plus the events of the open group
 * (or the live room's group, TUIKit.IMId) posted on EventBus as MessageEventBus (members entering,
 * leaving, kicked, muted; the group dismissed) and the room's commands as MessageLiveEventBus (a
 * CustomCmdMsgBean; these are not shown as chat messages).
 */
public class BaseChatManager extends ChatManagerKit {

    /** Ban and kick, chosen on one message or on the selected ones. */
    public interface ChatClickListener {
        void onKickedOut(int position, MessageInfo messageInfo);

        void banned(int position, MessageInfo messageInfo);

        void bannedList(List<MessageInfo> bannedList);

        void kickedOutList(List<MessageInfo> kickedOutList);
    }

    /**
     * Runs alongside the kit's own handling of the same messages, which is why a command message
     * must be deleted from the provider here.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // A one-to-one message has no group id and is dropped, like any message from a group
            // that is not open.
            if (!isOpenGroup(msg.getGroupID())) return;
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                postTip(msg);
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // The custom payload is read as UTF-8 JSON. Only its cmd decides what happens
                // next.
                String data = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                int cmd = command(data);
                // Only RECOMMEND and CANCEL_RECOMMEND are taken out of the list and posted. Any
                // other custom message stays as an ordinary chat row.
                if (cmd == MessageEventBus.RECOMMEND || cmd == MessageEventBus.CANCEL_RECOMMEND) {
                    mCurrentProvider.deleteMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(msg));
                    EventBus.getDefault().post(new MessageLiveEventBus(cmd, data));
                }
            }
        }
    };

    private final V2TIMGroupListener groupListener = new V2TIMGroupListener() {
        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            // A dismissal event carries no message, so getMsg() is null for DISMISSED_GROUP.
            if (isOpenGroup(groupID)) EventBus.getDefault().post(event(MessageEventBus.DISMISSED_GROUP, groupID, null));
        }
    };

    /** Starts hearing the group events (before a chat is opened, so that joining is heard too). */
    public void listen() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    /** Opens the chat; the commands are then taken out after the kit has added them. */
    @Override
    public void setCurrentChatInfo(com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo info) {
        // super runs first, so getCurrentChatInfo() is already the new chat when isOpenGroup
        // checks the first event.
        super.setCurrentChatInfo(info);
        listen();
    }

    @Override
    public void destroyChat() {
        super.destroyChat();
        // These remove the same listener objects that listen() added, which stops the group events
        // together with the chat.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().removeGroupListener(groupListener);
    }

    private boolean isOpenGroup(String groupID) {
        if (groupID == null) return false;
        // TUIKit.IMId matches even when no chat is open. The current chat's id counts only when
        // that chat is a group, so a one-to-one chat never matches here.
        return groupID.equals(TUIKit.IMId) || (isGroup() && groupID.equals(getCurrentChatInfo().getId()));
    }

    private void postTip(V2TIMMessage msg) {
        V2TIMGroupTipsElem tips = msg.getGroupTipsElem();
        MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
        String me = V2TIMManager.getInstance().getLoginUser();
        boolean self = false;
        // self ends up true if the logged-in user is any of the members the tip names; |= keeps it
        // true once a match is found.
        for (V2TIMGroupMemberInfo m : tips.getMemberList()) self |= m.getUserID().equals(me);
        int type;
        switch (tips.getType()) {
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN:
                type = MessageEventBus.ENTER_GROUP;
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT:
                type = MessageEventBus.LEAVE_GROUP;
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED:
                type = MessageEventBus.KICKED_GROUP;
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_MEMBER_INFO_CHANGE:
                // A member-info change counts as a ban. It is SELF_BANNED when the logged-in user
                // is among the members and BAN_SCREEN otherwise, while any tip type not listed
                // here posts nothing.
                type = self ? MessageEventBus.SELF_BANNED : MessageEventBus.BAN_SCREEN;
                break;
            default:
                return;
        }
        MessageEventBus event = event(type, tips.getGroupID(), info);
        event.setContainsSelf(self);
        // The tip's member count travels as the event's enter count for every tip type, not only
        // for joins.
        event.setEnterGroupNum(tips.getMemberCount());
        EventBus.getDefault().post(event);
    }

    private static MessageEventBus event(int type, String groupId, MessageInfo info) {
        MessageEventBus event = new MessageEventBus();
        event.setType(type);
        event.setGroupId(groupId);
        event.setMsg(info);
        return event;
    }

    /**
     * Returns 0 when the JSON cannot be parsed, since Gson reports that with a RuntimeException.
     * It also returns 0 when the JSON is the literal null, which Gson gives back as a null bean.
     */
    private static int command(String data) {
        try {
            CustomCmdMsgBean bean = new Gson().fromJson(data, CustomCmdMsgBean.class);
            return bean == null ? 0 : bean.getCmd();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
