package com.qs.main.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the booking screen. It shows days as "yyyy年MM月dd日", often followed by the weekday
 * ("（星期一）"), and sends them to the server as "yyyy-MM-dd".
 */
public class BaseTimeUtils {
    private static final String YMD_ZH = "yyyy年MM月dd日";
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Today as "yyyy年MM月dd日".
     */
    public static String getStringYMDZH() {
        return dateToStringYMDZ(new Date());
    }

    public static String dateToStringYMDZ(Date date) {
        return new SimpleDateFormat(YMD_ZH, Locale.CHINA).format(date);
    }

    /**
     * Reads the "yyyy年MM月dd日" at the start of the text; anything after it, such as the weekday,
     * is ignored. Null if the text does not start with such a date.
     */
    public static Date stringToDateYMDZ(String text) {
        return new SimpleDateFormat(YMD_ZH, Locale.CHINA).parse(text, new ParsePosition(0));
    }

    /**
     * The weekday of a "yyyy年MM月dd日" date, e.g. "星期一".
     */
    public static String dateToWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(stringToDateYMDZ(date));
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static Date dayMinusOne(Date date) {
        return addDays(date, -1);
    }

    public static Date dayAddOne(Date date) {
        return addDays(date, 1);
    }

    /**
     * "yyyy年MM月dd日" (with or without a weekday after it) to "yyyy-MM-dd".
     */
    public static String dateToStringYMDEN(String date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(stringToDateYMDZ(date));
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time in the device's time zone; 0 if it can't be
     * read.
     */
    public static long getLongTimeOfYMD(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
