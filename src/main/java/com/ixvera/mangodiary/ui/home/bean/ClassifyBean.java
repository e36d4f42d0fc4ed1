package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Home menu entry; id "1".."13" names the activity screen. */
public class ClassifyBean implements Serializable {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
