/*
 * Read-only id and shortName of one category tab, the same two fields HomeTopClassifyBean carries.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Goods category tab. */
public class HomeClassifyBean implements Serializable {
    private String id;
    private String shortName;

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }
}
