package com.ixvera.mangodiary.ui.home.activity;

/** 新人首购: opened with {activityId, name}. */
public class NewPeopleActivity extends ZoneActivity {
}
