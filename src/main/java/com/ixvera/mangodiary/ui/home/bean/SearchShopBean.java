/*
 * Read-only shop search hit. shopScore is a float, so a score such as 4.5 keeps its fraction,
 * while attentionNum stays a raw String.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Shop found by a search. */
public class SearchShopBean implements Serializable {
    private String id;
    private String shopName;
    private String shopLogo;
    private float shopScore;
    private String attentionNum;

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public float getShopScore() {
        return shopScore;
    }

    public String getAttentionNum() {
        return attentionNum;
    }
}
