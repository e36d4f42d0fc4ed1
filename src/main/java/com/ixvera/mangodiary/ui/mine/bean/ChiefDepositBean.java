/*
 * Lists deposit changes as nested RecordsBean entries, each made of a title, a sign, an amount and
 * a time.
 */
package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Page of chief deposit changes. */
public class ChiefDepositBean implements Serializable {
    /** One deposit change. */
    public static class RecordsBean implements Serializable {
        /**
         * sign is held apart from changeMoney; both are Strings, and the class does not combine
         * them.
         */
        private String title;
        private String sign;
        private String changeMoney;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getSign() {
            return sign;
        }

        public String getChangeMoney() {
            return changeMoney;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
