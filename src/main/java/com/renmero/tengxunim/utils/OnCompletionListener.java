package com.renmero.tengxunim.utils;

/**
 * Told by SuperPlayerView when the video it plays has reached its end.
 */
public interface OnCompletionListener {
    void onCompletion();
}
