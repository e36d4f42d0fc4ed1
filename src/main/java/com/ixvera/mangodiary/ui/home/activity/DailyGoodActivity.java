package com.ixvera.mangodiary.ui.home.activity;

/** 每日好物: opened with {activityId, name}. */
public class DailyGoodActivity extends ZoneActivity {
}
