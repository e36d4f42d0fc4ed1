/*
 * Holds a reply's author nickname and its text; it is Serializable so it can be carried in Bundles
 * or Intent extras.
 */
package com.ixvera.mangodiary.ui.video.bean;

import java.io.Serializable;

/** Reply to a video comment. */
public class ResponseBean implements Serializable {
    private String nickname;
    private String discussContent;

    public String getNickname() {
        return nickname;
    }

    public String getDiscussContent() {
        return discussContent;
    }
}
