// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the camera pusher. startPusher reports connect and push-begin (1001, 1002), startCameraPreview reports
// camera-opened (1003), each later on the main thread, to whatever listener is set by then.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private static final int MAX_ZOOM = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    /**
     * This stub never calls onNetStatus on this listener, whereas the real pusher keeps reporting
     * network status while it pushes.
     */
    private ITXLivePushListener listener;
    private TXCloudVideoView preview;
    private String pushUrl;
    private boolean pushing;
    private boolean paused;
    private boolean frontCamera = true;
    private boolean mute;

    public TXLivePusher(Context context) {
    }

    /**
     * The config is ignored here, while the real pusher applies its settings, such as GOP,
     * hardware acceleration and the pause image.
     */
    public void setConfig(TXLivePushConfig config) {
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    public void setMirror(boolean mirror) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setExposureCompensation(float value) {
    }

    /** Answers 0, or -1 for a missing URL or one that is not rtmp://. */
    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        pushUrl = url;
        pushing = true;
        paused = false;
        show();
        report(TXLiveConstants.PUSH_EVT_CONNECT_SUCC, "已经连接推流服务器");
        report(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, "已经与服务器握手完毕,开始推流");
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
        handler.removeCallbacksAndMessages(null);
        show();
    }

    public void pausePusher() {
        if (pushing) paused = true;
        show();
    }

    public void resumePusher() {
        paused = false;
        show();
    }

    public boolean isPushing() {
        return pushing;
    }

    /** Stand-in only: the URL being pushed to (the last one given). */
    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        show();
    }

    public void startScreenCapture() {
    }

    public void stopScreenCapture() {
    }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        show();
        report(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC, "打开摄像头成功");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        if (preview != null && clearLastFrame) preview.showContent("");
        preview = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        show();
    }

    /** The front camera has no flash: false there. */
    public boolean turnOnFlashLight(boolean enable) {
        return !frontCamera;
    }

    /**
     * This stub always answers a fixed 5, whereas the real SDK answers what the open camera
     * supports.
     */
    public int getMaxZoom() {
        return MAX_ZOOM;
    }

    public boolean setZoom(int value) {
        return value >= 1 && value <= MAX_ZOOM;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    private void show() {
        if (preview == null) return;
        String camera = (frontCamera ? "前置摄像头" : "后置摄像头") + (mute ? " · 静音" : "");
        preview.showContent(!pushing ? camera : paused ? camera + " · 已暂停推流" : camera + " · 推流中");
    }

    private void report(int event, String msg) {
        handler.post(() -> {
            if (listener != null) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", msg);
                listener.onPushEvent(event, param);
            }
        });
    }
}
