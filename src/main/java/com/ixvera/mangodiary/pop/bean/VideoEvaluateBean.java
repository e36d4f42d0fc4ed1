package com.ixvera.mangodiary.pop.bean;

import com.ixvera.mangodiary.ui.video.bean.ResponseBean;
import java.io.Serializable;
import java.util.List;

/** First-level comment of a video with its replies. */
public class VideoEvaluateBean implements Serializable {
    private String id;
    private List<ResponseBean> responseBeans;

    public String getId() {
        return id;
    }

    public void setResponseBeans(List<ResponseBean> responseBeans) {
        this.responseBeans = responseBeans;
    }
}
