/*
 * Read-only record of one buyer evaluation. The fields have no setters, so they are filled only by
 * reflection, as when ItemEvaluateFragment parses "records" into this class.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** A buyer's evaluation of a goods (detail's evaluateVoList, GOODS_EVALUATE_LIST records). */
public class GoodsEvaluateBean implements Serializable {

    private String nickname;
    private String avatar;
    private String content;
    private String skuName;
    /**
     * Raw string as received; no date parsing happens here.
     */
    private String createTime;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
