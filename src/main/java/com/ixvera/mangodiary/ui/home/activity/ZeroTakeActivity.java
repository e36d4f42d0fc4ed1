package com.ixvera.mangodiary.ui.home.activity;

/** 0元拿: opened with {activityId, name}. */
public class ZeroTakeActivity extends ZoneActivity {
}
