package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Goods seen, in the footprint list: the footprint's id and the goods'. */
public class FootGoodsBean implements Serializable {
    private String id;
    private String goodsId;
    private String goodsPrice;
    private String goodsPicture;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }
}
