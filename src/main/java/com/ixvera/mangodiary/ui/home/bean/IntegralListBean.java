/*
 * Read-only points-mall goods. goodsPoints, price and stock are Strings as received, so a stock or
 * points check must parse them first, and an unset field reads null.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Goods of the points mall. */
public class IntegralListBean implements Serializable {
    private String picture;
    private String goodsName;
    private String goodsPoints;
    private String price;
    private String stock;

    public String getPicture() {
        return picture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPoints() {
        return goodsPoints;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }
}
