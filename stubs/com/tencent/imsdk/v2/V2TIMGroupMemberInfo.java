// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native library cannot load on the JVM:
// a group member as seen in messages and group events.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID = "";
    String nickName = "";
    String nameCard = "";
    String faceUrl = "";

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
