// Stand-in for the LiteAV SDK (com.tencent.liteav.audio), whose audio mixer is native: background music.
// Nothing is heard; the observer of a track hears onStart (0, or -1 when the file is missing) on the
// main thread, and the paused state is kept.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TXAudioEffectManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Set<Integer> playing = new HashSet<>();
    private final Set<Integer> paused = new HashSet<>();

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
        if (code == 0) playing.add(param.id);
        handler.post(() -> {
            TXMusicPlayObserver o = observers.get(param.id);
            if (o != null) o.onStart(param.id, code);
        });
        return code == 0;
    }

    public void pausePlayMusic(int id) {
        if (playing.contains(id)) paused.add(id);
    }

    public void resumePlayMusic(int id) {
        paused.remove(id);
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }
}
