/*
 * Goods entry whose only mutable field is select, read by isSelect and written in place by
 * setSelect. Prices and sales stay Strings as received, so parse them before arithmetic.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Goods of a category or activity list; select marks it for a live room. */
public class SuperGoodsBean implements Serializable {
    private String id;
    private String bidId;
    private String goodsName;
    private String picture;
    private String price;
    private String promotionPrice;
    private String realSales;
    /**
     * A primitive, so every entry starts unselected unless the payload sets it.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getBidId() {
        return bidId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getRealSales() {
        return realSales;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
