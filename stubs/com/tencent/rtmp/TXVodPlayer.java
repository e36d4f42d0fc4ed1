// Stand-in for the LiteAV SDK (com.tencent.rtmp), whose camera, codecs and stream server are native and not here:
// the video-on-demand player. Every video lasts DURATION_MS of the main looper's clock: startPlay
// reports first frame and play begin (2003, 2004), and the end (2006) comes when that time has been
// played; pause holds the clock, resume goes on (after the end it plays again from the start).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final long DURATION_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::onEnd;
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String playUrl;
    private boolean playing;
    private boolean paused;
    private boolean ended;
    private long played;
    private long resumedAt;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
        show();
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    /** Answers 0, or -1 for a missing URL. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        handler.removeCallbacksAndMessages(null);
        playUrl = url;
        playing = true;
        begin();
        return 0;
    }

    public void pause() {
        if (!playing || paused || ended) return;
        paused = true;
        played += SystemClock.uptimeMillis() - resumedAt;
        handler.removeCallbacks(end);
        show();
    }

    public void resume() {
        if (!playing) return;
        if (ended) {
            begin();
        } else if (paused) {
            paused = false;
            resumedAt = SystemClock.uptimeMillis();
            handler.postDelayed(end, DURATION_MS - played);
            show();
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        paused = false;
        if (view != null && clearLastFrame) view.showContent("");
        return 0;
    }

    public boolean isPlaying() {
        return playing && !paused && !ended;
    }

    /** Stand-in only: the URL being played (the last one given). */
    public String getPlayUrl() {
        return playUrl;
    }

    private void begin() {
        paused = false;
        ended = false;
        played = 0;
        resumedAt = SystemClock.uptimeMillis();
        show();
        report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "渲染首个视频数据包");
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "视频播放开始");
        handler.postDelayed(end, DURATION_MS);
    }

    private void onEnd() {
        ended = true;
        show();
        report(TXLiveConstants.PLAY_EVT_PLAY_END, "视频播放结束");
    }

    private void show() {
        if (view != null && playing) {
            view.showContent((ended ? "播放结束 " : paused ? "已暂停 " : "播放中 ") + playUrl);
        }
    }

    private void report(int event, String msg) {
        handler.post(() -> {
            if (listener != null) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", msg);
                listener.onPlayEvent(this, event, param);
            }
        });
    }
}
