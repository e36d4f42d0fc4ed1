/*
 * One order in the order lists: ids, shop, creation time, money, order number, end time, status,
 * sample flag, and its goods lines as OrderGoodsBean. Only orderStatus and isSample have setters,
 * so code holding an entry can change those two in place and leave the rest as received.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/** Order in the order lists. */
public class OrderListBean implements Serializable {
    private String id;
    private String orderNo;
    private String shopId;
    private String shopName;
    private String createTime;
    /**
     * shippingMoney is a double while payMoney is a String, so the two need different handling
     * when shown or summed.
     */
    private double shippingMoney;
    private String orderNum;
    private String payMoney;
    private String endTime;
    private String orderStatus;
    private String isSample;
    /**
     * showSampleEndTime is a long and reads 0 when unset, while endTime and createTime are
     * Strings.
     */
    private long showSampleEndTime;
    private List<OrderGoodsBean> orderGoodsDetailsVOList;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getShippingMoney() {
        return shippingMoney;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getIsSample() {
        return isSample;
    }

    public void setIsSample(String isSample) {
        this.isSample = isSample;
    }

    public long getShowSampleEndTime() {
        return showSampleEndTime;
    }

    public List<OrderGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }
}
