// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the live play settings, kept as given.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjustCacheTime = true;
    float cacheTime = 5;
    float maxAutoAdjustCacheTime = 5;
    float minAutoAdjustCacheTime = 1;
    int videoBlockThreshold = 800;
    int connectRetryInterval = 3;
    boolean enableMessage;
    boolean enableAEC;
    int rtmpChannelType;

    public void setAutoAdjustCacheTime(boolean enable) {
        autoAdjustCacheTime = enable;
    }

    public void setCacheTime(float time) {
        cacheTime = time;
    }

    public void setMaxAutoAdjustCacheTime(float time) {
        maxAutoAdjustCacheTime = time;
    }

    public void setMinAutoAdjustCacheTime(float time) {
        minAutoAdjustCacheTime = time;
    }

    public void setVideoBlockThreshold(int threshold) {
        videoBlockThreshold = threshold;
    }

    public void setConnectRetryInterval(int interval) {
        connectRetryInterval = interval;
    }

    public void setEnableMessage(boolean enable) {
        enableMessage = enable;
    }

    public void enableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void setRtmpChannelType(int type) {
        rtmpChannelType = type;
    }
}
