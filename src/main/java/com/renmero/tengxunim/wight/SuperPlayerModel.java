package com.renmero.tengxunim.wight;

import java.util.List;

/**
 * What SuperPlayerView is to play: the video's address. appId, title, multiURLs and videoId are
 * carried along; the player plays url only (a videoId would need the cloud's lookup).
 */
public class SuperPlayerModel {
    public int appId;
    public String title;
    public String url = "";
    public List<SuperPlayerURL> multiURLs;
    public SuperPlayerVideoId videoId;

    /** One of several addresses of the same video, with its name. */
    public static class SuperPlayerURL {
        public final String url;
        public final String title;

        public SuperPlayerURL(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }
}
