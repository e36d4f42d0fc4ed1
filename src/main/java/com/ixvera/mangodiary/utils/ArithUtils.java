package com.ixvera.mangodiary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Exact money sums on decimal text, and the number formats the screens show. */
public class ArithUtils {

    private static BigDecimal of(String value) {
        if (value == null || value.trim().isEmpty() || "null".equals(value.trim())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    public static String add(String v1, String v2) {
        return of(v1).add(of(v2)).toPlainString();
    }

    public static String sub(String v1, String v2) {
        return of(v1).subtract(of(v2)).toPlainString();
    }

    public static String sub(double v1, double v2) {
        return sub(String.valueOf(v1), String.valueOf(v2));
    }

    public static String mul(String v1, String v2) {
        return of(v1).multiply(of(v2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The amount with two decimals, e.g. "12.50". */
    public static String saveSecond(String value) {
        return of(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String saveSecond(double value) {
        return saveSecond(String.valueOf(value));
    }

    /** A count as shown: below ten thousand as it is, above in units of 万 with one decimal. */
    public static String showNumber(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString() + "万";
    }

    public static String showNumber(String number) {
        return showNumber(of(number).longValue());
    }
}
