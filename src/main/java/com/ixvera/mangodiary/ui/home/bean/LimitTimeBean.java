/*
 * One flash-sale goods. Most fields are read-only, but isRemind and toSnapUp have setters, so
 * callers can change those two on the shared instance without reloading the list.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Flash-sale goods (KONG_LIMIT_GOODS_LIST). */
public class LimitTimeBean implements Serializable {
    private String id;
    private String goodsId;
    private String startTime;
    private String endTime;
    /**
     * A String flag replaced through setIsRemind; the values it may hold are not checked here.
     */
    private String isRemind;
    private String goodsName;
    private String goodsPicture;
    private String seckillPrice;
    /**
     * Has a setter but no getter, so nothing in this class reads it back.
     */
    private boolean toSnapUp;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public void setToSnapUp(boolean toSnapUp) {
        this.toSnapUp = toSnapUp;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }
}
