/*
 * Replaces how the conversation list creates its rows, using app layouts instead. Rows of view
 * type 2 get the custom-conversation layout inside a ConversationCustomHolder. Every other type
 * gets the app's message item layout inside a ConversationCommonHolder, and each holder is linked
 * back to this adapter.
 */
package com.renmero.tengxunim.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCustomHolder;
import com.renmero.tengxunim.R;

public class MessageItemAdapter extends ConversationListAdapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConversationBaseHolder holder;
        LayoutInflater view = LayoutInflater.from(TUIKit.getAppContext());
        // Only type 2 takes the custom branch, so any other value, including an unexpected one,
        // ends up with the common holder. Inflation uses TUIKit's application context rather than
        // the parent's context.
        if (viewType == 2) {
            View holderView = view.inflate(R.layout.conversation_custom_adapter, parent, false);
            holder = new ConversationCustomHolder(holderView);

        } else {
            View holderView = view.inflate(R.layout.item_message_adapter, parent, false);
            holder = new ConversationCommonHolder(holderView);
        }
        // Set in both branches, so every holder can reach this adapter whatever its type.
        holder.setAdapter(this);
        return holder;
    }
}
