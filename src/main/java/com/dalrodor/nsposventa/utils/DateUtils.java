/*
 * Date helpers built on Calendar and SimpleDateFormat in the device's default time zone: day and
 * month parts, shift labels, today's bounds, and server times read with their UTC digits as local
 * time, so values from getUTC and stringDateUniversalToDate compare directly, to the second, with
 * compareDates.
 */
package com.dalrodor.nsposventa.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /** Month of the year from 1 to 12. */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** For example "lun 05 ene" in a Spanish locale. */
    public static String getShiftDateFormat(Date date) {
        // A new formatter per call, because SimpleDateFormat keeps mutable state and cannot be
        // shared across threads.
        return new SimpleDateFormat("EEE dd MMM", Locale.getDefault()).format(date);
    }

    /** For example "08:00". */
    public static String getShiftHoursFormat(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    public static Date getTodayFirstHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // set(year, month, day, h, m, s) leaves the milliseconds as read from the clock, so they
        // are cleared to get the exact start of the day.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getTodayLastHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        // With 999 ms the value is the last millisecond of the day, so an inclusive range from
        // getTodayFirstHour covers the whole day.
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /** The current UTC wall-clock time read as local time, as server times are parsed. */
    public static Date getUTC() {
        long now = System.currentTimeMillis();
        // getOffset is negative west of UTC: at UTC-6 it is -21600000 ms, so six hours are added
        // and a local 10:00 becomes a Date that shows 16:00, the UTC clock.
        return new Date(now - TimeZone.getDefault().getOffset(now));
    }

    /**
     * Reads "yyyy-MM-dd'T'HH:mm:ss" (a space may stand for the T; text after the seconds, such as
     * "Z", is ignored) or "yyyy-MM-dd" as written, like getUTC. Null when it does not parse.
     */
    public static Date stringDateUniversalToDate(String date) {
        if (TextUtils.isEmpty(date))
            return null;

        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                // Each T becomes a space so both shapes match the first pattern, and parse stops
                // after the pattern and ignores the rest; a date without a time fails here and
                // falls through to the second pattern.
                return new SimpleDateFormat(pattern, Locale.US).parse(date.trim().replace('T', ' '));
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** Same instant to the second; false when either is null. */
    public static boolean compareDates(Date first, Date second) {
        // Integer division drops the milliseconds: 1000 and 1999 ms both give 1 and match, while
        // 999 and 1000 give 0 and 1 and do not, though they are 1 ms apart.
        return first != null && second != null && first.getTime() / 1000 == second.getTime() / 1000;
    }
}
