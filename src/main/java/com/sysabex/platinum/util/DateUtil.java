package com.sysabex.platinum.util;

import android.text.Html;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Days of the step counter (as "yyyy-MM-dd" text, epoch milliseconds or a yyyyMMdd number) and the
 * display of CMS texts that carry HTML.
 */
public final class DateUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    private DateUtil() {
    }

    /** The day of an instant, as "yyyy-MM-dd". */
    public static String dayOf(long millis) {
        return formatDay(new Date(millis));
    }

    public static String millisToDay(long millis) {
        return dayOf(millis);
    }

    public static String formatDay(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.US).format(date);
    }

    /** The start of a "yyyy-MM-dd" day in epoch milliseconds. */
    public static long dayToMillis(String day) {
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.US).parse(day).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a day: " + day, e);
        }
    }

    /** Midnight at the start of the date's day; now's day for a null date. */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date != null ? date : new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static long startOfDayMillis(Date date) {
        return startOfDay(date).getTime();
    }

    /** Epoch milliseconds of a date; now for a null date. */
    public static long toEpochMillis(Date date) {
        return (date != null ? date : new Date()).getTime();
    }

    /** The day as the number yyyyMMdd (20240131). */
    public static int toDayNumber(Date date) {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(date));
    }

    public static boolean isToday(Date date) {
        return date != null && formatDay(date).equals(formatDay(new Date()));
    }

    /** A CMS text with HTML markup, ready for a text view. */
    public static CharSequence toDisplayText(String text) {
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
    }
}
