package com.ixvera.mangodiary.ui.mine.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

/** Row of the footprint list: a day header (its createTime) or a goods seen that day (t). */
public class FootTimeBean extends SectionEntity<FootGoodsBean> implements Serializable {
    private String createTime;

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
}
