package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Goods in the "you may like" list of the mine page. */
public class MineLikeBean implements Serializable {
    private String id;
    private String goodsName;
    private String goodsPicture;
    private String price;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getPrice() {
        return price;
    }
}
