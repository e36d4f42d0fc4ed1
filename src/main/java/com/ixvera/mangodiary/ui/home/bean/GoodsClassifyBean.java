/*
 * Holds a first-level category, its nested second-level list, and a selection flag that
 * GoodsClassifyAdapter reads to highlight the row.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/** First-level goods category with its children; isHeader marks a title row. */
public class GoodsClassifyBean implements Serializable {
    /**
     * isHeader and categoryName are public fields. categoryName is also read through
     * getCategoryName.
     */
    public boolean isHeader;
    public String categoryName;
    private String id;
    private String shortName;
    /**
     * The flag starts false and changes only through setSelect.
     */
    private boolean select;
    private List<ClassifySecondBean> goodsCategoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ClassifySecondBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }
}
