/*
 * Holds one goods line of an order detail: two ids, name, picture, sku, count, price, an order
 * type, and two int states for evaluation and refund.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Goods line of an order detail. */
public class DetailGoodsBean implements Serializable {
    /**
     * id and goodsId are separate fields; the class does not link them.
     */
    private String id;
    private String goodsId;
    private String goodsName;
    private String goodsPicture;
    private String skuName;
    private String num;
    private String price;
    /**
     * isEvaluate and refundStatus are ints that default to 0, whereas RefounOrderBean keeps its
     * refundStatus as a String compared with "1" to "3"; code that moves a status between the two
     * must convert it.
     */
    private int isEvaluate;
    private int refundStatus;
    private String orderType;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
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

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getOrderType() {
        return orderType;
    }
}
