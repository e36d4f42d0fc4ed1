/*
 * What the host's broadcast screen needs: the groupId, shop name, shop logo and pushUrl.
 * PreLiveActivity parses it from the create reply and passes it on under "bean".
 */
package com.ixvera.mangodiary.ui.live.bean;

import java.io.Serializable;

/** Broadcast to host. */
public class OpenLiveBean implements Serializable {
    private String groupId;
    private String shopName;
    private String shopLogo;
    private String pushUrl;

    public String getGroupId() {
        return groupId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getPushUrl() {
        return pushUrl;
    }
}
