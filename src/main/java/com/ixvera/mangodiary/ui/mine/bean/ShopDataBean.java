/*
 * Describes one shop as plain data. It holds identity and owner fields, licence and certificate
 * fields, address and area fields, contact details, a description, scores, counters, state, audit
 * fields and two lists. Every member is a field with a getter that returns it unchanged and a
 * setter that overwrites it, with no validation or derived value. Unset int fields read as 0 and
 * unset object fields as null, so a reader cannot tell a missing score or count from a real zero.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.util.List;

public class ShopDataBean {
    /**
     * Counters such as this one are ints, so a value that was never set reads as 0.
     */
    private int attentionNum;
    private String authCertificate;
    private String businessLicenceNumberElectronic;
    private String createBy;
    private String createTime;
    /**
     * Scores are whole numbers held as int, and no range is enforced here.
     */
    private int goodsDescribeScore;
    private String id;
    /**
     * The collection and focus flags are strings rather than booleans, so callers must compare
     * text, and an unset flag is null.
     */
    private String isCollection;
    private String isFocus;
    private int logisticsScore;

    /**
     * These accessors sit above the moneyBzj field. Java lets a method body use a field declared
     * further down the class, so the order has no effect.
     */
    public String getMoneyBzj() {
        return moneyBzj;
    }

    public void setMoneyBzj(String moneyBzj) {
        this.moneyBzj = moneyBzj;
    }

    /**
     * Kept as a string, unlike the int counters and scores.
     */
    private String moneyBzj;
    private String shopAddress;
    private String shopAreac;
    private String shopAreap;
    private String shopCloseInfo;
    private int shopCollect;
    private String shopCreateTime;
    private int shopDescribeScore;
    private String shopDescription;
    private String shopEndTime;
    private String shopKeywords;
    private String shopLogo;
    private String shopName;
    private String shopPhone;
    private int shopScore;
    /**
     * Shop state is an int code, and this class does not check which values it may take.
     */
    private int shopState;
    private int thatViews;
    private String trademarkCertificate;
    private String updateBy;
    /**
     * Typed as Object, while createTime is a String, so the setter accepts any value and a reader
     * must check its type before using it.
     */
    private Object updateTime;
    private String userId;

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getAuthCertificate() {
        return authCertificate;
    }

    public void setAuthCertificate(String authCertificate) {
        this.authCertificate = authCertificate;
    }

    public String getBusinessLicenceNumberElectronic() {
        return businessLicenceNumberElectronic;
    }

    public void setBusinessLicenceNumberElectronic(String businessLicenceNumberElectronic) {
        this.businessLicenceNumberElectronic = businessLicenceNumberElectronic;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGoodsDescribeScore() {
        return goodsDescribeScore;
    }

    public void setGoodsDescribeScore(int goodsDescribeScore) {
        this.goodsDescribeScore = goodsDescribeScore;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public int getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(int logisticsScore) {
        this.logisticsScore = logisticsScore;
    }


    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopAreac() {
        return shopAreac;
    }

    public void setShopAreac(String shopAreac) {
        this.shopAreac = shopAreac;
    }

    public String getShopAreap() {
        return shopAreap;
    }

    public void setShopAreap(String shopAreap) {
        this.shopAreap = shopAreap;
    }

    public String getShopCloseInfo() {
        return shopCloseInfo;
    }

    public void setShopCloseInfo(String shopCloseInfo) {
        this.shopCloseInfo = shopCloseInfo;
    }

    public int getShopCollect() {
        return shopCollect;
    }

    public void setShopCollect(int shopCollect) {
        this.shopCollect = shopCollect;
    }

    public String getShopCreateTime() {
        return shopCreateTime;
    }

    public void setShopCreateTime(String shopCreateTime) {
        this.shopCreateTime = shopCreateTime;
    }

    public int getShopDescribeScore() {
        return shopDescribeScore;
    }

    public void setShopDescribeScore(int shopDescribeScore) {
        this.shopDescribeScore = shopDescribeScore;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public String getShopEndTime() {
        return shopEndTime;
    }

    public void setShopEndTime(String shopEndTime) {
        this.shopEndTime = shopEndTime;
    }

    public String getShopKeywords() {
        return shopKeywords;
    }

    public void setShopKeywords(String shopKeywords) {
        this.shopKeywords = shopKeywords;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public int getShopScore() {
        return shopScore;
    }

    public void setShopScore(int shopScore) {
        this.shopScore = shopScore;
    }

    public int getShopState() {
        return shopState;
    }

    public void setShopState(int shopState) {
        this.shopState = shopState;
    }

    public int getThatViews() {
        return thatViews;
    }

    public void setThatViews(int thatViews) {
        this.thatViews = thatViews;
    }

    public String getTrademarkCertificate() {
        return trademarkCertificate;
    }

    public void setTrademarkCertificate(String trademarkCertificate) {
        this.trademarkCertificate = trademarkCertificate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The element type is left open with a wildcard. Items can only be read as Object, and the
     * setter accepts a list of any element type.
     */
    private List<?> cartList;

    public List<?> getCartList() {
        return cartList;
    }

    public void setCartList(List<?> cartList) {
        this.cartList = cartList;
    }

    /**
     * Uses the same wildcard typing as cartList; the field itself is declared below these
     * accessors.
     */
    public List<?> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<?> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    private List<?> recommendGoodsList;
}
