// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), which is not served:
// the messages of the open chat, oldest first; the list adapter showing them is told of changes.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider {
    private final List<MessageInfo> data = new ArrayList<>();
    private MessageListAdapter adapter;

    public List<MessageInfo> getDataSource() {
        return data;
    }

    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Appends the message; the same message (same object or id) again replaces the one shown. */
    public boolean addMessageInfo(MessageInfo info) {
        if (info == null) return false;
        int i = indexOf(info);
        if (i >= 0) {
            data.set(i, info);
        } else {
            data.add(info);
        }
        changed();
        return true;
    }

    /** Adds older messages (oldest first) before the others when front, else after them. */
    public boolean addMessageList(List<MessageInfo> list, boolean front) {
        List<MessageInfo> add = new ArrayList<>();
        for (MessageInfo m : list) {
            if (m != null && indexOf(m) < 0) add.add(m);
        }
        data.addAll(front ? 0 : data.size(), add);
        changed();
        return true;
    }

    public boolean updateMessageInfo(MessageInfo info) {
        int i = indexOf(info);
        if (i < 0) return false;
        data.set(i, info);
        changed();
        return true;
    }

    public boolean deleteMessageInfo(MessageInfo info) {
        int i = indexOf(info);
        if (i < 0) return false;
        data.remove(i);
        changed();
        return true;
    }

    public void clear() {
        data.clear();
        changed();
    }

    private int indexOf(MessageInfo info) {
        for (int i = 0; i < data.size(); i++) {
            MessageInfo m = data.get(i);
            if (m == info || (!info.getId().isEmpty() && info.getId().equals(m.getId()))) return i;
        }
        return -1;
    }

    private void changed() {
        if (adapter != null) adapter.notifyDataChanged();
    }
}
