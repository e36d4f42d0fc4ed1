package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Goods seen, in the footprint list. */
public class FootGoodsBean implements Serializable {
    private String goodsPrice;
    private String goodsPicture;

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }
}
