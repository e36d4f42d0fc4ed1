package com.renmero.tengxunim.wight;

/** A video held by the cloud VOD service: its file id and playback signature. */
public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
