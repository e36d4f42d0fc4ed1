package com.ixvera.mangodiary.ui.home.activity;

/** 广告专区: opened from a home ad with {adverId, title}. */
public class SpecialtyFoodActivity extends ZoneActivity {
}
