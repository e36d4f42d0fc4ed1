// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the chat layout screens put in their layouts: an AbsChatLayout with its own ChatManagerKit.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

public class ChatLayout extends AbsChatLayout {
    private final ChatManagerKit chatManager = new ChatManagerKit();

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChatManagerKit getChatManager() {
        return chatManager;
    }
}
