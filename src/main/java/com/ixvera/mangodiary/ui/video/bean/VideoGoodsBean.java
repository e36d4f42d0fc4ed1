/*
 * Holds the detail of one goods video: the uploader and shop ids and names, chiefId and chiefName,
 * the video and its cover, the featured goods with price and sales, and the like, comment and
 * follow state. VideoGoodsActivity parses it from the server reply and passes it to
 * VideoGoodsFragment as a Serializable argument.
 */
package com.ixvera.mangodiary.ui.video.bean;

import java.io.Serializable;

/** Goods video to play. */
public class VideoGoodsBean implements Serializable {
    private String id;
    private String userId;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String avatar;
    private String chiefId;
    private String chiefName;
    private String bidId;
    private String videoGoods;
    private String videoUrl;
    private String videoPic;
    private String goodsName;
    private String picture;
    private String promotionPrice;
    private String realSales;
    private String playNum;
    /**
     * The like and comment counts are ints with setters, so code holding this bean can change them
     * in place without fetching again. The text counts such as playNum and realSales have no
     * setters.
     */
    private int likeNum;
    private int discussNum;
    /**
     * isLike and isFocus are strings, not booleans, and only isLike can be changed after parsing.
     */
    private String isLike;
    private String isFocus;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChiefId() {
        return chiefId;
    }

    public String getChiefName() {
        return chiefName;
    }

    public String getBidId() {
        return bidId;
    }

    public String getVideoGoods() {
        return videoGoods;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getRealSales() {
        return realSales;
    }

    public String getPlayNum() {
        return playNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsFocus() {
        return isFocus;
    }
}
