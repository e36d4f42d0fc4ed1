/*
 * Read-only banner record with no setters. linkType is held as a String, so callers must compare
 * it with string equality against the codes above, not as a number.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Home banner; linkType 1 goods, 2 activity screen, 3 web page. */
public class HomeBannerBean implements Serializable {
    private String imgUrl;
    private String linkType;
    private String link;
    private String bidId;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getBidId() {
        return bidId;
    }

    public String getTitle() {
        return title;
    }
}
