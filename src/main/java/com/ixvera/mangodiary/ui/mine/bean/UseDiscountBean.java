/*
 * Holds deduction, reduction, freight, rebate and coupon figures along with a delivery flag, and
 * implements Serializable so standard Java serialization can write it out. All fields have
 * pass-through accessors except rebate and couponMoney, whose getters return the text "0" in place
 * of null.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

public class UseDiscountBean implements Serializable {

    /**
     * Stored as text rather than a boolean, and null until set.
     */
    private String isSupportDeliverGoods;

    /**
     * Amounts are mixed: afterDeduction and freight are strings, while deduction, deductionTotal
     * and reductionMoney are doubles that default to 0.0.
     */
    private String afterDeduction;
    private double deduction;
    private double deductionTotal;
    private String freight;
    private double reductionMoney;
    private String rebate;
    private String couponMoney;

    public String getIsSupportDeliverGoods() {
        return isSupportDeliverGoods;
    }

    public void setIsSupportDeliverGoods(String isSupportDeliverGoods) {
        this.isSupportDeliverGoods = isSupportDeliverGoods;
    }

    public String getRebate() {
        // A null rebate comes back as "0", so callers that parse or show it never receive null;
        // any other value is returned unchanged.
        if (rebate == null) return "0";
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public double getDeductionTotal() {
        return deductionTotal;
    }

    public void setDeductionTotal(double deductionTotal) {
        this.deductionTotal = deductionTotal;
    }

    public double getReductionMoney() {
        return reductionMoney;
    }

    public void setReductionMoney(double reductionMoney) {
        this.reductionMoney = reductionMoney;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public String getAfterDeduction() {
        return afterDeduction;
    }

    public void setAfterDeduction(String afterDeduction) {
        this.afterDeduction = afterDeduction;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCouponMoney() {
        // Follows the same null-to-"0" rule as getRebate. Freight and afterDeduction have no such
        // default and can return null.
        if (couponMoney == null) return "0";
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
}
