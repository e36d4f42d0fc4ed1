/*
 * One live in a list, read-only: id, status, cover thumb, theme and shop logo.
 */
package com.ixvera.mangodiary.ui.live.bean;

import java.io.Serializable;

/** Live room in the list (LIVE_LIST); status 2 live, 3 ended. */
public class LiveListBean implements Serializable {
    private String id;
    /**
     * status is held as a string, so checks on it compare text such as "2", not numbers.
     */
    private String status;
    private String thumb;
    private String theme;
    private String shopLogo;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTheme() {
        return theme;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
