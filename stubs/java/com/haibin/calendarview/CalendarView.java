// Stand-in for com.haibin.calendarview.CalendarView (not served), with the members the app calls: a
// plain working month calendar. It shows one month as a grid of days (Sunday first); a tap selects a
// day, a horizontal fling turns to the next or previous month; the year layout lists the twelve
// months of a year (a fling there turns the year), and a tap on a month shows it. Days given by
// setSchemeDate carry their mark (scheme text in scheme colour). Listeners hear as in the library:
// onCalendarSelect (isClick true only for a tap), onMonthChange, onYearChange.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF1858FD;

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range and never calls this, while the library calls it for a
         * tapped day outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final int curYear, curMonth, curDay;
    private int year, month;
    private int yearShown;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    private final LinearLayout monthLayout;
    private final TextView[] dayCells = new TextView[42];
    private final LinearLayout yearLayout;
    private final TextView yearTitle;
    private final TextView[] monthCells = new TextView[12];

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
        selected = day(curYear, curMonth, curDay);

        monthLayout = new LinearLayout(context);
        monthLayout.setOrientation(VERTICAL);
        LinearLayout header = row();
        for (String w : WEEK) {
            TextView tv = cell(32);
            tv.setText(w);
            tv.setTextColor(Color.GRAY);
            header.addView(tv);
        }
        monthLayout.addView(header);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row();
            for (int c = 0; c < 7; c++) {
                final TextView tv = cell(48);
                final int index = r * 7 + c;
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked(index);
                    }
                });
                dayCells[index] = tv;
                row.addView(tv);
            }
            monthLayout.addView(row);
        }
        addView(monthLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(VERTICAL);
        yearLayout.setVisibility(GONE);
        yearTitle = cell(40);
        yearTitle.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
        yearLayout.addView(yearTitle);
        for (int r = 0; r < 4; r++) {
            LinearLayout row = row();
            for (int c = 0; c < 3; c++) {
                final int m = r * 3 + c + 1;
                TextView tv = cell(56);
                tv.setText(m + "月");
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeYearSelectLayout();
                        int day = (yearShown == curYear && m == curMonth) ? curDay : 1;
                        showMonth(yearShown, m, day(yearShown, m, day));
                    }
                });
                monthCells[m - 1] = tv;
                row.addView(tv);
            }
            yearLayout.addView(row);
        }
        addView(yearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final GestureDetector flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) return false;
                int step = velocityX < 0 ? 1 : -1;
                if (isYearSelectLayoutVisible()) {
                    yearShown += step;
                    drawYear();
                    if (yearChangeListener != null) yearChangeListener.onYearChange(yearShown);
                } else {
                    int m = month + step, y = year;
                    if (m > 12) {
                        m = 1;
                        y++;
                    } else if (m < 1) {
                        m = 12;
                        y--;
                    }
                    int day = (y == curYear && m == curMonth) ? curDay : 1;
                    showMonth(y, m, day(y, m, day));
                }
                return true;
            }
        });
        flingDetector = flings;
        drawMonth();
    }

    private final GestureDetector flingDetector;

    /** Every touch goes through the fling detector first; taps still reach the day cells. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        flingDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Also reports the selected day (today at first) at once, as the library does. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Marks the days of the map (keyed by Calendar.toString) and unmarks the others. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        drawMonth();
    }

    public boolean isYearSelectLayoutVisible() {
        return yearLayout.getVisibility() == VISIBLE;
    }

    /** Shows the twelve months of year instead of the month grid. */
    public void showYearSelectLayout(int year) {
        yearShown = year;
        drawYear();
        monthLayout.setVisibility(GONE);
        yearLayout.setVisibility(VISIBLE);
    }

    private void closeYearSelectLayout() {
        yearLayout.setVisibility(GONE);
        monthLayout.setVisibility(VISIBLE);
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent() {
        closeYearSelectLayout();
        showMonth(curYear, curMonth, day(curYear, curMonth, curDay));
    }

    private void showMonth(int y, int m, Calendar select) {
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        selected = select;
        drawMonth();
        if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(y, m);
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    private void onDayClicked(int index) {
        int day = index - firstColumn() + 1;
        if (day < 1 || day > daysInMonth()) return;
        selected = day(year, month, day);
        drawMonth();
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void drawMonth() {
        int first = firstColumn(), days = daysInMonth();
        for (int i = 0; i < dayCells.length; i++) {
            TextView tv = dayCells[i];
            int day = i - first + 1;
            tv.setBackground(null);
            // This stub leaves days outside the month blank and not tappable, while by default the
            // library fills those cells with the neighbouring months' days.
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setClickable(false);
                continue;
            }
            tv.setClickable(true);
            boolean isSelected = selected != null && selected.sameDay(year, month, day);
            boolean isToday = year == curYear && month == curMonth && day == curDay;
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day));
            Calendar scheme = schemes.get(day(year, month, day).toString());
            if (scheme != null && scheme.getScheme() != null) {
                int start = text.length();
                text.append("\n").append(scheme.getScheme());
                text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!isSelected) {
                    text.setSpan(new ForegroundColorSpan(scheme.getSchemeColor()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tv.setText(text);
            if (isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SELECTED_COLOR);
                tv.setBackground(circle);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setTextColor(isToday ? SELECTED_COLOR : 0xFF333333);
            }
        }
    }

    private void drawYear() {
        yearTitle.setText(yearShown + "年");
        for (int m = 1; m <= 12; m++) {
            monthCells[m - 1].setTextColor(yearShown == year && m == month ? SELECTED_COLOR : 0xFF333333);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(int heightDp) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setLayoutParams(new LayoutParams(0, dp(heightDp), 1));
        return tv;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
