package com.renmero.tengxunim.model;

/**
 * A live room's command, sent to the room's group as a custom message (JSON):
 * {"cmd": 21, "data": {goods}} puts a goods card on the viewers' screens, {"cmd": 22} takes it off
 * (MessageEventBus.RECOMMEND / CANCEL_RECOMMEND).
 */
public class CustomCmdMsgBean {
    private int cmd;
    private DataBean data;

    public int getCmd() {
        return cmd;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goodsId;
        private String goodsName;
        private String picture;
        private String price;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
