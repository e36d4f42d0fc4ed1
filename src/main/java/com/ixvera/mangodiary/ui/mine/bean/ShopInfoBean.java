/*
 * Carries summary figures for a shop as plain data: the total order money as a double, and the
 * order, video, browse and focus counts as ints, each with a getter and setter that pass the value
 * straight through.
 */
package com.ixvera.mangodiary.ui.mine.bean;

public class ShopInfoBean {
    /**
     * Money is a double while every count is an int; all of them read as 0 until set.
     */
    private double orderMoney;
    private int orderNum;
    private int videoNum;
    private int browseNum;
    private int focusNum;

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }
}
