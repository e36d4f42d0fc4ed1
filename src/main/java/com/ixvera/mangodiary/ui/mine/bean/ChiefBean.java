/*
 * Groups a chief's avatar, name, order count, promotion income and deposit figures, all Strings
 * read through getters.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Chief's own figures and deposit state (QUERY_CHIEF_MSG). */
public class ChiefBean implements Serializable {
    private String avatar;
    private String chiefName;
    private String orderNumber;
    private String promotionIncome;
    private String depositMoney;
    /**
     * isPayDeposit and isRefundExamine are String flags, so callers compare them as text, not as
     * booleans. PersonDataBean carries isPayDeposit, depositMoney and probationTime under the same
     * names.
     */
    private String isPayDeposit;
    private String probationTime;
    private String isRefundExamine;
    /**
     * systemDepositMoney is a second amount kept apart from depositMoney; neither is derived from
     * the other here.
     */
    private String systemDepositMoney;

    public String getAvatar() {
        return avatar;
    }

    public String getChiefName() {
        return chiefName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPromotionIncome() {
        return promotionIncome;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public String getIsPayDeposit() {
        return isPayDeposit;
    }

    public String getProbationTime() {
        return probationTime;
    }

    public String getIsRefundExamine() {
        return isRefundExamine;
    }

    public String getSystemDepositMoney() {
        return systemDepositMoney;
    }
}
