// Stand-in for the Tencent IM service behind the IM SDK (com.tencent.imsdk.v2): accounts, groups with
// their members and roles, and the messages of groups and one-to-one chats, kept in memory for the
// whole process. Every V2TIMManager (this phone's, and any otherDevice()) talks to it, so what one
// device sends reaches the listeners of the others. Callbacks and deliveries run on the main thread.
// The public static methods are the service's own side (what a backend does through its REST API).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IMCloud {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_OWNER_CANNOT_QUIT = 10009;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_MUTED = 10017;
    static final int ERR_GROUP_ID_IN_USE = 10021;

    static final class Group {
        String id;
        String type;
        String name;
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final List<V2TIMMessage> messages = new ArrayList<>();
    }

    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final Map<String, List<V2TIMMessage>> c2c = new LinkedHashMap<>();
    static final Map<String, Map<String, String>> remarks = new HashMap<>();
    static final List<V2TIMManager> devices = new ArrayList<>();
    private static long lastId;

    private IMCloud() {
    }

    /** Forgets every account, group and message and logs every device out. */
    public static synchronized void reset() {
        users.clear();
        groups.clear();
        c2c.clear();
        remarks.clear();
        for (V2TIMManager d : devices) {
            d.loginUser = null;
            d.localData.clear();
            d.deleted.clear();
        }
    }

    /** Creates or updates an account's profile (a backend imports its users' names this way). */
    public static synchronized void importAccount(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo u = user(userID);
        u.setNickname(nickName);
        u.setFaceUrl(faceUrl);
    }

    /** Creates a group owned by ownerID (as a backend does for a live room); false if the id is taken. */
    public static synchronized boolean createGroup(String groupID, String groupType, String groupName, String ownerID) {
        if (groupID == null || groupID.isEmpty() || groups.containsKey(groupID)) {
            return false;
        }
        Group g = new Group();
        g.id = groupID;
        g.type = groupType;
        g.name = groupName == null ? "" : groupName;
        V2TIMGroupMemberFullInfo owner = newMember(ownerID);
        owner.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
        g.members.put(ownerID, owner);
        groups.put(groupID, g);
        return true;
    }

    /** Sends a custom message to a group in senderID's name; false if there is no such group. */
    public static boolean sendGroupCustomMessage(String groupID, String senderID, byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data);
        m.groupID = groupID;
        synchronized (IMCloud.class) {
            if (!groups.containsKey(groupID)) {
                return false;
            }
            store(m, senderID);
        }
        fanOut(m, null, null);
        return true;
    }

    /**
     * Removes a group (as a backend does when a live room closes); the devices of its members, other
     * than opUserID's, hear onGroupDismissed. False if there is no such group.
     */
    public static boolean dismissGroup(String groupID, String opUserID) {
        final List<V2TIMManager> targets = new ArrayList<>();
        final V2TIMGroupMemberInfo op;
        synchronized (IMCloud.class) {
            Group g = groups.remove(groupID);
            if (g == null) {
                return false;
            }
            V2TIMGroupMemberFullInfo member = g.members.get(opUserID);
            op = view(member != null ? member : newMember(opUserID));
            for (V2TIMManager d : devices) {
                if (d.loginUser != null && !d.loginUser.equals(opUserID) && g.members.containsKey(d.loginUser)) {
                    targets.add(d);
                }
            }
        }
        for (V2TIMManager d : targets) {
            post(() -> {
                for (V2TIMGroupListener l : d.groupListeners) l.onGroupDismissed(groupID, op);
            });
        }
        return true;
    }

    // ---- used by the SDK classes ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo u = users.get(id);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = id;
            users.put(id, u);
        }
        return u;
    }

    static V2TIMGroupMemberFullInfo newMember(String userID) {
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.userID = userID;
        m.joinTime = now();
        return m;
    }

    /** A member as others see it now: its profile's name and face. */
    static V2TIMGroupMemberFullInfo view(V2TIMGroupMemberFullInfo m) {
        V2TIMGroupMemberFullInfo c = m.copy();
        V2TIMUserFullInfo u = user(m.userID);
        c.nickName = u.nickName;
        c.faceUrl = u.faceUrl;
        return c;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String c2cKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** Gives the message its id, time and sender and files it in its group or chat. */
    static void store(V2TIMMessage m, String senderID) {
        m.seq = ++lastId;
        m.msgID = "msg-" + m.seq;
        m.timestamp = now();
        m.sender = senderID;
        V2TIMUserFullInfo u = user(senderID);
        m.nickName = u.nickName;
        m.faceUrl = u.faceUrl;
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (m.groupID != null) {
            Group g = groups.get(m.groupID);
            V2TIMGroupMemberFullInfo member = g.members.get(senderID);
            m.nameCard = member == null ? "" : member.nameCard;
            g.messages.add(m);
        } else {
            List<V2TIMMessage> list = c2c.get(c2cKey(senderID, m.receiver));
            if (list == null) {
                list = new ArrayList<>();
                c2c.put(c2cKey(senderID, m.receiver), list);
            }
            list.add(m);
        }
    }

    /**
     * Hands a copy of the message to every logged-in device that should get it, except the one
     * that sent it: the group's members (or the given list, for members who have just left) or the
     * receiver of a one-to-one message.
     */
    static void fanOut(V2TIMMessage m, V2TIMManager from, List<String> recipients) {
        List<V2TIMManager> targets = new ArrayList<>();
        synchronized (IMCloud.class) {
            for (V2TIMManager d : devices) {
                String u = d.loginUser;
                if (d == from || u == null) continue;
                boolean gets;
                if (recipients != null) {
                    gets = recipients.contains(u);
                } else if (m.groupID != null) {
                    Group g = groups.get(m.groupID);
                    gets = g != null && g.members.containsKey(u);
                } else {
                    gets = u.equals(m.receiver);
                }
                if (gets) targets.add(d);
            }
        }
        for (V2TIMManager d : targets) {
            V2TIMMessage copy = m.copyFor(d);
            post(() -> d.receive(copy));
        }
    }

    /** Files a group tip (join, quit, kick, mute) and sends it to the recipients. */
    static void tip(Group g, int type, String opUser, List<V2TIMGroupMemberInfo> members,
                    List<V2TIMGroupMemberChangeInfo> changes, List<String> recipients) {
        V2TIMGroupTipsElem t = new V2TIMGroupTipsElem();
        t.type = type;
        t.groupID = g.id;
        V2TIMGroupMemberFullInfo op = g.members.get(opUser);
        t.opMember = op != null ? view(op) : view(newMember(opUser));
        t.memberList = members;
        t.memberChangeInfoList = changes == null ? Collections.<V2TIMGroupMemberChangeInfo>emptyList() : changes;
        t.memberCount = g.members.size();
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS;
        m.groupTipsElem = t;
        m.groupID = g.id;
        store(m, opUser);
        fanOut(m, null, recipients);
    }

    static int rank(V2TIMGroupMemberFullInfo m) {
        return m == null ? 0 : m.role;
    }

    /** Whether op may mute or kick target: admins and owners, over members of lower rank. */
    static boolean outranks(Group g, String op, String target) {
        V2TIMGroupMemberFullInfo o = g.members.get(op);
        return rank(o) >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                && rank(o) > rank(g.members.get(target));
    }

    /** Messages newest first, older than last (all when last is null), at most count. */
    static List<V2TIMMessage> page(List<V2TIMMessage> all, V2TIMManager d, int count, V2TIMMessage last) {
        List<V2TIMMessage> out = new ArrayList<>();
        int i = all.size() - 1;
        if (last != null) {
            while (i >= 0 && !all.get(i).msgID.equals(last.msgID)) i--;
            i--;
        }
        for (; i >= 0 && out.size() < count; i--) {
            if (!d.deleted.contains(all.get(i).msgID)) out.add(all.get(i).copyFor(d));
        }
        return out;
    }
}
