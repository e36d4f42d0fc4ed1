// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// building messages to send and turning received SDK messages into MessageInfo. The red-envelope
// builder is this project's addition.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        return outgoing(V2TIMManager.getMessageManager().createTextMessage(text), MessageInfo.MSG_TYPE_TEXT, text);
    }

    public static MessageInfo buildCustomMessage(String data) {
        return outgoing(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)),
                MessageInfo.MSG_TYPE_CUSTOM, data);
    }

    /** A custom message whose data is RedEnvelopeBean JSON. */
    public static MessageInfo buildRedEnvelopMessage(String json) {
        MessageInfo info = buildCustomMessage(json);
        info.setMsgType(MessageInfo.MSG_TYPE_RED_ENVELOPE);
        return info;
    }

    /** The message as the chat shows it; null for a kind the chat does not show. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage msg) {
        if (msg == null) return null;
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setGroup(msg.getGroupID() != null);
        info.setMsgTime(msg.getTimestamp());
        // Every status but send failure reads as sent here, including messages still sending or
        // revoked, which the real UI kit keeps apart.
        info.setStatus(msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                ? MessageInfo.MSG_STATUS_SEND_FAIL : MessageInfo.MSG_STATUS_SEND_SUCCESS);
        info.setGroupNameCard(name(msg.getNameCard(), msg.getNickName(), msg.getSender()));
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(msg.getTextElem().getText());
                return info;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                String data = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                info.setMsgType(RedEnvelopeBean.fromJson(data) != null
                        ? MessageInfo.MSG_TYPE_RED_ENVELOPE : MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra(data);
                return info;
            case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                tips(info, msg.getGroupTipsElem());
                return info;
            // Only text, custom and group-tip elements are converted; image, sound, video, file
            // and face messages give null here, while the real UI kit turns them into MessageInfo
            // too.
            default:
                return null;
        }
    }

    /** One line for the message: the text, "[红包]", "[自定义消息]" or the tip. */
    public static String describe(MessageInfo info) {
        if (info == null) return "";
        switch (info.getMsgType()) {
            case MessageInfo.MSG_TYPE_RED_ENVELOPE:
                return "[红包]";
            case MessageInfo.MSG_TYPE_CUSTOM:
                return "[自定义消息]";
            default:
                return String.valueOf(info.getExtra());
        }
    }

    private static MessageInfo outgoing(V2TIMMessage msg, int type, String extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setMsgType(type);
        info.setExtra(extra);
        info.setSelf(true);
        String me = V2TIMManager.getInstance().getLoginUser();
        info.setFromUser(me == null ? "" : me);
        info.setGroupNameCard(info.getFromUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    private static void tips(MessageInfo info, V2TIMGroupTipsElem tips) {
        StringBuilder names = new StringBuilder();
        for (V2TIMGroupMemberInfo m : tips.getMemberList()) {
            if (names.length() > 0) names.append("、");
            names.append(name(m.getNameCard(), m.getNickName(), m.getUserID()));
        }
        switch (tips.getType()) {
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN:
                info.setMsgType(MessageInfo.MSG_TYPE_GROUP_JOIN);
                info.setExtra("\"" + names + "\"加入群组");
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT:
                info.setMsgType(MessageInfo.MSG_TYPE_GROUP_QUITE);
                info.setExtra("\"" + names + "\"退出群组");
                break;
            case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED:
                info.setMsgType(MessageInfo.MSG_TYPE_GROUP_KICK);
                info.setExtra("\"" + names + "\"被踢出群组");
                break;
            // Every other tip type is worded as a mute change, judged by the last change entry (a
            // mute time of 600 gives 被禁言, 0 gives 被取消禁言); the real kit words group-profile and
            // other tips differently.
            default:
                long mute = 0;
                for (V2TIMGroupMemberChangeInfo c : tips.getMemberChangeInfoList()) mute = c.getMuteTime();
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra("\"" + names + (mute > 0 ? "\"被禁言" : "\"被取消禁言"));
        }
    }

    private static String name(String nameCard, String nickName, String userID) {
        if (nameCard != null && !nameCard.isEmpty()) return nameCard;
        if (nickName != null && !nickName.isEmpty()) return nickName;
        return userID;
    }
}
