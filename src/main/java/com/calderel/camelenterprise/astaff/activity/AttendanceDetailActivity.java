/*
 * Shows one employee's attendance as a month calendar with a per-day list below it. On start and
 * on every month change, it requests that month's data for emp_id, sending the month as year plus
 * a two-digit month. The response's day numbers become marks on the calendar, and the response is
 * cached. Selecting a day updates the header and fills the list from the cached per-day detail map
 * without a new request. Tapping the month-day header opens the year picker and hides the list,
 * and the current-day box scrolls back to today.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.AttendanceDetailsAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.AttendanceDetailsBean;
import com.calderel.camelenterprise.conn.AttendanceDetailsPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤明细
 */
public class AttendanceDetailActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;

    @BindView(R.id.tv_year)
    TextView mTextYear;

    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    /**
     * Read from the intent once and sent with every request.
     */
    private String emp_id;
    /**
     * Keyed by each mark's toString so that setSchemeDate can match marks to dates; cleared on
     * every successful response so only the loaded month is marked.
     */
    private Map<String, Calendar> map = new HashMap<>();
    /**
     * Year and month of the last request; onSuccess combines them with the day numbers in the
     * response to build the marks.
     */
    private int cunnrentYear, cynnrentMonth;
    private AttendanceDetailsAdapter attendanceDetailsAdapter;
    /**
     * Last successful response, read by setListAdapter whenever a day is selected.
     */
    private AttendanceDetailsBean attendanceDetailsBean;
    private AttendanceDetailsPost attendanceDetailsPost = new AttendanceDetailsPost(new AsyCallBack<AttendanceDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, AttendanceDetailsBean data) throws Exception {
            if (data.getStatus() == 1) {
                try {
                    attendanceDetailsBean=data;
                    map.clear();
                    // Each list entry is a day number: entry 15 after a request for month 3 marks
                    // day 15 of month 3 in cunnrentYear.
                    if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                        for (int i = 0; i < data.getData().getList().size(); i++) {
                            map.put(getSchemeCalendar(cunnrentYear, cynnrentMonth, data.getData().getList().get(i), 0xFF40db25, "\u7b7e").toString(),
                                    getSchemeCalendar(cunnrentYear, cynnrentMonth, data.getData().getList().get(i), 0xFF40db25, "\u7b7e"));
                        }
                    }
                    // The map is pushed even when empty, so a month with no entries clears the
                    // previous month's marks.
                    mCalendarView.setSchemeDate(map);
                    // Uses the selected day of the month as the key into the newly loaded month's
                    // detail.
                    setListAdapter(mCalendarView.getSelectedCalendar().getDay());
                }catch (Exception e){}
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type, Object info) throws Exception {
            // Set in onEnd so the placeholder is attached after success or failure.
            attendanceDetailsAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_detail_main;
    }

    @Override
    protected void initView() {
        setTitleName("\u8003\u52e4\u660e\u7ec6");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(attendanceDetailsAdapter = new AttendanceDetailsAdapter());
    }

    @Override
    protected void initData() {
        emp_id = getIntent().getStringExtra("emp_id");
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        // Starts at the current year, which the year picker opens on until a day is selected.
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "\u6708" + mCalendarView.getCurDay() + "\u65e5");
        mTextLunar.setText("\u4eca\u65e5");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        // Loads the current month as soon as the screen opens.
        execute(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
    }

    private void execute(int year, int month) {
        cunnrentYear = year;
        cynnrentMonth = month;
        attendanceDetailsPost.emp_id = emp_id;
        // Pads single-digit months: month 3 gives year + "-03", while month 11 gives year + "-11".
        if (month < 10) {
            attendanceDetailsPost.month = year + "-0" + month;
        } else {
            attendanceDetailsPost.month = year + "-" + month;
        }
        // The shared request object is overwritten on each call, so the newest month's fields are
        // what get sent.
        attendanceDetailsPost.execute(true);
    }

    public static void StartActivity(Context context, String empId) {
        context.startActivity(new Intent(context, AttendanceDetailActivity.class).putExtra("emp_id", empId));
    }

    /**
     * Builds a marked day; the color and text are what the calendar view draws on that date.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Year passed to showYearSelectLayout; updated on every day selection.
     */
    private int mYear;

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Hides the list while the year grid is showing.
        if (mCalendarView.isYearSelectLayoutVisible()) {
            rvView.setVisibility(View.GONE);
        } else {
            rvView.setVisibility(View.VISIBLE);
        }
        // Restores the lunar and year texts that opening the year picker hid.
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "\u6708" + calendar.getDay() + "\u65e5");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        // Looks the day up in the cached response; no request is made.
        setListAdapter(calendar.getDay());
    }

    /**
     * detail is keyed by day of month, and a day with no entry gives null. Any exception, such as
     * before the first response arrives, is ignored and the list stays as it was.
     */
    private void setListAdapter(int day) {
        try {
            Map<Integer, List<AttendanceDetailsBean.DataBean.DetailBean>> detail = attendanceDetailsBean.getData().getDetail();
            attendanceDetailsAdapter.setList(detail.get(day));
        } catch (Exception e) {
        }
    }

    @Override
    public void onYearChange(int year) {
        // While paging years, the header shows only the year.
        mTextMonthDay.setText(String.valueOf(year));
    }

    @OnClick({R.id.fl_current, R.id.tv_month_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_current:
                mCalendarView.scrollToCurrent();
                break;
            case R.id.tv_month_day:
                // Opens the year grid on mYear and hides the list, lunar and year texts until a
                // day is selected again.
                mCalendarView.showYearSelectLayout(mYear);
                rvView.setVisibility(View.GONE);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
                break;
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Each month page change starts a fresh request, which refreshes both the marks and the
        // list.
        execute(year, month);
    }
}
