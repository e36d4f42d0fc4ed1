/*
 * Read-only goods of a shop list, with a double price. Unlike every other bean here, it does not
 * implement Serializable, so it cannot be put in a Bundle as a Serializable extra.
 */
package com.ixvera.mangodiary.ui.home.bean;

/** A goods of a shop's list (HOME_SEARCH records). */
public class ShopBean {

    private String id;
    private String goodsName;
    private String picture;
    private double price;
    private String realSales;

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

    public String getRealSales() {
        return realSales;
    }
}
