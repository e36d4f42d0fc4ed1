/*
 * One goods a chief can promote: id, name, picture, sharerRatio, promotion price and plain price,
 * purchased amount and the isSampleIng flag, all Strings.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Goods a chief can promote. */
public class ItemChiefBean implements Serializable {
    private String id;
    private String goodsName;
    private String picture;
    /**
     * The ratio and prices are Strings, so any figure worked out from sharerRatio and a price
     * needs a parse first; the class computes none.
     */
    private String sharerRatio;
    private String promotionPrice;
    private String purchasedGoodsAmount;
    private String price;
    private String isSampleIng;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getSharerRatio() {
        return sharerRatio;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPurchasedGoodsAmount() {
        return purchasedGoodsAmount;
    }

    public String getPrice() {
        return price;
    }

    public String getIsSampleIng() {
        return isSampleIng;
    }
}
