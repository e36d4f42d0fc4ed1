// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native library cannot load on the JVM:
// group members with their roles, online counts, roles, muting and kicking.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V2TIMGroupManager {
    private final V2TIMManager device;

    V2TIMGroupManager(V2TIMManager device) {
        this.device = device;
    }

    /** The listed users who are in the group (others are left out), with their roles. */
    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        if (!device.loggedIn(callback)) return;
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        synchronized (IMCloud.class) {
            IMCloud.Group g = IMCloud.groups.get(groupID);
            if (g == null) {
                IMCloud.fail(callback, IMCloud.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (String id : memberList) {
                V2TIMGroupMemberFullInfo m = g.members.get(id);
                if (m != null) out.add(IMCloud.view(m));
            }
        }
        IMCloud.ok(callback, out);
    }

    /** Members of the group that are logged in on some device now. */
    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        if (!device.loggedIn(callback)) return;
        int count = 0;
        synchronized (IMCloud.class) {
            IMCloud.Group g = IMCloud.groups.get(groupID);
            if (g == null) {
                IMCloud.fail(callback, IMCloud.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (String id : g.members.keySet()) {
                for (V2TIMManager d : IMCloud.devices) {
                    if (id.equals(d.loginUser)) {
                        count++;
                        break;
                    }
                }
            }
        }
        IMCloud.ok(callback, count);
    }

    /** The owner makes a member an admin (V2TIM_GROUP_MEMBER_ROLE_ADMIN) or a member again. */
    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        if (!device.loggedIn(callback)) return;
        synchronized (IMCloud.class) {
            IMCloud.Group g = device.member(groupID, callback);
            if (g == null) return;
            V2TIMGroupMemberFullInfo target = g.members.get(userID);
            if (g.members.get(device.loginUser).role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                    || target == null || target == g.members.get(device.loginUser)
                    || role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                IMCloud.fail(callback, IMCloud.ERR_NO_PERMISSION, "no permission");
                return;
            }
            target.role = role;
        }
        IMCloud.ok(callback);
    }

    /** Admins and the owner mute a member of lower rank for seconds (0 lifts it); all members hear of it. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        if (!device.loggedIn(callback)) return;
        if (userID == null || userID.isEmpty()) {
            IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        synchronized (IMCloud.class) {
            IMCloud.Group g = device.member(groupID, callback);
            if (g == null) return;
            if (!g.members.containsKey(userID) || !IMCloud.outranks(g, device.loginUser, userID)) {
                IMCloud.fail(callback, IMCloud.ERR_NO_PERMISSION, "no permission");
                return;
            }
            g.members.get(userID).muteUntil = seconds <= 0 ? 0 : IMCloud.now() + seconds;
            IMCloud.tip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_MEMBER_INFO_CHANGE, device.loginUser,
                    Arrays.<V2TIMGroupMemberInfo>asList(IMCloud.view(g.members.get(userID))),
                    Arrays.asList(new V2TIMGroupMemberChangeInfo(userID, Math.max(seconds, 0))), null);
        }
        IMCloud.ok(callback);
    }

    /** Admins and the owner remove members of lower rank (at least one); those kicked hear of it too. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMCallback callback) {
        if (!device.loggedIn(callback)) return;
        if (memberList == null || memberList.isEmpty()) {
            IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "memberList is empty");
            return;
        }
        synchronized (IMCloud.class) {
            IMCloud.Group g = device.member(groupID, callback);
            if (g == null) return;
            List<V2TIMGroupMemberInfo> kicked = new ArrayList<>();
            for (String id : memberList) {
                if (!g.members.containsKey(id) || !IMCloud.outranks(g, device.loginUser, id)) {
                    IMCloud.fail(callback, IMCloud.ERR_NO_PERMISSION, "no permission");
                    return;
                }
                kicked.add(IMCloud.view(g.members.get(id)));
            }
            List<String> before = new ArrayList<>(g.members.keySet());
            for (String id : memberList) g.members.remove(id);
            IMCloud.tip(g, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED, device.loginUser, kicked, null, before);
        }
        IMCloud.ok(callback);
    }
}
