// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native library cannot load on the JVM:
// this user's conversations: one-to-one chats with messages and the groups it is in (live rooms,
// AVChatRoom, have none), newest message first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final V2TIMManager device;

    V2TIMConversationManager(V2TIMManager device) {
        this.device = device;
    }

    /** nextSeq is the index to start from (0 first). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!device.loggedIn(callback)) return;
        String me = device.loginUser;
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (IMCloud.class) {
            Map<String, String> mine = IMCloud.remarks.get(me);
            for (Map.Entry<String, List<V2TIMMessage>> e : IMCloud.c2c.entrySet()) {
                String[] pair = e.getKey().split("\\|");
                if (!pair[0].equals(me) && !pair[1].equals(me)) continue;
                V2TIMConversation c = new V2TIMConversation();
                c.type = V2TIMConversation.V2TIM_C2C;
                c.userID = pair[0].equals(me) ? pair[1] : pair[0];
                V2TIMUserFullInfo u = IMCloud.user(c.userID);
                String remark = mine == null ? null : mine.get(c.userID);
                c.showName = remark != null && !remark.isEmpty() ? remark : !u.nickName.isEmpty() ? u.nickName : c.userID;
                c.faceUrl = u.faceUrl;
                c.lastMessage = last(e.getValue());
                if (c.lastMessage != null) all.add(c);
            }
            for (IMCloud.Group g : IMCloud.groups.values()) {
                if (!g.members.containsKey(me) || V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(g.type)) continue;
                V2TIMConversation c = new V2TIMConversation();
                c.type = V2TIMConversation.V2TIM_GROUP;
                c.groupID = g.id;
                // Group conversations get no face URL in this stub, whereas the SDK reports the
                // group's avatar for them.
                c.showName = g.name.isEmpty() ? g.id : g.name;
                c.lastMessage = last(g.messages);
                all.add(c);
            }
        }
        Collections.sort(all, (a, b) -> Long.compare(time(b), time(a)));
        V2TIMConversationResult r = new V2TIMConversationResult();
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        r.conversationList = new ArrayList<>(all.subList(from, to));
        r.nextSeq = to;
        r.finished = to >= all.size();
        IMCloud.ok(callback, r);
    }

    private V2TIMMessage last(List<V2TIMMessage> messages) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!device.deleted.contains(messages.get(i).msgID)) return messages.get(i).copyFor(device);
        }
        return null;
    }

    private static long time(V2TIMConversation c) {
        return c.lastMessage == null ? 0 : c.lastMessage.seq;
    }
}
