/*
 * Read-only pair of a forum category's id and display name.
 */
package com.ixvera.mangodiary.ui.forum.bean;

import java.io.Serializable;

/** Forum category. */
public class ForumClassifyBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
