// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the push settings, kept as given.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    int videoEncodeGop = 3;
    int hardwareAcceleration = 2;
    boolean touchFocus = true;
    boolean pureAudio;
    Bitmap pauseImg;
    int pauseTime = 300;
    int pauseFps = 5;
    int pauseFlag = 1;
    boolean enableZoom;
    int homeOrientation = 1;
    Bitmap watermark;

    public void setVideoEncodeGop(int gop) {
        videoEncodeGop = gop;
    }

    public void setHardwareAcceleration(int mode) {
        hardwareAcceleration = mode;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void enablePureAudioPush(boolean enable) {
        pureAudio = enable;
    }

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    public void setPauseImg(int time, int fps) {
        pauseTime = time;
        pauseFps = fps;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setEnableZoom(boolean enable) {
        enableZoom = enable;
    }

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }

    public void setWatermark(Bitmap watermark, float x, float y, float width) {
        this.watermark = watermark;
    }
}
