/*
 * Terms for a withdrawal: the balance, the lowest withdrawal amount and the service charge ratio.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Withdrawal terms (MINE_APPLY_SUCCESS). */
public class MoneyRatioBean implements Serializable {
    private double balance;
    /**
     * balance and the minimum are doubles and can be compared directly; serviceChargeRatio stays a
     * String and must be parsed before any fee is worked out.
     */
    private double lowestWithdrawalAmountNum;
    private String serviceChargeRatio;

    public double getBalance() {
        return balance;
    }

    public double getLowestWithdrawalAmountNum() {
        return lowestWithdrawalAmountNum;
    }

    public String getServiceChargeRatio() {
        return serviceChargeRatio;
    }
}
