/*
 * Holds everything one goods detail screen reads: descriptive text, media, prices, sales, shop
 * data, display switches, and the lists that feed the coupon, reduction, guarantee, spec,
 * recommendation and review parts. isCollection is the only field with a setter, so the rest stay
 * as they were filled. Every nested bean implements Serializable too, which lets the whole object
 * travel as a Serializable extra or argument.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One goods as GOODS_DETAIL_DATA answers it. Passed to the detail tabs as the "bean" argument, so
 * it and everything it holds is Serializable.
 */
public class GoodsDetailBean implements Serializable {

    private String id;
    private String goodsName;
    private String introduction;
    private String picture;
    private String imgIdArray;      // banner images, comma separated
    private String videoPic;
    private String videoUrl;
    /**
     * Prices are doubles, while counts such as monthlySales, evaluates and purchasedGoodsAmount
     * are strings. The first need formatting before display; the second can be shown as they come.
     */
    private double price;
    private double promotionPrice;  // 0 = no promotion
    private String monthlySales;
    private String evaluates;
    private String purchasedGoodsAmount;
    private String sharerRatio;
    private String description;
    private String parameter;
    private String aftersale;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String kfAccount;
    private String balance;
    /**
     * The isShow and isHas switches from here to isHasSampleButton are strings, not booleans, so a
     * check must compare text values.
     */
    private String isShowBalance;
    private String isHasShareButton;
    private String isShowLowerLevelRebate;
    private String lowerLevelRebate;
    private String isHasSampleButton;
    /**
     * Also a string switch. Its setter is the only mutator in the outer class.
     */
    private String isCollection;
    /**
     * The seckill marker is a string like the other switches. Its end time follows in
     * seckillEndTime.
     */
    private String seckill;
    private String seckillEndTime;  // yyyy-MM-dd HH:mm:ss
    /**
     * The coupon, reduction, guarantee and spec lists use beans nested in this class. The
     * recommendation and review lists use GoodsRecommendBean and GoodsEvaluateBean, which
     * GoodsRecommendAdapter and GoodsEvaluateAdapter bind.
     */
    private List<CouponVOListBean> couponVOList;
    private List<ShopReductionBean> shopReduction;
    private List<GoodsSecuritysListBean> goodsSecuritysList;
    private List<SkuListBean> skuList;
    private List<GoodsRecommendBean> recommendGoodsList;
    private List<GoodsEvaluateBean> evaluateVoList;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Returns the raw comma-separated string. Splitting it into single images is left to the
     * caller.
     */
    public String getImgIdArray() {
        return imgIdArray;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getMonthlySales() {
        return monthlySales;
    }

    public String getEvaluates() {
        return evaluates;
    }

    public String getPurchasedGoodsAmount() {
        return purchasedGoodsAmount;
    }

    public String getSharerRatio() {
        return sharerRatio;
    }

    public String getDescription() {
        return description;
    }

    public String getParameter() {
        return parameter;
    }

    public String getAftersale() {
        return aftersale;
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

    public String getKfAccount() {
        return kfAccount;
    }

    public String getBalance() {
        return balance;
    }

    public String getIsShowBalance() {
        return isShowBalance;
    }

    public String getIsHasShareButton() {
        return isHasShareButton;
    }

    public String getIsShowLowerLevelRebate() {
        return isShowLowerLevelRebate;
    }

    public String getLowerLevelRebate() {
        return lowerLevelRebate;
    }

    public String getIsHasSampleButton() {
        return isHasSampleButton;
    }

    public String getIsCollection() {
        return isCollection;
    }

    /**
     * Lets the collection state change on this object without building a new bean.
     */
    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getSeckill() {
        return seckill;
    }

    public String getSeckillEndTime() {
        // Returned as text in the form noted on the field. Nothing in this class parses it.
        return seckillEndTime;
    }

    public List<CouponVOListBean> getCouponVOList() {
        return couponVOList;
    }

    public List<ShopReductionBean> getShopReduction() {
        return shopReduction;
    }

    public List<GoodsSecuritysListBean> getGoodsSecuritysList() {
        return goodsSecuritysList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<GoodsRecommendBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public List<GoodsEvaluateBean> getEvaluateVoList() {
        return evaluateVoList;
    }

    /** A coupon of the goods' shop; also the rows of the order's coupon choice (GoodsDiscountPopup). */
    public static class CouponVOListBean implements Serializable {
        /**
         * The coupon's id and the name shown for it.
         */
        private String id;
        private String couponName;
        /**
         * The coupon amount as a double, unlike the string amounts of the outer bean.
         */
        private double money;

        public String getId() {
            return id;
        }

        public String getCouponName() {
            return couponName;
        }

        public double getMoney() {
            return money;
        }
    }

    /** A full-reduction offer of the shop. */
    public static class ShopReductionBean implements Serializable {
        /**
         * One line of text describing the full-reduction offer, kept as it arrives.
         */
        private String reductionExplain;

        public String getReductionExplain() {
            return reductionExplain;
        }
    }

    /** A service guarantee (GoodsEnsurePopup). */
    public static class GoodsSecuritysListBean implements Serializable {
        /**
         * Guarantee title and its longer description, shown as a pair.
         */
        private String name;
        private String description;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }

    /** One spec the goods is sold in (GoodsSpecPopup). */
    public static class SkuListBean implements Serializable {
        /**
         * Spec id, used to tell one sku from another.
         */
        private String id;
        private String skuName;
        /**
         * The price of this spec, held apart from the goods-level price and promotionPrice.
         */
        private double price;
        /**
         * Units in stock for this spec, as an int.
         */
        private int stock;

        public String getId() {
            return id;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }
}
