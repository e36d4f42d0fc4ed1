package com.ixvera.mangodiary.ui.home.activity;

/** 酒水世界: opened with {activityId, name}. */
public class AlcoholActivity extends ZoneActivity {
}
