// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// a conversation row: it fills the views of the item layout with ids conversation_title,
// conversation_last_msg and conversation_time (each optional).
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class ConversationCommonHolder extends ConversationBaseHolder {
    public ConversationCommonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(ConversationInfo conversation, int position) {
        set(R.id.conversation_title, conversation.getTitle());
        set(R.id.conversation_last_msg, MessageInfoUtil.describe(conversation.getLastMessage()));
        set(R.id.conversation_time, conversation.getLastMessageTime() == 0 ? ""
                : DateFormat.format("MM-dd HH:mm", conversation.getLastMessageTime() * 1000).toString());
    }

    void set(int id, String text) {
        TextView view = itemView.findViewById(id);
        if (view != null) view.setText(text);
    }
}
