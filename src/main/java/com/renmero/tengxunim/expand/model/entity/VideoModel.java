package com.renmero.tengxunim.expand.model.entity;

import java.util.List;

/** A video as SuperPlaerUtils collects it before turning it into a SuperPlayerModel. */
public class VideoModel {
    public int appid;
    public String videoURL;
    public String placeholderImage;
    public String title;
    public String fileid;
    public List<VideoPlayerURL> multiVideoURLs;

    /** One of several addresses of the same video (e.g. one per definition). */
    public static class VideoPlayerURL {
        public String url;
        public String title;
    }
}
