// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the conversation list: it keeps this user's conversations, newest first, and shows them in whatever
// ConversationListAdapter it is given.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    private final List<ConversationInfo> data = new ArrayList<>();

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** A colour (not a resource). */
    public void setBackground(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof ConversationListAdapter) ((ConversationListAdapter) adapter).setDataSource(data);
    }

    /** Loads this user's conversations (up to 100) into the list. */
    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                data.clear();
                for (V2TIMConversation c : result.getConversationList()) {
                    // Each entry gets only the conversation id, group flag, user or group id,
                    // title, last message and its time. The kit's conversion also fills the unread
                    // count, the pinned flag and the icons.
                    ConversationInfo info = new ConversationInfo();
                    info.setConversationId(c.getConversationID());
                    info.setGroup(c.getType() == V2TIMConversation.V2TIM_GROUP);
                    info.setId(info.isGroup() ? c.getGroupID() : c.getUserID());
                    info.setTitle(c.getShowName());
                    info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMessage()));
                    info.setLastMessageTime(c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp());
                    data.add(info);
                }
                if (getAdapter() instanceof ConversationListAdapter) ((ConversationListAdapter) getAdapter()).setDataSource(data);
            }
        });
    }
}
