// Stand-in for CalendarView by haibin (not served here): a calendar day with its marks (schemes).
package com.haibin.calendarview;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds a day's year, month and day with its scheme colour and scheme list. toString builds the
 * yyyyMMdd key that CalendarView uses to look up marks, and differ counts whole days between two
 * dates from their UTC midnights.
 */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    /** Days from other to this day (positive when this day is later). */
    public int differ(Calendar other) {
        if (other == null) {
            return 0;
        }
        return (int) TimeUnit.MILLISECONDS.toDays(utcMillis() - other.utcMillis());
    }

    long utcMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    public static final class Scheme {
        private final int shemeColor;
        private final String scheme;
        private Object obj;

        public Scheme(int shemeColor, String scheme) {
            this.shemeColor = shemeColor;
            this.scheme = scheme;
        }

        public int getShemeColor() {
            return shemeColor;
        }

        public Object getObj() {
            return obj;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }
    }
}
