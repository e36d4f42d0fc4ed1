package com.ixvera.mangodiary.config;

import android.os.Environment;

import java.io.File;

/** Folders the app writes to. */
public class SystemDir {
    /** Where saved images go. */
    public static final String DIR_IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "mangodiary" + File.separator + "image";
}
