/*
 * One account statement line: title, money and creation time, all Strings.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Account statement entry (MINE_ACCOUNT_LIST). */
public class DetailBean implements Serializable {
    private String title;
    /**
     * money is a String, so it reads null when absent and must be parsed before any arithmetic.
     */
    private String money;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
