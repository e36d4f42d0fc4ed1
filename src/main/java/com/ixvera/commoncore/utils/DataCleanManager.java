/*
 * Deletes everything inside the internal and external cache directories and keeps the two
 * directories themselves.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

import java.io.File;

/** Empties the app's cache folders. */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // A null external cache dir or an unreadable folder returns here without error.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied first because a directory is only deleted once it is empty.
            // Failed deletes are ignored.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
