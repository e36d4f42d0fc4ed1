/*
 * Holds one first-level video comment: author nickname, text, creation time, a count of its
 * replies and, once loaded, the replies themselves.
 */
package com.ixvera.mangodiary.pop.bean;

import com.ixvera.mangodiary.ui.video.bean.ResponseBean;
import java.io.Serializable;
import java.util.List;

/** First-level comment of a video with its replies. */
public class VideoEvaluateBean implements Serializable {
    private String id;
    /**
     * Stays null until setResponseBeans is called; VideoEvaluateAdapter treats null or empty as
     * "not loaded".
     */
    private List<ResponseBean> responseBeans;
    private String nickname;
    private String discussContent;
    private String createTime;
    /**
     * The number of replies, used to label and show the link that loads them.
     */
    private int responseNum;

    public String getId() {
        return id;
    }

    public List<ResponseBean> getResponseBeans() {
        return responseBeans;
    }

    public void setResponseBeans(List<ResponseBean> responseBeans) {
        this.responseBeans = responseBeans;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getResponseNum() {
        return responseNum;
    }
}
