package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Refund order entry. */
public class RefounOrderBean implements Serializable {
}
