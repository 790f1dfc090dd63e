// Stand-in for CalendarView by haibin (not served here): a month grid drawn in code with marked (scheme) days, single or range selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weeks start on Sunday. A tap selects a day; a horizontal swipe turns the month. Setting a range
 * listener switches to range selection: the first tap starts a range, a tap on or after the start
 * ends it, a tap before it starts again.
 */
public class CalendarView extends View {
    /**
     * Draws one month at a time as a seven-column grid of that month's own days only, with no
     * paging and no week view. A swipe longer than a quarter of the width turns the month, and a
     * shorter tap selects the day under it. In the library, range selection is chosen by the
     * select mode setting, but in this stub attaching a range listener is enough to switch to
     * range selection.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECT_COLOR = 0xFF2196F3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Calendar today = fromJava(java.util.Calendar.getInstance());
    private int showYear = today.getYear();
    private int showMonth = today.getMonth();
    private Calendar selected = today;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private float downX;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * This stub has no minimum or maximum date, so it never calls onCalendarOutOfRange or the
     * range listener's two out-of-range methods. The library calls them for days outside its set
     * range.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
        selected = null;
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return today.getYear();
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today.getMonth();
    }

    /** Every day from the range start to its end; empty until both are chosen. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart != null && rangeEnd != null) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
            for (int i = 0; i <= rangeEnd.differ(rangeStart); i++) {
                days.add(withScheme(fromJava(c)));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        }
        return days;
    }

    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    /** Shows that day's month and selects the day (isClick false). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        showMonth(year, month);
        if (rangeListener == null) {
            selected = calendar;
            if (selectListener != null) {
                selectListener.onCalendarSelect(withScheme(calendar), false);
            }
        }
        invalidate();
    }

    public void scrollToNext() {
        showMonth(showMonth == 12 ? showYear + 1 : showYear, showMonth == 12 ? 1 : showMonth + 1);
    }

    public void scrollToPre() {
        showMonth(showMonth == 1 ? showYear - 1 : showYear, showMonth == 1 ? 12 : showMonth - 1);
    }

    private void showMonth(int year, int month) {
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        invalidate();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private static Calendar fromJava(java.util.Calendar c) {
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    private Calendar withScheme(Calendar calendar) {
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setSchemeColor(scheme.getSchemeColor());
            calendar.setSchemes(scheme.getSchemes());
        }
        return calendar;
    }

    private java.util.Calendar firstOfMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c;
    }

    private float headerHeight() {
        return 30 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (headerHeight() + 6 * rowHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float rowH = rowHeight();
        paint.setTextSize(13 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * (i + 0.5f), headerHeight() * 0.65f, paint);
        }
        java.util.Calendar c = firstOfMonth();
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        paint.setTextSize(15 * density);
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = headerHeight() + rowH * (cell / 7 + 0.5f);
            Calendar day = new Calendar();
            day.setYear(showYear);
            day.setMonth(showMonth);
            day.setDay(d);
            String key = day.toString();
            boolean chosen = isSame(day, selected) || isSame(day, rangeStart) || isSame(day, rangeEnd);
            boolean inRange = rangeStart != null && rangeEnd != null
                    && day.differ(rangeStart) > 0 && rangeEnd.differ(day) > 0;
            float radius = Math.min(cellW, rowH) * 0.4f;
            if (chosen || inRange) {
                paint.setColor(chosen ? SELECT_COLOR : 0x332196F3);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            Calendar scheme = schemes.get(key);
            if (scheme != null && !chosen) {
                int color = scheme.getSchemeColor();
                if (color == 0 && scheme.getSchemes() != null && !scheme.getSchemes().isEmpty()) {
                    color = scheme.getSchemes().get(0).getShemeColor();
                }
                paint.setColor(color != 0 ? color : SELECT_COLOR);
                canvas.drawCircle(cx, cy + radius * 0.75f, 3 * density, paint);
            }
            paint.setColor(chosen ? Color.WHITE : isSame(day, today) ? SELECT_COLOR : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy + 5 * density, paint);
        }
    }

    private static boolean isSame(Calendar a, Calendar b) {
        return a != null && b != null && a.toString().equals(b.toString());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float dx = event.getX() - downX;
        if (Math.abs(dx) > getWidth() / 4f) {
            if (dx < 0) {
                scrollToNext();
            } else {
                scrollToPre();
            }
            return true;
        }
        Calendar day = dayAt(event.getX(), event.getY());
        if (day != null) {
            performClick();
            onDayTapped(day);
        }
        return true;
    }

    private Calendar dayAt(float x, float y) {
        if (y < headerHeight() || getWidth() == 0) {
            return null;
        }
        int cell = (int) ((y - headerHeight()) / rowHeight()) * 7 + (int) (x / (getWidth() / 7f));
        java.util.Calendar c = firstOfMonth();
        int d = cell - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
        if (d < 1 || d > c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return null;
        }
        c.set(java.util.Calendar.DAY_OF_MONTH, d);
        return fromJava(c);
    }

    private void onDayTapped(Calendar day) {
        withScheme(day);
        if (rangeListener == null) {
            selected = day;
            invalidate();
            if (selectListener != null) {
                selectListener.onCalendarSelect(day, true);
            }
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.differ(rangeStart) >= 0;
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        invalidate();
        rangeListener.onCalendarRangeSelect(day, isEnd);
    }
}
