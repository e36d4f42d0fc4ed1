package com.ixvera.mangodiary.ui.live.bean;

import java.io.Serializable;

/** RxBus event carrying the chosen live goods as JSON. */
public class RxLiveGoodsBean implements Serializable {
    private String bean;

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }
}
