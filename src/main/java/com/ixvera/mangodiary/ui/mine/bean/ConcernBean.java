/*
 * One followed shop: its name, its id and an int state.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Followed shop (MINE_CONCERN_LIST). */
public class ConcernBean implements Serializable {
    private String shopName;

    private String shopId;
    /**
     * shopState is an int, so it reads 0, not null, when the data never sets it.
     */
    private int shopState;

    public String getShopId() {
        return shopId;
    }

    public int getShopState() {
        return shopState;
    }

    public String getShopName() {
        return shopName;
    }
}
