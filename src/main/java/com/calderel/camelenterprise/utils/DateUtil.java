package com.calderel.camelenterprise.utils;

/**
 * Dates shown as year/month/day or year-month-day, with or without leading zeros.
 */
public class DateUtil {
    /** The date as one number, year * 10000 + month * 100 + day, so two dates compare by value. */
    public static long dateKey(String date) {
        String[] parts = date.trim().split("[/-]");
        return Long.parseLong(parts[0].trim()) * 10000L + Long.parseLong(parts[1].trim()) * 100L + Long.parseLong(parts[2].trim());
    }
}
