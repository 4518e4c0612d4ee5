/*
 * Stand-in for the date-time picker of cn.qqtheme.framework (AndroidPicker), which no registry
 * serves: only the mode constants the app names (DatePicker(activity, DateTimePicker.YEAR_MONTH)).
 * DatePicker extends it, as in the library, so DatePicker.YEAR_MONTH names the same mode.
 */
package cn.qqtheme.framework.picker;

public class DateTimePicker {
    /** Year, month and day wheels. */
    public static final int YEAR_MONTH_DAY = 0;
    /** Year and month wheels only. */
    public static final int YEAR_MONTH = 1;
}
