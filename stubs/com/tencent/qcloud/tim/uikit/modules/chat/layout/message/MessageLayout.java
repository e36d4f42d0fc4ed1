// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the message list of a chat, with the look its setters give the rows, the long-press menu and
// (this project's additions) live mode, the user's group role, item background and multi-select.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    int avatarRadius;
    int avatar;
    int[] avatarSize = {40, 40};
    Drawable leftBubble;
    Drawable rightBubble;
    int chatContextFontSize = 15;
    int leftChatContentFontColor = Color.BLACK;
    int rightChatContentFontColor = Color.BLACK;
    int leftNameVisibility = VISIBLE;
    int rightNameVisibility = GONE;
    int nameFontColor = Color.GRAY;
    int nameFontSize = 12;
    int itemBGColor = Color.TRANSPARENT;
    boolean live;
    int role;
    boolean multiSelect;
    final List<MessageInfo> selected = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    private OnPopActionClickListener popActionClickListener;

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        /** A row tapped in multi-select mode. */
        void onSelector(int position, MessageInfo messageInfo);

        void onRedEnvelopClick(int position, MessageInfo messageInfo);
    }

    /** The long-press menu's actions (copy is done here). */
    public interface OnPopActionClickListener {
        void onDeleteMessageClick(int position, MessageInfo messageInfo);

        void onMultiSelectClick(int position, MessageInfo messageInfo);

        void onBannedClick(int position, MessageInfo messageInfo);

        void onKickedOutClick(int position, MessageInfo messageInfo);
    }

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof MessageListAdapter) ((MessageListAdapter) adapter).setMessageLayout(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        popActionClickListener = listener;
    }

    /**
     * The menu for the message at position (its index in the chat): 复制 for text, 删除, 多选, and for
     * an admin or owner on another member's group message 禁言 and 踢出. Tips have none.
     */
    public void showItemPopMenu(final int position, final MessageInfo info, View anchor) {
        if (info == null || info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS) return;
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) menu.getMenu().add(0, 1, 1, "复制");
        menu.getMenu().add(0, 2, 2, "删除");
        menu.getMenu().add(0, 3, 3, "多选");
        if (info.isGroup() && !info.isSelf() && role >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            menu.getMenu().add(0, 4, 4, "禁言");
            menu.getMenu().add(0, 5, 5, "踢出");
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(info.getExtra())));
            } else if (popActionClickListener != null) {
                switch (item.getItemId()) {
                    case 2:
                        popActionClickListener.onDeleteMessageClick(position, info);
                        break;
                    case 3:
                        popActionClickListener.onMultiSelectClick(position, info);
                        break;
                    case 4:
                        popActionClickListener.onBannedClick(position, info);
                        break;
                    default:
                        popActionClickListener.onKickedOutClick(position, info);
                }
            }
            return true;
        });
        menu.show();
    }

    /**
     * Turns the check boxes on (with nothing selected) or off; after off the last selection stays
     * readable, as the delete bar's actions read it after leaving multi-select.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        if (multiSelect) selected.clear();
        refresh();
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /** Selects the message, or unselects it if selected; answers whether it is selected now. */
    public boolean toggleSelect(MessageInfo info) {
        boolean now = !selected.remove(info);
        if (now) selected.add(info);
        refresh();
        return now;
    }

    public List<MessageInfo> getSelectList() {
        return new ArrayList<>(selected);
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) scrollToPosition(getAdapter().getItemCount() - 1);
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    public void setAvatar(int resId) {
        avatar = resId;
        refresh();
    }

    /** Width and height in dp. */
    public void setAvatarSize(int[] size) {
        avatarSize = size;
        refresh();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        refresh();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        refresh();
    }

    /** In sp. */
    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
        refresh();
    }

    public void setLeftNameVisibility(int visibility) {
        leftNameVisibility = visibility;
        refresh();
    }

    public void setRightNameVisibility(int visibility) {
        rightNameVisibility = visibility;
        refresh();
    }

    public void setNameFontColor(int color) {
        nameFontColor = color;
        refresh();
    }

    /** In sp. */
    public void setNameFontSize(int size) {
        nameFontSize = size;
        refresh();
    }

    public void setItemBGColor(int color) {
        itemBGColor = color;
        refresh();
    }

    /** Live rooms show no avatars and show every sender's name. */
    public void setIsLive(boolean live) {
        this.live = live;
        refresh();
    }

    /** The user's role in the group (V2TIMGroupMemberFullInfo roles); admins and owners get 禁言 and 踢出. */
    public void setRole(int role) {
        this.role = role;
    }

    private void refresh() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }
}
