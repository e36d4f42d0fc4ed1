/*
 * One points card: an int status, an exchange code, the exchange mobile, the update time and
 * ponitsNumber.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Points card (MINE_INTEGRAL_LIST). */
public class IntegralCardBean implements Serializable {
    /**
     * status is an int and reads 0 when unset, while every other field is a String and reads null.
     */
    private int status;
    private String exchangeCode;
    private String exchangeMobile;
    private String updateTime;
    private String ponitsNumber;

    public int getStatus() {
        return status;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public String getExchangeMobile() {
        return exchangeMobile;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getPonitsNumber() {
        return ponitsNumber;
    }
}
