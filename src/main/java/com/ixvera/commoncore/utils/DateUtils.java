package com.ixvera.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The server's "yyyy-MM-dd HH:mm:ss" times. */
public class DateUtils {

    /** The date the text names, or null when it is empty or not in that form. */
    public static Date YmdHmsToDate(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds since 1970; 0 for no date. */
    public static long getTime(Date date) {
        return date == null ? 0 : date.getTime();
    }
}
