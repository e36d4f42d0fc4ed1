package com.ixvera.mangodiary.ui.home.activity;

/** 特惠好物: opened with {activityId, name}. */
public class SpecialOfferActivity extends ZoneActivity {
}
