/*
 * Counters for the mine page: the focus, collect and browse totals and money as Strings, and four
 * order counts as ints.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Counters of the mine page. */
public class MineCountBean implements Serializable {
    private String totalFocus;
    private String totalCollect;
    private String totalBrowse;
    private String money;
    /**
     * The order counts are ints, so an unset count reads 0 and can be compared with 0 directly,
     * while the String totals read null when unset.
     */
    private int pendingPayment;
    private int toBeDelivered;
    private int inbound;
    private int returns;

    public String getTotalFocus() {
        return totalFocus;
    }

    public String getTotalCollect() {
        return totalCollect;
    }

    public String getTotalBrowse() {
        return totalBrowse;
    }

    public String getMoney() {
        return money;
    }

    public int getPendingPayment() {
        return pendingPayment;
    }

    public int getToBeDelivered() {
        return toBeDelivered;
    }

    public int getInbound() {
        return inbound;
    }

    public int getReturns() {
        return returns;
    }
}
