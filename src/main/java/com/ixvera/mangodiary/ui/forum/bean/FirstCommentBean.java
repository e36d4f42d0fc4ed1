package com.ixvera.mangodiary.ui.forum.bean;

import java.io.Serializable;

/** First-level comment of a post. */
public class FirstCommentBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
