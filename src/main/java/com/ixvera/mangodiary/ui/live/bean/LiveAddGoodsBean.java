/*
 * Holds one goods entry for a live: id, liveId, liveGoodsId, the recommend flag, name, picture,
 * price, promotion price and real sales, each as a String. PreLiveActivity builds lists of these
 * from JSON and sends only their ids to the server.
 */
package com.ixvera.mangodiary.ui.live.bean;

import java.io.Serializable;

/** Goods of a live room (LIVE_GOODS_LIST); recommend "1" is the recommended one. */
public class LiveAddGoodsBean implements Serializable {
    /**
     * This id is the value PreLiveActivity joins into the comma-separated goodsIds parameter.
     */
    private String id;
    private String liveId;
    private String liveGoodsId;
    private String recommend;
    private String goodsName;
    private String picture;
    /**
     * Prices and sales are kept as strings, exactly as they appear in the JSON, with no number
     * parsing.
     */
    private String price;
    private String promotionPrice;
    private String realSales;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveGoodsId() {
        return liveGoodsId;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getRealSales() {
        return realSales;
    }

    public void setRealSales(String realSales) {
        this.realSales = realSales;
    }
}
