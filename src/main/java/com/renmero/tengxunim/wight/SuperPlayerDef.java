package com.renmero.tengxunim.wight;

/** States and display modes of SuperPlayerView. */
public class SuperPlayerDef {

    public enum PlayerState {
        PLAYING, PAUSE, END
    }

    /** FLOAT is a floating window; SuperPlayerView has none and never enters it. */
    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }
}
