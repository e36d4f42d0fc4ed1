package com.ixvera.mangodiary.pop.bean;

import java.io.Serializable;

/** Choice of the common select popup (id: the server's id of a choice it lists). */
public class CommonSelectBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
