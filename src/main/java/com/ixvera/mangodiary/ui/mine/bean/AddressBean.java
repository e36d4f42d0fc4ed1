/*
 * Holds one address: the receiver, the phone, the areap, areac and areax strings, the detailed
 * address and an id. It is Serializable, so it can be put into an Intent or Bundle as it is.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** A delivery address of the user; passed between screens as the "bean" extra. */
public class AddressBean implements Serializable {

    /**
     * There are no setters and no constructor, so these private fields are filled only by
     * deserialization or reflection and are read through the getters.
     */
    private String id;
    private String reciverName;
    private String reciverTelephone;
    private String areap;
    private String areac;
    private String areax;
    private String detailedAddress;

    public String getId() {
        return id;
    }

    public String getReciverName() {
        return reciverName;
    }

    public String getReciverTelephone() {
        return reciverTelephone;
    }

    public String getAreap() {
        return areap;
    }

    public String getAreac() {
        return areac;
    }

    public String getAreax() {
        return areax;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }
}
