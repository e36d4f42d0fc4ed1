/*
 * One user shown for a free-take goods: nickname and avatar, both Strings.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** User who took a free-take goods. */
public class FreeTakeBean implements Serializable {
    private String nickName;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
