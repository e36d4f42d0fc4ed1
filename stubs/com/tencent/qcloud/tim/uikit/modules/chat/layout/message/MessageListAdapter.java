// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the rows of a MessageLayout: the provider's messages, others' at left and one's own at right, with
// avatar, name and content in the layout's style; tips centred. Positions given to the item
// listener count one header row before the messages, as the kit's adapter does.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * Every message is bound into the same hand-built text row, whatever its type, and its content is
 * the text that MessageInfoUtil.describe gives. The kit instead creates a separate holder for each
 * message type, which draws images, voice, video and files.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.Holder> {
    private ChatProvider provider;
    private MessageLayout layout;

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView leftAvatar;
        final ImageView rightAvatar;
        final LinearLayout column;
        final TextView name;
        final TextView content;
        final TextView tip;

        Holder(LinearLayout row) {
            super(row);
            check = (CheckBox) row.getChildAt(0);
            leftAvatar = (ImageView) row.getChildAt(1);
            column = (LinearLayout) row.getChildAt(2);
            rightAvatar = (ImageView) row.getChildAt(3);
            tip = (TextView) row.getChildAt(4);
            name = (TextView) column.getChildAt(0);
            content = (TextView) column.getChildAt(1);
        }
    }

    public void setDataSource(ChatProvider provider) {
        this.provider = provider;
        provider.setAdapter(this);
        notifyDataChanged();
    }

    void setMessageLayout(MessageLayout layout) {
        this.layout = layout;
    }

    /** Redraws the rows and scrolls to the newest. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        if (layout != null) layout.scrollToEnd();
    }

    public MessageInfo getItem(int position) {
        return provider.getDataSource().get(position);
    }

    @Override
    public int getItemCount() {
        return provider == null ? 0 : provider.getDataSource().size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(row, 6);
        row.setPadding(pad, pad, pad, pad);
        row.addView(new CheckBox(parent.getContext()));
        row.addView(new ImageView(parent.getContext()));
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, 0);
        column.addView(new TextView(parent.getContext()));
        TextView content = new TextView(parent.getContext());
        content.setPadding(pad * 2, pad, pad * 2, pad);
        column.addView(content);
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new ImageView(parent.getContext()));
        TextView tip = new TextView(parent.getContext());
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.GRAY);
        row.addView(tip, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder h, int index) {
        final MessageInfo info = getItem(index);
        final int position = index + 1;
        MessageLayout l = layout;
        h.itemView.setBackgroundColor(l.itemBGColor);
        h.check.setVisibility(l.multiSelect ? View.VISIBLE : View.GONE);
        h.check.setChecked(l.selected.contains(info));
        boolean tip = info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS;
        h.tip.setVisibility(tip ? View.VISIBLE : View.GONE);
        h.column.setVisibility(tip ? View.GONE : View.VISIBLE);
        h.tip.setText(tip ? String.valueOf(info.getExtra()) : "");
        boolean self = info.isSelf();
        h.leftAvatar.setVisibility(!tip && !self && !l.live ? View.VISIBLE : View.GONE);
        h.rightAvatar.setVisibility(!tip && self && !l.live ? View.VISIBLE : View.GONE);
        // Avatars here show only the fixed resource that MessageLayout.setAvatar gives, or nothing
        // when it is 0. The kit also loads each sender's own face image.
        for (ImageView avatar : new ImageView[]{h.leftAvatar, h.rightAvatar}) {
            avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(avatar, l.avatarSize[0]), dp(avatar, l.avatarSize[1])));
            if (l.avatar != 0) avatar.setImageResource(l.avatar);
            else avatar.setImageDrawable(null);
        }
        h.column.setGravity(self && !l.live ? Gravity.END : Gravity.START);
        h.name.setText(info.getGroupNameCard());
        h.name.setTextColor(l.nameFontColor);
        h.name.setTextSize(l.nameFontSize);
        h.name.setVisibility(l.live ? View.VISIBLE : self ? l.rightNameVisibility : l.leftNameVisibility);
        String text = MessageInfoUtil.describe(info);
        if (info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) text = "(发送失败) " + text;
        h.content.setText(text);
        h.content.setTextSize(l.chatContextFontSize);
        h.content.setTextColor(self ? l.rightChatContentFontColor : l.leftChatContentFontColor);
        h.content.setBackground(self && !l.live ? l.rightBubble : l.leftBubble);

        h.itemView.setOnClickListener(v -> {
            if (l.multiSelect && l.onItemClickListener != null) l.onItemClickListener.onSelector(position, info);
        });
        h.content.setOnClickListener(v -> {
            if (l.onItemClickListener == null) return;
            if (l.multiSelect) l.onItemClickListener.onSelector(position, info);
            else if (info.getMsgType() == MessageInfo.MSG_TYPE_RED_ENVELOPE) l.onItemClickListener.onRedEnvelopClick(position, info);
        });
        h.content.setOnLongClickListener(v -> {
            if (l.onItemClickListener != null) l.onItemClickListener.onMessageLongClick(v, position, info);
            return true;
        });
        View.OnClickListener icon = v -> {
            if (l.onItemClickListener != null) l.onItemClickListener.onUserIconClick(v, position, info);
        };
        h.leftAvatar.setOnClickListener(icon);
        h.rightAvatar.setOnClickListener(icon);
    }

    private static int dp(View v, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, v.getResources().getDisplayMetrics());
    }
}
