package com.ixvera.mangodiary.config;

/** Values the screens share. */
public class Constants {
    /** Rows asked for in one page of a list. */
    public static final int PAGE_SIZE = 10;
    /** Extras of the photo viewer: the photos and the one to show first. */
    public static final String EXTRA_ENLARGE_PHOTO = "extra_enlarge_photo";
    public static final String EXTRA_ENLARGE_INDEX = "extra_enlarge_index";
}
