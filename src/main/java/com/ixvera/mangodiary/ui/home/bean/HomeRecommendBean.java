/*
 * Read-only entry of the home feed. Every field, prices, sales and duration included, is a String
 * as received, so callers must parse before any arithmetic or comparison of amounts.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Home recommend entry; type "1" is a video. */
public class HomeRecommendBean implements Serializable {
    /**
     * Checked as a string, so only the exact value "1" marks a video; " 1" or "01" would not
     * count.
     */
    private String type;
    private String videoId;
    private String goodsId;
    private String bidId;
    private String goodsName;
    private String promotionPrice;
    private String price;
    private String realSales;
    private String videoDuration;
    private String videoPic;
    private String picture;
    /**
     * The coupon is also a raw String, and nothing here checks whether it is empty.
     */
    private String coupon;

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getBidId() {
        return bidId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getRealSales() {
        return realSales;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getPicture() {
        return picture;
    }

    public String getCoupon() {
        return coupon;
    }
}
