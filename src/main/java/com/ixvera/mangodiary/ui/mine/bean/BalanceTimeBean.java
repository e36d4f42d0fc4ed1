package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Points income entry (INTEGRAL_INCOME_LIST). */
public class BalanceTimeBean implements Serializable {
}
