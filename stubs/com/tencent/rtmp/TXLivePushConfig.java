// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the push settings (nothing here acts on them).
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public void setVideoEncodeGop(int gop) {
    }

    public void setHardwareAcceleration(int mode) {
    }

    public void setTouchFocus(boolean touchFocus) {
    }

    public void enablePureAudioPush(boolean enable) {
    }

    public void setPauseImg(Bitmap bitmap) {
    }

    public void setPauseImg(int time, int fps) {
    }

    public void setPauseFlag(int flag) {
    }

    public void setEnableZoom(boolean enable) {
    }

    public void setHomeOrientation(int orientation) {
    }

    public void setWatermark(Bitmap watermark, float x, float y, float width) {
    }
}
