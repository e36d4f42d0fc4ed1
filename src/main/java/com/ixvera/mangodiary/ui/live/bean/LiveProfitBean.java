/*
 * Read-only figures of a closed live, total money, chat count and show duration, each kept as the
 * server's string.
 */
package com.ixvera.mangodiary.ui.live.bean;

import java.io.Serializable;

/** Figures of a closed broadcast (LIVE_CLOSE). */
public class LiveProfitBean implements Serializable {
    private String totalMoney;
    private String chatNum;
    private String showDuration;

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getChatNum() {
        return chatNum;
    }

    public String getShowDuration() {
        return showDuration;
    }
}
