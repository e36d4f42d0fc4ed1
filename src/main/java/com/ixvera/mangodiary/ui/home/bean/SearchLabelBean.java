/*
 * Read-only holder of one search history word, kept in search_name exactly as received.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Search history word. */
public class SearchLabelBean implements Serializable {
    private String search_name;

    public String getSearch_name() {
        return search_name;
    }
}
