package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Image or video of a post's media list. */
public class PhotoBean implements Serializable {
    private String img;
    private boolean video;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
