/*
 * One refund entry: id, shop, goods name, picture and sku, count, status, requested money and
 * apply time, all Strings. RefounOrderAdapter shows most of them and passes id on to the detail
 * screen.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Refund order entry. */
public class RefounOrderBean implements Serializable {
    private String id;
    private String shopName;
    private String goodsName;
    private String goodsPicture;
    private String skuName;
    private String num;
    /**
     * refundStatus is a String that RefounOrderAdapter compares with "1", "2" and "3"; any other
     * value, null included, shows no label.
     */
    private String refundStatus;
    /**
     * The amount is a String handed to ArithUtils.saveSecond before it is displayed.
     */
    private String refundRequireMoney;
    private String refundApplyTime;

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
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

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundRequireMoney() {
        return refundRequireMoney;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }
}
