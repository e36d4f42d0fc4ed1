/*
 * Read-only id and shortName of one top-level tab; same fields as HomeClassifyBean but a separate
 * type.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Top-level category tab (HOME_TOP_CLASSIFY). */
public class HomeTopClassifyBean implements Serializable {
    private String id;
    private String shortName;

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }
}
