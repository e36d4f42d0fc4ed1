package com.ixvera.mangodiary.ui.home.activity;

/** 包邮购: opened with {activityId, name}. */
public class FreeShipActivity extends ZoneActivity {
}
