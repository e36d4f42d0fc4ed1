package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Hot search word; status 0/1/2 picks its mark. */
public class SearchHotBean implements Serializable {
    private String keyword;
    private int status;

    public String getKeyword() {
        return keyword;
    }

    public int getStatus() {
        return status;
    }
}
