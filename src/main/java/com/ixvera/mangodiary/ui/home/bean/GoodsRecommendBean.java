/*
 * Read-only record of one recommended goods. Unlike the string prices of most home beans, price is
 * a double, so it reads 0.0 when the data leaves it unset.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** A goods recommended on the goods detail (GoodsDetailBean.recommendGoodsList). */
public class GoodsRecommendBean implements Serializable {

    private String id;
    private String goodsName;
    private String picture;
    private double price;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public double getPrice() {
        return price;
    }
}
