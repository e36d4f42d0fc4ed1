// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native library cannot load on the JVM:
// creating, sending, receiving, listing and deleting messages of this device's user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager device;

    V2TIMMessageManager(V2TIMManager device) {
        this.device = device;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text == null ? "" : text);
        m.device = device;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data == null ? new byte[0] : data);
        m.device = device;
        return m;
    }

    /**
     * Sends to a user (receiver) or a group (groupID). Fails when not logged in, for an unknown
     * group (10010), when not a member (10007) or while muted in the group (10017). Answers the id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMSendCallback<V2TIMMessage> callback) {
        // This stub ignores priority and onlineUserOnly, so a message sent with onlineUserOnly is
        // stored like any other. In the SDK, onlineUserOnly delivers only to receivers online at
        // that moment and keeps the message out of history.
        return send(message, receiver, groupID, callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !device.advancedListeners.contains(listener)) device.advancedListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        device.advancedListeners.remove(listener);
    }

    /** Newest first, older than lastMsg (null: from the newest), at most count. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!device.loggedIn(callback)) return;
        List<V2TIMMessage> out;
        synchronized (IMCloud.class) {
            List<V2TIMMessage> all = IMCloud.c2c.get(IMCloud.c2cKey(device.loginUser, userID));
            out = IMCloud.page(all == null ? new ArrayList<V2TIMMessage>() : all, device, count, lastMsg);
        }
        IMCloud.ok(callback, out);
    }

    /** As getC2CHistoryMessageList, for a group this user is in. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!device.loggedIn(callback)) return;
        List<V2TIMMessage> out;
        synchronized (IMCloud.class) {
            IMCloud.Group g = IMCloud.groups.get(groupID);
            if (g == null) {
                IMCloud.fail(callback, IMCloud.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!g.members.containsKey(device.loginUser)) {
                IMCloud.fail(callback, IMCloud.ERR_NO_PERMISSION, "not a member of the group");
                return;
            }
            out = IMCloud.page(g.messages, device, count, lastMsg);
        }
        IMCloud.ok(callback, out);
    }

    /** Deletes the messages from this device's history only. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        if (!device.loggedIn(callback)) return;
        for (V2TIMMessage m : messages) {
            device.deleted.add(m.getMsgID());
        }
        IMCloud.ok(callback);
    }

    String send(V2TIMMessage m, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        m.device = device;
        if (!device.loggedIn(callback)) {
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return "";
        }
        synchronized (IMCloud.class) {
            int code = 0;
            String desc = "";
            if (groupID != null) {
                IMCloud.Group g = IMCloud.groups.get(groupID);
                V2TIMGroupMemberFullInfo me = g == null ? null : g.members.get(device.loginUser);
                if (g == null) {
                    code = IMCloud.ERR_GROUP_NOT_FOUND;
                    desc = "group not found";
                } else if (me == null) {
                    code = IMCloud.ERR_NO_PERMISSION;
                    desc = "not a member of the group";
                } else if (me.muteUntil > IMCloud.now()) {
                    code = IMCloud.ERR_MUTED;
                    desc = "muted in the group";
                }
            } else if (receiver == null || receiver.isEmpty()) {
                code = IMCloud.ERR_INVALID_PARAMETERS;
                desc = "no receiver";
            }
            if (code != 0) {
                m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                IMCloud.fail(callback, code, desc);
                return "";
            }
            m.groupID = groupID;
            m.receiver = groupID == null ? receiver : null;
            IMCloud.store(m, device.loginUser);
        }
        IMCloud.fanOut(m, device, null);
        if (callback instanceof V2TIMSendCallback) {
            V2TIMSendCallback<V2TIMMessage> s = (V2TIMSendCallback<V2TIMMessage>) callback;
            IMCloud.post(() -> s.onProgress(100));
        }
        IMCloud.ok(callback, m);
        return m.msgID;
    }
}
