package com.renmero.tengxunim.wight;

/**
 * Handed to SuperPlayerView for its pause dialog. SuperPlayerView shows no pause dialog, so
 * nothing is ever asked of it.
 */
public interface PuaseDialogCancle {
}
