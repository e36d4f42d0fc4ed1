package com.tencent.qcloud.tim.uikit.modules.message.eventbus;

/**
 * Live-room command event: `type` is MessageEventBus.RECOMMEND (21, `data` is the goods pushed, as
 * CustomCmdMsgBean JSON) or MessageEventBus.CANCEL_RECOMMEND (22).
 */
public class MessageLiveEventBus {
    private int type;
    private String data;

    public MessageLiveEventBus(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
