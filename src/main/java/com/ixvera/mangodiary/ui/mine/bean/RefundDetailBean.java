/*
 * Holds one order's refund request as read from the server: the order and shop, the refund state,
 * reason and amounts, the buyer's return address in a nested AddressBean, and the goods and
 * payment figures. Both classes are Serializable and have only getters, so an instance can travel
 * in an Intent or Bundle extra and is read-only to the code that receives it.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Refund detail (ORDER_REFUND_DETAIL). */
public class RefundDetailBean implements Serializable {
    private String orderId;
    private String orderNo;
    private String kfAccount;
    private String shopName;
    private String shopLogo;
    private String refundStatus;
    private String refundOperationTime;
    private String refundReason;
    private String refundExplain;
    private String refundVoucher;
    /**
     * Money amounts here and below are decimal text, not numbers. ArithUtils reads such text and
     * treats null, blank or "null" as zero, so a missing amount sums as 0.
     */
    private String refundRequireMoney;
    private String refundApplyTime;
    /**
     * Unlike the String fields, which default to null, the two int fields default to 0 when never
     * assigned, so 0 can't tell a missing value from a real code 0.
     */
    private int shippingStatus;
    /**
     * AddressBean must stay Serializable as well: serializing this bean also writes the address
     * object, and a non-serializable address would throw NotSerializableException whenever it is
     * set.
     */
    private AddressBean address;
    private String goodsPicture;
    private String goodsName;
    private String skuName;
    /**
     * num and price are also text. For example, ArithUtils.mul("3", "9.90") gives "29.70", rounded
     * half up to two places.
     */
    private String num;
    private String price;
    private String goodsMoney;
    private String couponMoney;
    private String shippingMoney;
    private String payMoney;
    private String memo;
    private int paymentType;
    private String payTime;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getKfAccount() {
        return kfAccount;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundOperationTime() {
        return refundOperationTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public String getRefundVoucher() {
        return refundVoucher;
    }

    public String getRefundRequireMoney() {
        return refundRequireMoney;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getShippingMoney() {
        return shippingMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getMemo() {
        return memo;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPayTime() {
        return payTime;
    }

    /** Return address. */
    public static class AddressBean implements Serializable {
        private String areap;
        private String areac;
        private String areax;
        private String detailedAddress;
        private String reciverName;
        private String reciverTelephone;

        public String getAreap() {
            return areap;
        }

        public String getAreac() {
            return areac;
        }

        public String getAreax() {
            return areax;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getReciverName() {
            return reciverName;
        }

        public String getReciverTelephone() {
            return reciverTelephone;
        }
    }
}
