/*
 * Carries what a viewer needs to join a live: its id and groupId, the shop's id, name, logo and
 * follow state, isChief, the userId, the pullUrl and one nested GoodsDataBean. The class has
 * getters only and no setters, so instances come from JSON parsing or deserialization.
 */
package com.ixvera.mangodiary.ui.live.bean;

import java.io.Serializable;

/** Live room to watch (LIVE_ENTER). */
public class LiveInfoBean implements Serializable {
    private String id;
    private String groupId;
    private String shopId;
    private String shopName;
    private String shopLogo;
    /**
     * isFollowShop and isChief are flags kept as strings, so any checks on them compare text, not
     * booleans.
     */
    private String isFollowShop;
    private String isChief;
    private String userId;
    private String pullUrl;
    private GoodsDataBean goodsData;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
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

    public String getIsFollowShop() {
        return isFollowShop;
    }

    public String getIsChief() {
        return isChief;
    }

    public String getUserId() {
        return userId;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public GoodsDataBean getGoodsData() {
        return goodsData;
    }

    /** Goods shown on the room's card. */
    public static class GoodsDataBean implements Serializable {
        /**
         * Serializable like the outer class, so a LiveInfoBean can travel in a Bundle together
         * with its goods.
         */
        private String goodsId;
        private String goodsName;
        private String picture;
        private String price;

        public String getGoodsId() {
            return goodsId;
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
    }
}
