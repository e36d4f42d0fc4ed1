package com.ixvera.commoncore.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/** Checks and filters for typed input. */
public class InputCheckUtil {

    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** Drops emoji (surrogate pairs and symbol characters) from what is typed into the field. */
    public static void filterEmoji(EditText editText, Context context) {
        InputFilter emoji = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!Character.isSurrogate(c) && Character.getType(c) != Character.OTHER_SYMBOL) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept.toString();
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emoji;
        editText.setFilters(filters);
    }
}
