package com.renmero.tengxunim.wight;

/** States and display modes of SuperPlayerView. */
public class SuperPlayerDef {

    public enum PlayerState {
        PLAYING, PAUSE, END
    }

    public enum PlayerMode {
        WINDOW, FULLSCREEN
    }
}
