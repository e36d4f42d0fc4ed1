package com.ixvera.mangodiary.ui.mine.bean;

/** The order just created: its number, the amount to pay (pay 0 = nothing left to pay) and deadline. */
public class GenerateOrderBean {

    private String orderNo;
    private String payMoney;
    private String isBalance;
    private String endTime;
    private double pay;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getIsBalance() {
        return isBalance;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getPay() {
        return pay;
    }
}
