package com.ixvera.mangodiary.ui.forum.bean;

import java.io.Serializable;

/** First-level comment of a post. */
public class FirstCommentBean implements Serializable {
    private String id;
    private String nickname;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
