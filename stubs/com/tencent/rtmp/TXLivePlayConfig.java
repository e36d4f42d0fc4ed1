// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the live play settings (nothing here acts on them).
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean enable) {
    }

    public void setCacheTime(float time) {
    }

    public void setMaxAutoAdjustCacheTime(float time) {
    }

    public void setMinAutoAdjustCacheTime(float time) {
    }

    public void setVideoBlockThreshold(int threshold) {
    }

    public void setConnectRetryInterval(int interval) {
    }

    public void setEnableMessage(boolean enable) {
    }

    public void enableAEC(boolean enable) {
    }

    public void setRtmpChannelType(int type) {
    }
}
