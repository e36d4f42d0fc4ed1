/*
 * A video entry in a list, read through getters only. playNum is kept as text, which
 * ItemVideoAdapter passes to ArithUtils.showNumber for display, and pageNo is the only numeric
 * field.
 */
package com.ixvera.mangodiary.ui.video.bean;

import java.io.Serializable;

/** Video in a category list (VIDEO_HOME_LIST). */
public class ItemVideoBean implements Serializable {
    private String id;
    private String bidId;
    private int pageNo;
    private String videoPic;
    private String title;
    private String playNum;

    public String getId() {
        return id;
    }

    public String getBidId() {
        return bidId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getTitle() {
        return title;
    }

    public String getPlayNum() {
        return playNum;
    }
}
