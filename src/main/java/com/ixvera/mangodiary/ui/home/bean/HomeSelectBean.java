/*
 * One page of feed entries. records stays null when the payload lacks it, so check it before
 * iterating.
 */
package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/** Page of home recommend entries (HOME_LOWER_PART). */
public class HomeSelectBean implements Serializable {
    private List<HomeRecommendBean> records;

    public List<HomeRecommendBean> getRecords() {
        return records;
    }
}
