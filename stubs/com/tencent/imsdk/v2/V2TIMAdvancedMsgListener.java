// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native library cannot load on the JVM:
// receives every new message (text, custom, group tips) of this user.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
