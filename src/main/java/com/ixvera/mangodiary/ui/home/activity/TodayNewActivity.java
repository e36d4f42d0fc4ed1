package com.ixvera.mangodiary.ui.home.activity;

/** 今日上新: opened with {activityId, name}. */
public class TodayNewActivity extends ZoneActivity {
}
