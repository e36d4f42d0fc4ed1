package com.ixvera.mangodiary.ui.home.activity;

/** 超级拼团: opened with {activityId, name}. */
public class SuperSpellingActivity extends ZoneActivity {
}
