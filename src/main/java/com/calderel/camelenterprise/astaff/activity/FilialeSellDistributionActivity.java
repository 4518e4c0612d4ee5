/*
 * Runs the branch-company sales distribution screen. A request object fetches totals, pie series,
 * a time range and a list, and its success callback fills the two total labels, the pie chart
 * (through PieChartManagger1), the two date labels and the list adapter. The request runs once
 * from initData, which also makes tapping a slice toast its label and value. Each date row opens a
 * picker that writes year/month/day into its label. The search button checks both labels, rejects
 * an end before the start, stores the range as "start - end" in the request's timegap and runs the
 * request again.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.FilialeSellDistributionAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.FilialeSellDistributionBean;
import com.calderel.camelenterprise.conn.FilialeSellDistributionPost;
import com.calderel.camelenterprise.utils.PieChartManagger1;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilialeSellDistributionActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.qmui_start_time)
    QMUIRoundLinearLayout qmuiStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.qmui_end_time)
    QMUIRoundLinearLayout qmuiEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_discount_sell_price)
    TextView tvDiscountSellPrice;
    @BindView(R.id.line_chart)
    PieChart lineChart;
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;
    /**
     * Filled by setList on each successful response, and given the no_data empty view when each
     * request ends.
     */
    private FilialeSellDistributionAdapter filialeSellStatictisAdapter;
    PieChartManagger1 pieChartManagger1;
    /**
     * Holds the current range as "start - end", either read from the server or built by a search.
     */
    private String  topTimegap ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filiale_sell_distribution;
    }

    @Override
    protected void initView() {
        setTitleName("分公司销售分布");
        pieChartManagger1 = new PieChartManagger1(lineChart);
        rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        rvLeftView.setAdapter(filialeSellStatictisAdapter = new FilialeSellDistributionAdapter());
    }

    @Override
    protected void initData() {
        // This first load runs before the user has picked any date, so the request goes out with
        // whatever timegap the post object already holds.
        filialeSellStatisticPost.execute(true);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A PieChart's entries are PieEntry objects, so this cast gives access to the
                // slice label shown in the toast.
                PieEntry pe = (PieEntry) e;
                ToastUtils.showShort(pe.getLabel() + ":" + pe.getValue());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Both lists are reused across responses and cleared at the start of every success callback,
     * before the status check, so stale slices never mix with new ones.
     */
    List<Integer> colors = new ArrayList<>();
    List<PieEntry> entries = new ArrayList<>();

    /**
     * Created during field initialisation, so it already exists when initData first runs it. Its
     * callbacks write straight into the bound views and the adapter.
     */
    private FilialeSellDistributionPost filialeSellStatisticPost = new FilialeSellDistributionPost(new AsyCallBack<FilialeSellDistributionBean>() {
        @Override
        public void onSuccess(String toast, int type, FilialeSellDistributionBean data) throws Exception {
            colors.clear();
            entries.clear();
            // Only status 1 is treated as usable data. Any other status just shows the server's
            // message and leaves the screen as it was, apart from the cleared lists.
            if (data.getStatus() == 1) {
                tvSellPrice.setText("各企业销售总额总和：" + data.getData().getAmount().getToday_amount());
                tvDiscountSellPrice.setText("各企业折后销售额总和：" + data.getData().getAmount().getToday_vip_amount());
                for (int i = 0; i < data.getData().getPie().getSeriesData().size(); i++) {
                    // Each series item becomes one slice. The value string is parsed as a float
                    // and made positive, so "-12.5" is drawn as a slice of 12.5. A non-numeric
                    // value makes Float.valueOf throw out of onSuccess.
                    entries.add(new PieEntry(Math.abs(Float.valueOf(data.getData().getPie().getSeriesData().get(i).getValue())), data.getData().getPie().getSeriesData().get(i).getName()));
                }
                pieChartManagger1.showSolidPieChart(entries, false);
                // If the range text lacks " - ", indexOf returns -1 and substring throws. The
                // catch then keeps the old date labels and topTimegap, but the list below is still
                // updated.
                try {
                    String startTime = data.getData().getTimegap().substring(0, data.getData().getTimegap().indexOf(" - "));
                    // For "X - Y", indexOf gives the length of X, so cutting from that length plus
                    // 2 leaves " Y" (the space after the dash), which trim removes.
                    String endTime = data.getData().getTimegap().substring(startTime.length() + 2, data.getData().getTimegap().length());
                    topTimegap = data.getData().getTimegap().trim();
                    tvStartTime.setText(startTime.trim());
                    tvEndTime.setText(endTime.trim());
                } catch (Exception e) {

                }
                filialeSellStatictisAdapter.setList(data.getData().getList());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Set after every request, so an empty or failed response shows the no_data layout in
            // the list.
            filialeSellStatictisAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @OnClick({R.id.qmui_start_time, R.id.qmui_end_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_search:
                // Both dates are required; if either label is empty, the tap is ignored without a
                // message.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())){
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString())){
                    return;
                }
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();

                // Each date must be year/month/day in digits; any other text makes the parse
                // throw.
                Long start = DateUtil.dateKey(startTime);
                Long end = DateUtil.dateKey(endTime);

                // A range ending before it starts is rejected with a toast and no request. Equal
                // dates pass.
                if (start > end){
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                }
                topTimegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                // Uses the same "start - end" form that the success callback splits on " - " when
                // it fills the date labels.
                filialeSellStatisticPost.timegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                filialeSellStatisticPost.execute(true);
                break;
        }
    }

    /**
     * Opens a date picker for years 2000 to 2050, starting on today, and writes the chosen date
     * into the given label.
     */
    private void initTime(final TextView textView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to match the picker's 1-based month.
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(nowYear, nowMonth, nowDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The year/month/day form with slashes is the text the search step later parses.
                textView.setText(year + "/" + month + "/" + day);
            }
        });
        // While any wheel turns, the title shows the date that would be picked, combining the
        // turned wheel's new value with the current selection of the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }
}
