/*
 * Shop header whose only setter is setIsFocus, so the follow state can be flipped on the same
 * instance while every other field stays as parsed.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** A shop's header as SHOP_DETAIL answers it; handed to ShopDetailActivity as "bean". */
public class ShopDetailBean implements Serializable {

    private String id;
    private String shopName;
    private String shopLogo;
    /**
     * An int here, while SearchShopBean keeps the score as a float.
     */
    private int shopScore;
    /**
     * A raw String count. setIsFocus does not touch it, so following changes no count here.
     */
    private String attentionNum;
    private String isFocus;                        // 1 = the user follows the shop
    private String whetherTheShopWillBeClosed;     // 1 = closed

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public int getShopScore() {
        return shopScore;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getWhetherTheShopWillBeClosed() {
        return whetherTheShopWillBeClosed;
    }
}
