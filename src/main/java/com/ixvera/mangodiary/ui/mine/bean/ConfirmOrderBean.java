/*
 * Holds the order summary before it is placed: shops with their goods lines, the delivery
 * AddressBean, a coupon list and several money fields. SubmitOrderBusinessAdapter reads shopList,
 * and for each shop its name and the goods' name, sku, price and num. Unlike most beans in this
 * package it is not Serializable, so it cannot go into an Intent as a Serializable extra.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import com.ixvera.mangodiary.ui.home.bean.GoodsDetailBean;

import java.util.List;

/** The order as the server confirms it before it is created: goods by shop, address, money. */
public class ConfirmOrderBean {

    /**
     * isSupportDeliverGoods is a String flag, so it is compared as text rather than as a boolean.
     */
    private String isSupportDeliverGoods;
    /**
     * This is the package's AddressBean, the type used for saved addresses, not
     * OrderDetailBean.AddressBean.
     */
    private AddressBean address;
    /**
     * The money fields are doubles, so they read 0.0 when the data leaves them out and can carry
     * binary rounding. Only rebate and reductionMoney have setters, so screen code can overwrite
     * those two in place.
     */
    private double rebate;
    private double reductionMoney;
    private double goodsTotal;
    private double deduction;
    private double deductionTotal;
    private double freight;
    /**
     * The lists stay null when the data leaves them out. SubmitOrderBusinessAdapter checks
     * goodsList for null before looping, but getShopList and getCouponList return their fields as
     * they are.
     */
    private List<ShopListBean> shopList;
    /**
     * Coupon entries reuse GoodsDetailBean.CouponVOListBean from the home package.
     */
    private List<GoodsDetailBean.CouponVOListBean> couponList;

    public String getIsSupportDeliverGoods() {
        return isSupportDeliverGoods;
    }

    public AddressBean getAddress() {
        return address;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public double getReductionMoney() {
        return reductionMoney;
    }

    public void setReductionMoney(double reductionMoney) {
        this.reductionMoney = reductionMoney;
    }

    public double getGoodsTotal() {
        return goodsTotal;
    }

    public double getDeduction() {
        return deduction;
    }

    public double getDeductionTotal() {
        return deductionTotal;
    }

    public double getFreight() {
        return freight;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public List<GoodsDetailBean.CouponVOListBean> getCouponList() {
        return couponList;
    }

    /** One shop's part of the order. */
    public static class ShopListBean {
        private String shopName;
        private List<GoodsBean> goodsList;

        public String getShopName() {
            return shopName;
        }

        public List<GoodsBean> getGoodsList() {
            return goodsList;
        }
    }

    /** One goods line: its spec, unit price and count. */
    public static class GoodsBean {
        private String goodsName;
        private String skuName;
        /**
         * price is a double and num an int, so both read 0 when unset; SubmitOrderBusinessAdapter
         * prints them after "¥" and "x".
         */
        private double price;
        private int num;

        public String getGoodsName() {
            return goodsName;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
