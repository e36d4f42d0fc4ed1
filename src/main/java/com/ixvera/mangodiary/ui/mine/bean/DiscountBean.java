/*
 * One coupon: amount, detail text, threshold, end time, range type and an int state, plus the show
 * flag, which setShow changes.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Coupon of the user (MINE_DISCOUNT_LIST); show is the expanded state in the list. */
public class DiscountBean implements Serializable {
    private String money;
    private String detailMessage;
    private String atLeast;
    private String endTime;
    private String rangeType;
    private int state;
    /**
     * show is the only field with a setter. Being a boolean, it starts false unless the data sets
     * it, so entries begin collapsed.
     */
    private boolean show;

    public String getMoney() {
        return money;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public String getAtLeast() {
        return atLeast;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRangeType() {
        return rangeType;
    }

    public int getState() {
        return state;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
