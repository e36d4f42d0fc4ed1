package com.ixvera.mangodiary.ui.mine.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A day of the footprint list as MINE_FOOTER_LIST sends it (createTime, goodsList); as a row of
 * the list, a day header (its createTime) or a goods seen that day (t).
 */
public class FootTimeBean extends SectionEntity<FootGoodsBean> implements Serializable {
    private String createTime;
    private List<FootGoodsBean> goodsList;

    public FootTimeBean(boolean isHeader, String createTime) {
        super(isHeader, createTime);
        this.createTime = createTime;
    }

    public FootTimeBean(FootGoodsBean goods) {
        super(goods);
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<FootGoodsBean> getGoodsList() {
        return goodsList;
    }
}
