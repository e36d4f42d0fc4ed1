/*
 * Read-only goods search hit. It carries promotionPrice but no plain price, and realSales is a raw
 * String, so both need parsing before numeric use.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Goods found by a search. */
public class SearchResultBean implements Serializable {
    private String id;
    private String goodsName;
    private String promotionPrice;
    private String picture;
    private String realSales;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPicture() {
        return picture;
    }

    public String getRealSales() {
        return realSales;
    }
}
