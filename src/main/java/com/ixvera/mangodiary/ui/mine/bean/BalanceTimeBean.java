/*
 * One points entry: a title, a number and a creation time, all Strings.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Points income entry (INTEGRAL_INCOME_LIST). */
public class BalanceTimeBean implements Serializable {
    private String title;
    /**
     * number is a String, so it is shown as given and must be parsed before any sum.
     */
    private String number;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    public String getCreateTime() {
        return createTime;
    }
}
