package com.ixvera.mangodiary.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/** A titled list of choices in a dialog; the chosen item and its position go to the callback. */
public class ShowListUtils {

    public static void show(Context context, String title, List<String> items, OnSelectItem callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> callback.onCallback(items.get(which), which))
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnSelectItem {
        void onCallback(String item, int position);
    }
}
