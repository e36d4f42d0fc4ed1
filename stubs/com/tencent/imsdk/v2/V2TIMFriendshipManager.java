// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native library cannot load on the JVM:
// what this user knows of other users: their profiles and the remarks it gave them.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMFriendshipManager {
    private final V2TIMManager device;

    V2TIMFriendshipManager(V2TIMManager device) {
        this.device = device;
    }

    /** One result per id, in order; a user never seen has an empty profile. */
    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        if (!device.loggedIn(callback)) return;
        List<V2TIMFriendInfoResult> out = new ArrayList<>();
        synchronized (IMCloud.class) {
            Map<String, String> mine = IMCloud.remarks.get(device.loginUser);
            for (String id : userIDList) {
                V2TIMFriendInfo f = new V2TIMFriendInfo();
                f.userID = id;
                f.userProfile = IMCloud.user(id).copy();
                String remark = mine == null ? null : mine.get(id);
                f.friendRemark = remark == null ? "" : remark;
                V2TIMFriendInfoResult r = new V2TIMFriendInfoResult();
                r.friendInfo = f;
                out.add(r);
            }
        }
        IMCloud.ok(callback, out);
    }

    /** Stores the remark this user gives info's user. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        if (!device.loggedIn(callback)) return;
        synchronized (IMCloud.class) {
            Map<String, String> mine = IMCloud.remarks.get(device.loginUser);
            if (mine == null) {
                mine = new java.util.HashMap<>();
                IMCloud.remarks.put(device.loginUser, mine);
            }
            mine.put(info.getUserID(), info.getFriendRemark());
        }
        IMCloud.ok(callback);
    }
}
