// Stand-in for the LiteAV SDK (com.tencent.liteav.audio), whose audio mixer is native: background music.
// Nothing is heard; the observer of a track hears onStart (0, or -1 when the file is missing) on the
// main thread.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();

    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        int code = param.path != null && new File(param.path).exists() ? 0 : -1;
        handler.post(() -> {
            TXMusicPlayObserver o = observers.get(param.id);
            if (o != null) o.onStart(param.id, code);
        });
        return code == 0;
    }

    public void pausePlayMusic(int id) {
    }

    public void resumePlayMusic(int id) {
    }

    public void stopPlayMusic(int id) {
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }
}
