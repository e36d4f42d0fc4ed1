package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Goods in the "you may like" list of the mine page. */
public class MineLikeBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
