/*
 * Holds one order's detail: ids, status and sample flag, the delivery address, four money amounts,
 * several times, the buyer message and payment type, the goods lines as DetailGoodsBean, and the
 * shop. The address and shop come as the nested AddressBean and ShopDetailsVOBean. Both are static
 * and Serializable, which Java serialization of the outer bean needs whenever those fields are
 * non-null.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/** Order detail (ORDER_DETAIL). */
public class OrderDetailBean implements Serializable {
    private String id;
    private String orderNo;
    /**
     * orderStatus and isSample are String codes compared as text, whereas paymentType is an int
     * and reads 0 when unset.
     */
    private String orderStatus;
    private String isSample;
    /**
     * Inside this class, AddressBean means the nested OrderDetailBean.AddressBean, which shadows
     * the package's AddressBean and has no id field; code outside must name it
     * OrderDetailBean.AddressBean.
     */
    private AddressBean address;
    /**
     * The money amounts are Strings, unlike ConfirmOrderBean's doubles, so they must be parsed
     * before any sum.
     */
    private String goodsMoney;
    private String couponMoney;
    private String shippingMoney;
    private String payMoney;
    /**
     * The time fields are Strings; the class does no parsing or countdown with them.
     */
    private String lastRefundTime;
    private String waitPayTime;
    private String affirmTime;
    private String payTime;
    private String buyerMessage;
    private int paymentType;
    /**
     * The goods list is null when the data leaves it out, and the getter returns the field as it
     * is.
     */
    private List<DetailGoodsBean> orderGoodsDetailsVOList;
    private ShopDetailsVOBean shopDetailsVO;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getIsSample() {
        return isSample;
    }

    public AddressBean getAddress() {
        return address;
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

    public String getLastRefundTime() {
        return lastRefundTime;
    }

    public String getWaitPayTime() {
        return waitPayTime;
    }

    public String getAffirmTime() {
        return affirmTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public List<DetailGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }

    public ShopDetailsVOBean getShopDetailsVO() {
        return shopDetailsVO;
    }

    /** Delivery address of the order. */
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

    /** Shop of the order. */
    public static class ShopDetailsVOBean implements Serializable {
        private String id;
        private String shopName;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
