package com.renmero.tengxunim.wight;

/** What SuperPlayerView is to play: the video's address. */
public class SuperPlayerModel {
    public String url = "";
}
