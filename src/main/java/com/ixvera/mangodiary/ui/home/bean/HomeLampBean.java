package com.ixvera.mangodiary.ui.home.bean;

import java.io.Serializable;

/** Home marquee line (HOME_HORSE_LAMP). */
public class HomeLampBean implements Serializable {
}
