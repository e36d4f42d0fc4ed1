/*
 * Holds one comment as read from the server, with its replies as a nested list of the same type,
 * so a reply can carry replies of its own.
 */
package com.ixvera.mangodiary.ui.forum.bean;

import java.io.Serializable;
import java.util.List;

/** First-level comment of a post, with its replies (childs). */
public class FirstCommentBean implements Serializable {
    private String id;
    private String nickname;
    private String content;
    private String createTime;
    /**
     * Stays null unless the reader of the server data fills it.
     */
    private List<FirstCommentBean> childs;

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

    public List<FirstCommentBean> getChilds() {
        return childs;
    }
}
