/*
 * One goods line of an order in the list: two ids, picture, name, sku, count and price, all
 * Strings.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Goods line of an order in the order list. */
public class OrderGoodsBean implements Serializable {
    private String id;
    private String goodsId;
    private String goodsPicture;
    private String goodsName;
    private String skuName;
    /**
     * num and price are Strings, unlike the int and double in ConfirmOrderBean.GoodsBean, so they
     * are shown as given and must be parsed before arithmetic.
     */
    private String num;
    private String price;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }
}
