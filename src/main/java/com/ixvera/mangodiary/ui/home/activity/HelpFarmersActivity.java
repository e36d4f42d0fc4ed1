package com.ixvera.mangodiary.ui.home.activity;

/** 帮扶农户: opened with {activityId, name}. */
public class HelpFarmersActivity extends ZoneActivity {
}
