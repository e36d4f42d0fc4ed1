package com.ixvera.mangodiary.pop.bean;

import java.io.Serializable;

/** Choice of the common select popup. */
public class CommonSelectBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
