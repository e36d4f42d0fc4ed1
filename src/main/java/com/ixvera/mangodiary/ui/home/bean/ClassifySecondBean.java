/*
 * Holds one second-level goods category: its id and the name that GoodsListAdapter shows.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Second-level goods category. */
public class ClassifySecondBean implements Serializable {
    private String id;
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
