/*
 * Stand-in for the date picker of cn.qqtheme.framework (AndroidPicker), which no registry serves:
 * only the members the app calls. show() opens a dialog with three number wheels (year, month,
 * day) and a confirm button; the picked month and day are zero-padded to two digits. In YEAR_MONTH
 * mode there is no day wheel and the confirm button hands back year and month only.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends DateTimePicker {
    private final Activity activity;
    private final int mode;
    private boolean canceledOnTouchOutside = true;
    private int startYear = 2000, endYear = 2050;
    private int year, month, day;
    private CharSequence title;
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private AlertDialog dialog;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        canceledOnTouchOutside = canceled;
    }

    /**
     * Empty in this stub, so the argument is ignored and the wheels always split the width by
     * equal weight (see wheel()). In AndroidPicker this setting chooses whether the wheels are
     * laid out by weight.
     */
    public void setUseWeight(boolean useWeight) {
    }

    /**
     * Empty in this stub, so whatever is passed, scrolling the year or month wheel keeps the other
     * wheels' values, and the day is only clamped to the new month's maximum. In AndroidPicker
     * this setting chooses whether the later wheels reset to their first item while an earlier one
     * scrolls.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setSelectedItem(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
        if (dialog != null) dialog.setTitle(title);
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return pad(month);
    }

    public String getSelectedDay() {
        return pad(day);
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker years = wheel(wheels, startYear, endYear, year);
        NumberPicker months = wheel(wheels, 1, 12, month);
        NumberPicker days = wheel(wheels, 1, daysIn(year, month), day);
        if (mode == YEAR_MONTH) days.setVisibility(android.view.View.GONE);
        years.setOnValueChangedListener((p, old, value) -> {
            year = value;
            days.setMaxValue(daysIn(year, month));
            day = days.getValue();
            if (onWheelListener != null) onWheelListener.onYearWheeled(value - startYear, getSelectedYear());
        });
        months.setOnValueChangedListener((p, old, value) -> {
            month = value;
            days.setMaxValue(daysIn(year, month));
            day = days.getValue();
            if (onWheelListener != null) onWheelListener.onMonthWheeled(value - 1, getSelectedMonth());
        });
        days.setOnValueChangedListener((p, old, value) -> {
            day = value;
            if (onWheelListener != null) onWheelListener.onDayWheeled(value - 1, getSelectedDay());
        });
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    year = years.getValue();
                    month = months.getValue();
                    day = days.getValue();
                    if (onDatePickListener instanceof OnYearMonthDayPickListener) {
                        ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                    } else if (onDatePickListener instanceof OnYearMonthPickListener) {
                        ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
