/*
 * Formats the refresh header's time with a pattern chosen by how far it lies from now.
 */
package com.calderel.camelenterprise.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新头的更新时间：当天只显示时分，当年显示月日时分，其余显示年月日；
 * 结果放进给定的格式（如 "更新于 %s"）
 */
public class DynamicTimeFormat extends SimpleDateFormat {
    private final String format;

    public DynamicTimeFormat(String format) {
        // The base pattern serves only parsing and other inherited methods, because format is
        // overridden.
        super("HH:mm", Locale.CHINA);
        this.format = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern = "yyyy-MM-dd";
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // Days are compared only inside the same year, so the same day number in another year
            // falls back to the full date.
            pattern = now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd HH:mm";
        }
        // format must contain exactly one %s for the chosen date text.
        return toAppendTo.append(String.format(format, new SimpleDateFormat(pattern, Locale.CHINA).format(date)));
    }
}
