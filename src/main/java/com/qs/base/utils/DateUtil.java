package com.qs.base.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats a time in milliseconds: pattern 1 gives the date alone ("yyyy-MM-dd"), any other
     * pattern the date and time ("yyyy-MM-dd HH:mm:ss").
     */
    public static String getAssignDate(long millis, int pattern) {
        String format = pattern == 1 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Reads a "yyyy-MM-dd" date at the start of the text (what follows it is ignored); null if
     * there is none.
     */
    public static Date strToDate(String text) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text, new ParsePosition(0));
    }
}
