/*
 * Holds four wallet amounts as Strings: user, frozen, recharge and total money.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Wallet balances (MINE_ASSETS). */
public class AssetsBean implements Serializable {
    /**
     * The amounts are Strings, so any sum or comparison needs a parse first, and a field the data
     * leaves out reads null.
     */
    private String userMoney;
    private String frozenMoney;
    private String rechargeMoney;
    private String allMoney;

    public String getUserMoney() {
        return userMoney;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getAllMoney() {
        return allMoney;
    }
}
