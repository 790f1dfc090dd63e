package com.belrivel.qzzj.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the timetable and the score screens.
 */
public class DateUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Formats a time stamp. The server sends seconds and the app passes milliseconds, so a value
     * below 10^11 is taken as seconds.
     */
    public static String formatTime(long time, String pattern) {
        if (time < 100000000000L) {
            time = time * 1000;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The date (yyyy-MM-dd) dayOffset days from today. */
    public static String getOldDate(int dayOffset) {
        return format(offsetDay(dayOffset), DAY_PATTERN);
    }

    /** The day of month (dd) dayOffset days from today. */
    public static String getOldDay(int dayOffset) {
        return format(offsetDay(dayOffset), "dd");
    }

    /** The seven dates (yyyy-MM-dd) of the week that starts on the given date. */
    public static String[] getNowWeekDate(String monday) {
        return weekFrom(monday, DAY_PATTERN);
    }

    /** The seven days of month (dd) of the week that starts on the given day. */
    public static String[] getSomeWeekDate(String monday) {
        return weekFrom(monday, "dd");
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getNowMonth() {
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月";
    }

    private static Calendar offsetDay(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar;
    }

    /**
     * The start may be a full date or only a day of month (showDate in MyTimeTableActivity
     * passes getOldDay); a bare day is taken in the current month, or the next one when that
     * day lies more than two weeks back.
     */
    private static String[] weekFrom(String start, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            if (start != null && start.length() <= 2) {
                int day = Integer.parseInt(start);
                Calendar today = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                if (today.get(Calendar.DAY_OF_MONTH) - day > 14) {
                    calendar.add(Calendar.MONTH, 1);
                } else if (day - today.get(Calendar.DAY_OF_MONTH) > 14) {
                    calendar.add(Calendar.MONTH, -1);
                }
                calendar.set(Calendar.DAY_OF_MONTH, day);
            } else if (start != null) {
                calendar.setTime(new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).parse(start));
            }
        } catch (ParseException | NumberFormatException ignored) {
            // keep today
        }
        String[] days = new String[7];
        for (int i = 0; i < 7; i++) {
            days[i] = format(calendar, pattern);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
