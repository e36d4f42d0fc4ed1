// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native library cannot load on the JVM:
// the SDK's entry point. getInstance() is this phone; otherDevice() (stand-in only) is another phone
// on the same in-memory service (IMCloud), e.g. a second user in a test. Each device logs in one user
// and gets the messages and group events of that user on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static V2TIMManager sInstance;

    volatile String loginUser;
    final Map<String, String> localData = new HashMap<>();
    final Set<String> deleted = new HashSet<>();
    final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);

    private V2TIMManager() {
        synchronized (IMCloud.class) {
            IMCloud.devices.add(this);
        }
    }

    public static synchronized V2TIMManager getInstance() {
        if (sInstance == null) {
            sInstance = new V2TIMManager();
        }
        return sInstance;
    }

    /** Stand-in only: a new device on the same service, with its own login and listeners. */
    public static V2TIMManager otherDevice() {
        return new V2TIMManager();
    }

    public static V2TIMMessageManager getMessageManager() {
        return getInstance().messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return getInstance().groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return getInstance().friendshipManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return getInstance().conversationManager;
    }

    // ---- account ----

    /** Any non-empty user id logs in (the service keeps no signatures); the account is made on first login. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        synchronized (IMCloud.class) {
            IMCloud.user(userID);
            // Local custom data and deleted message ids are cleared only when a different user
            // logs in, so they are lost on a switch of users; the SDK keeps local storage per
            // user, so returning to an earlier user brings them back there.
            if (!userID.equals(loginUser)) {
                localData.clear();
                deleted.clear();
            }
            loginUser = userID;
        }
        IMCloud.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        IMCloud.ok(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // The SDK's logging-in status never appears here, because login takes effect before its
        // callback is answered.
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    // ---- groups ----

    /** Joining a group one is in already succeeds and changes nothing. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        // The message argument is ignored here; the SDK sends it as the note of a join request for
        // groups that need approval.
        if (!loggedIn(callback)) return;
        synchronized (IMCloud.class) {
            IMCloud.Group g = IMCloud.groups.get(groupID);
            if (g == null) {
                IMCloud.fail(callback, IMCloud.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!g.members.containsKey(loginUser)) {
                g.members.put(loginUser, IMCloud.newMember(loginUser));
                IMCloud.tip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN, loginUser,
                        Arrays.<V2TIMGroupMemberInfo>asList(IMCloud.view(g.members.get(loginUser))), null, null);
            }
        }
        IMCloud.ok(callback);
    }

    /** The owner cannot quit (it dismisses the group instead). */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!loggedIn(callback)) return;
        synchronized (IMCloud.class) {
            IMCloud.Group g = member(groupID, callback);
            if (g == null) return;
            V2TIMGroupMemberFullInfo me = g.members.get(loginUser);
            if (me.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                IMCloud.fail(callback, IMCloud.ERR_OWNER_CANNOT_QUIT, "the owner cannot quit the group");
                return;
            }
            List<String> before = new ArrayList<>(g.members.keySet());
            g.members.remove(loginUser);
            IMCloud.tip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT, loginUser,
                    Arrays.<V2TIMGroupMemberInfo>asList(IMCloud.view(me)), null, before);
        }
        IMCloud.ok(callback);
    }

    /** Only the owner may dismiss; the other members' devices hear onGroupDismissed. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (!loggedIn(callback)) return;
        synchronized (IMCloud.class) {
            IMCloud.Group g = member(groupID, callback);
            if (g == null) return;
            if (g.members.get(loginUser).role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                IMCloud.fail(callback, IMCloud.ERR_NO_PERMISSION, "only the owner may dismiss the group");
                return;
            }
            IMCloud.dismissGroup(groupID, loginUser);
        }
        IMCloud.ok(callback);
    }

    // ---- simple messages ----

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.send(messageManager.createTextMessage(text), userID, null, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.send(messageManager.createCustomMessage(customData), userID, null, callback);
    }

    /**
     * The priority argument is ignored in this stub, while the SDK uses it to decide which group
     * messages are dropped first when a group sends many at once.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.send(messageManager.createTextMessage(text), null, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.send(messageManager.createCustomMessage(customData), null, groupID, callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) simpleListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    // ---- inside the stand-in ----

    boolean loggedIn(V2TIMCallback callback) {
        if (loginUser != null) return true;
        IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in");
        return false;
    }

    <T> boolean loggedIn(V2TIMValueCallback<T> callback) {
        if (loginUser != null) return true;
        IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "sdk not logged in");
        return false;
    }

    /** The group if it exists and this user is in it; else answers the error and gives null. */
    IMCloud.Group member(String groupID, V2TIMCallback callback) {
        IMCloud.Group g = IMCloud.groups.get(groupID);
        if (g == null) {
            IMCloud.fail(callback, IMCloud.ERR_GROUP_NOT_FOUND, "group not found");
            return null;
        }
        if (!g.members.containsKey(loginUser)) {
            IMCloud.fail(callback, IMCloud.ERR_NO_PERMISSION, "not a member of the group");
            return null;
        }
        return g;
    }

    /** A message reached this device: to the message listeners, and group tips to the group listeners. */
    void receive(V2TIMMessage m) {
        if (loginUser == null) return;
        for (V2TIMAdvancedMsgListener l : advancedListeners) l.onRecvNewMessage(m);
        if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            V2TIMGroupTipsElem t = m.groupTipsElem;
            for (V2TIMGroupListener l : groupListeners) {
                switch (t.type) {
                    case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN:
                        l.onMemberEnter(t.groupID, t.memberList);
                        break;
                    case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT:
                        l.onMemberLeave(t.groupID, t.memberList.get(0));
                        break;
                    case V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED:
                        l.onMemberKicked(t.groupID, t.opMember, t.memberList);
                        break;
                    default:
                        l.onMemberInfoChanged(t.groupID, t.memberChangeInfoList);
                }
            }
            return;
        }
        for (V2TIMSimpleMsgListener l : simpleListeners) {
            boolean text = m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
            byte[] data = m.customElem == null ? null : m.customElem.getData();
            if (m.groupID != null) {
                V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
                sender.userID = m.sender;
                sender.nickName = m.nickName;
                sender.nameCard = m.nameCard;
                sender.faceUrl = m.faceUrl;
                if (text) l.onRecvGroupTextMessage(m.msgID, m.groupID, sender, m.textElem.getText());
                else l.onRecvGroupCustomMessage(m.msgID, m.groupID, sender, data);
            } else {
                V2TIMUserInfo sender = new V2TIMUserInfo();
                sender.userID = m.sender;
                sender.nickName = m.nickName;
                sender.faceUrl = m.faceUrl;
                if (text) l.onRecvC2CTextMessage(m.msgID, sender, m.textElem.getText());
                else l.onRecvC2CCustomMessage(m.msgID, sender, data);
            }
        }
    }
}
