/*
 * One filter choice: a screen name, a low price, a high price and a profit value, all Strings.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Filter choice of the chief goods drawer (CHIEF_SELECTOR). */
public class PricesBean implements Serializable {
    private String screenName;
    /**
     * The price bounds are Strings, so a filter that compares prices must parse them first; a
     * missing bound reads null.
     */
    private String lowPrice;
    private String highPrice;
    private String profit;

    public String getScreenName() {
        return screenName;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getProfit() {
        return profit;
    }
}
