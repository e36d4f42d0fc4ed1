// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the live player. startPlay reports connect, stream begin, first frame and play begin (2001-2004)
// later on the main thread to whatever listener is set by then; a live stream has no end.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_MP4 = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String playUrl;
    private int playType;
    private boolean playing;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
        show();
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    /** Answers 0; -1 for a missing URL, -3 for an unknown type. */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) return -1;
        if (type != PLAY_TYPE_LIVE_RTMP && type != PLAY_TYPE_LIVE_FLV && type != PLAY_TYPE_VOD_MP4) return -3;
        handler.removeCallbacksAndMessages(null);
        playUrl = url;
        playType = type;
        playing = true;
        paused = false;
        show();
        report(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, "已连接服务器");
        report(TXLiveConstants.PLAY_EVT_RTMP_STREAM_BEGIN, "已连接服务器，开始拉流");
        report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "渲染首个视频数据包");
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "视频播放开始");
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        paused = false;
        if (view != null && clearLastFrame) view.showContent("");
        return 0;
    }

    public void pause() {
        if (playing) paused = true;
        show();
    }

    public void resume() {
        paused = false;
        show();
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    /** Stand-in only: the URL being played (the last one given). */
    public String getPlayUrl() {
        return playUrl;
    }

    /** Stand-in only: the type startPlay was given. */
    public int getPlayType() {
        return playType;
    }

    public int switchStream(String url) {
        if (!playing || url == null || url.isEmpty()) return -1;
        playUrl = url;
        show();
        return 0;
    }

    public void setVolume(int volume) {
    }

    public void setAudioRoute(int route) {
    }

    private void show() {
        if (view != null && playing) view.showContent((paused ? "已暂停 " : "播放中 ") + playUrl);
    }

    private void report(int event, String msg) {
        handler.post(() -> {
            if (listener != null) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", msg);
                listener.onPlayEvent(event, param);
            }
        });
    }
}
