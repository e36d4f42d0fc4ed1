package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Account statement entry (MINE_ACCOUNT_LIST). */
public class DetailBean implements Serializable {
}
