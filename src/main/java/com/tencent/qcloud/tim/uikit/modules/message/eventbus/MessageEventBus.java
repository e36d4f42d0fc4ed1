/*
 * Carries one event about group or message state. The type field selects one of the constants, and
 * the other fields hold whatever details that event uses, such as the group id, a mute time, an
 * entry count, a message or a flag. It is a plain holder with getters and setters. groupId is
 * turned into an empty string on both set and get, so callers never receive null for it.
 */
package com.tencent.qcloud.tim.uikit.modules.message.eventbus;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageEventBus {
    /**
     * Codes stored in type. No constants are defined for 9 to 20, so RECOMMEND and
     * CANCEL_RECOMMEND sit apart from the group codes.
     */
    public static final int BAN_SCREEN = 0;
    public static final int ALL_BANNED = 1;
    public static final int ENTER_GROUP = 2;
    public static final int QUIT_GROUP = 3;
    public static final int KICKED_GROUP = 4;
    public static final int DISMISSED_GROUP = 5;
    public static final int RECYCLED_GROUP = 6;
    public static final int LEAVE_GROUP = 7; // 离开
    public static final int SELF_BANNED = 8; //禁言
    public static final int RECOMMEND = 21; //推荐
    public static final int CANCEL_RECOMMEND = 22; //取消推荐

    private int type;
    private MessageInfo msg;
    private String data;
    private String groupId;
    private boolean isContainsSelf;
    private long muteTime;
    private int enterGroupNum;
    private boolean isOpen;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isContainsSelf() {
        return isContainsSelf;
    }

    public void setContainsSelf(boolean containsSelf) {
        isContainsSelf = containsSelf;
    }

    public long getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(long muteTime) {
        this.muteTime = muteTime;
    }

    public int getEnterGroupNum() {
        return enterGroupNum;
    }

    public void setEnterGroupNum(int enterGroupNum) {
        this.enterGroupNum = enterGroupNum;
    }

    /**
     * The field is still null until setGroupId is first called, so the getter also maps null to an
     * empty string.
     */
    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId == null ? "" : groupId;
    }

    public MessageInfo getMsg() {
        return msg;
    }

    public void setMsg(MessageInfo msg) {
        this.msg = msg;
    }

    public int getType() {

        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
