/*
 * The signed-in user's profile: sex, birthday, address, avatar, nickname, several flags and the
 * chief deposit fields, all Strings read through getters only.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Signed-in user's profile (MINE_PERSON_DATA). */
public class PersonDataBean implements Serializable {
    private String sex;
    private String birthday;
    private String address;
    private String avatar;
    private String nickname;
    /**
     * The is… flags and certificationStatus are String codes, so callers compare them as text.
     * isChief, probationTime, isPayDeposit and depositMoney share names with ChiefBean fields, but
     * nothing here ties the two beans together.
     */
    private String isSetPayPassword;
    private String isBindWeChat;
    private String certificationStatus;
    private String isChief;
    private String probationTime;
    private String isPayDeposit;
    private String depositMoney;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public String getIsBindWeChat() {
        return isBindWeChat;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public String getIsChief() {
        return isChief;
    }

    public String getProbationTime() {
        return probationTime;
    }

    public String getIsPayDeposit() {
        return isPayDeposit;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }
}
