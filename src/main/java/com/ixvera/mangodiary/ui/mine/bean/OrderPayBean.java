/*
 * Holds the payment breakdown of one order as plain data: the order total, the amount to pay, the
 * pay type, and the shares for the account balance, the Ali channel and the WeChat channel. Each
 * getter returns its field as stored and each setter overwrites it, with no checks or derived
 * values. The Ali channel carries a text message, while the WeChat channel carries a nested
 * WxPayBean object.
 */
package com.ixvera.mangodiary.ui.mine.bean;

public class OrderPayBean {
    /**
     * The red envelope id and amount are kept as strings, while the other money fields are
     * doubles, so an unset red amount reads as null but an unset double reads as 0.0.
     */
    private String redEnvelopesId;
    private String redMoney;
    private double accountMoney;
    private double aliMoney;
    private String aliMsg;
    private double orderMoney;
    private double payMoney;
    private String payType;
    private double wechatMoney;
    /**
     * Nested object for the WeChat channel; it stays null until the setter is called.
     */
    private WxPayBean wechatMsg;

    public String getRedEnvelopesId() {
        return redEnvelopesId;
    }

    public void setRedEnvelopesId(String redEnvelopesId) {
        this.redEnvelopesId = redEnvelopesId;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public double getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(double accountMoney) {
        this.accountMoney = accountMoney;
    }

    public double getAliMoney() {
        return aliMoney;
    }

    public void setAliMoney(double aliMoney) {
        this.aliMoney = aliMoney;
    }

    public String getAliMsg() {
        return aliMsg;
    }

    public void setAliMsg(String aliMsg) {
        this.aliMsg = aliMsg;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getWechatMoney() {
        return wechatMoney;
    }

    public void setWechatMoney(double wechatMoney) {
        this.wechatMoney = wechatMoney;
    }

    public WxPayBean getWechatMsg() {
        return wechatMsg;
    }

    public void setWechatMsg(WxPayBean wechatMsg) {
        this.wechatMsg = wechatMsg;
    }
}
