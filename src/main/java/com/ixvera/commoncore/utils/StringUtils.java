package com.ixvera.commoncore.utils;

/** Text checks. */
public class StringUtils {

    /** True for null, "" and the text "null" that an absent JSON value turns into. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }
}
