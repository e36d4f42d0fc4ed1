// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native library cannot load on the JVM:
// a message. Each device gets its own copy, so isSelf() and the local custom data are per device.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID = "";
    String sender = "";
    String nickName = "";
    String nameCard = "";
    String faceUrl = "";
    String receiver;
    String groupID;
    long timestamp;
    long seq;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMGroupTipsElem groupTipsElem;
    int status = V2TIM_MSG_STATUS_SENDING;
    String localCustomData = "";
    V2TIMManager device;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The other side of a one-to-one message; null for a group message. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return device == null || sender.equals(device.getLoginUser());
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    /** Kept on this device only: later copies of the same message (history) carry it too. */
    public void setLocalCustomData(String data) {
        localCustomData = data == null ? "" : data;
        if (device != null && !msgID.isEmpty()) {
            device.localData.put(msgID, localCustomData);
        }
    }

    V2TIMMessage copyFor(V2TIMManager to) {
        V2TIMMessage c = new V2TIMMessage();
        c.msgID = msgID;
        c.sender = sender;
        c.nickName = nickName;
        c.nameCard = nameCard;
        c.faceUrl = faceUrl;
        c.receiver = receiver;
        c.groupID = groupID;
        c.timestamp = timestamp;
        c.seq = seq;
        c.elemType = elemType;
        c.textElem = textElem;
        c.customElem = customElem;
        c.groupTipsElem = groupTipsElem;
        c.status = status;
        c.device = to;
        String local = to.localData.get(msgID);
        c.localCustomData = local == null ? "" : local;
        return c;
    }
}
