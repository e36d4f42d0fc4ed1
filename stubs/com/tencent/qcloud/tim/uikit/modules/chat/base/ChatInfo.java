// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the chat a chat layout shows: a user (type 1, V2TIMConversation.V2TIM_C2C) or a group (type 2).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private int type = 1;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The title to show; the id when none is set. */
    public String getChatName() {
        return chatName == null ? id : chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
