/*
 * One flash-sale time slot with its goods. select and isTimeStatus are the only mutable fields.
 * setSelect and setIsTimeStatus change them in place on the instance a list holds, so any view
 * sharing that instance sees the change.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/** Flash-sale time slot with its first goods (KONG_LIMIT_TIME_TITLE). */
public class LimitTitleBean implements Serializable {
    private String id;
    private String startTime;
    private String endTime;
    /**
     * A primitive, so each slot starts unselected unless the payload sets it.
     */
    private boolean select;
    private String isTimeStatus;
    /**
     * Null when the payload omits it, so check it before reading its first goods.
     */
    private List<SeckillListBean> seckillList;

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getIsTimeStatus() {
        return isTimeStatus;
    }

    public void setIsTimeStatus(String isTimeStatus) {
        this.isTimeStatus = isTimeStatus;
    }

    public List<SeckillListBean> getSeckillList() {
        return seckillList;
    }

    /** Goods shown on a time slot. */
    public static class SeckillListBean implements Serializable {
        private String goodsId;
        private String goodsPicture;
        private String seckillPrice;
        /**
         * Stock as a raw String; parse it before comparing with zero.
         */
        private String stock;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public String getStock() {
            return stock;
        }
    }
}
