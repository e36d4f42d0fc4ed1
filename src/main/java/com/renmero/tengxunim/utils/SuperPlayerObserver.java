package com.renmero.tengxunim.utils;

/**
 * Base of the player helpers that watch a SuperPlayerView (SuperPlaerUtils); the view's callbacks
 * come through SuperPlayerView.OnSuperPlayerViewCallback.
 */
public abstract class SuperPlayerObserver {
}
