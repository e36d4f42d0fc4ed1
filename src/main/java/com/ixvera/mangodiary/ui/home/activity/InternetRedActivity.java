package com.ixvera.mangodiary.ui.home.activity;

/** 网红推荐: opened with {activityId, name}. */
public class InternetRedActivity extends ZoneActivity {
}
