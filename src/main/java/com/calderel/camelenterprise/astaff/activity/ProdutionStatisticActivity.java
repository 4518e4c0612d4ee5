/*
 * Shows production statistics for a date range: a request fetches chart points and a list for that
 * range, and its callback fills a single-series line chart and the left-hand list, then copies the
 * server's range into the start and end fields. The user picks each end of the range with a wheel
 * date picker. The search button checks the order of the two dates before sending the range again.
 * The chart lists, the adapter and the chart manager are shared by the view setup, the callback
 * and the click handler, so the view setup has to have run before any response arrives.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ProductionStatictisLeftAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ProductionStatisticBean;
import com.calderel.camelenterprise.conn.ProductionStatisticPost;
import com.calderel.camelenterprise.utils.LineChartManager2;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 生产统计
 */
public class ProdutionStatisticActivity extends BaseActivity {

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
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;
    /**
     * Wraps the bound chart; created in initView and used by every successful response.
     */
    private LineChartManager2 lineChartManager2;
    List<String> xAxisValues = new ArrayList<>();          //x轴坐标
    /**
     * Holds one inner list per series; here it only ever holds the list one, so the chart draws a
     * single line.
     */
    List<List<Float>> yAxisValues = new ArrayList<>();     //y轴坐标
    /**
     * labels and colors run parallel to the series list, index for index.
     */
    List<String> labels = new ArrayList<>();               //标记
    List<Integer> colors = new ArrayList<>();
    /**
     * Amount values of the only series, reused and cleared on each response.
     */
    List<Float> one = new ArrayList<>();
    /**
     * Range string in the form start, " - ", end; null until a search or a response sets it, so
     * the first request from initData carries null.
     */
    private String topTimegap;
    private ProductionStatictisLeftAdapter productionStatictisLeftAdapter;

    /**
     * Callback of the single request object; the same post is executed again on each search, so
     * every response rebuilds the chart from cleared lists.
     */
    private ProductionStatisticPost productionStatisticPost = new ProductionStatisticPost(new AsyCallBack<ProductionStatisticBean>() {
        @Override
        public void onSuccess(String toast, int tag, ProductionStatisticBean productionStatisticBean) throws Exception {
            // All five lists are cleared before the status check, so a non-success status empties
            // them without calling showLineChart, and the chart keeps what it last drew.
            xAxisValues.clear();            //x轴坐标集合
            yAxisValues.clear();
            labels.clear();
            colors.clear();
            one.clear();
            if(productionStatisticBean.getStatus() == 1){
                for (int i = 0; i < productionStatisticBean.getData().getChart().getX().size(); i ++){
                    String x = productionStatisticBean.getData().getChart().getX().get(i);
                    xAxisValues.add(x);
                }
                for (int i = 0; i < productionStatisticBean.getData().getChart().getAmount().size(); i ++){
                    String y = productionStatisticBean.getData().getChart().getAmount().get(i);
                    // Float.valueOf throws on a non-numeric amount, which leaves onSuccess before
                    // the chart is drawn.
                    one.add(Float.valueOf(y));

                }
                // After the clears above, the series list holds exactly this one entry per
                // response.
                yAxisValues.add(one);
                labels.add("生产数量");
                colors.add(Color.parseColor("#EFA147"));

                //图表数据集合
                lineChartManager2.showLineChart(xAxisValues, yAxisValues, labels, colors);
                // Fill and marker are applied after showLineChart, to the chart it has just built.
                Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
                lineChartManager2.setChartFillDrawable(drawable);
                lineChartManager2.setMarkerView(ProdutionStatisticActivity.this);
                try {
                    // Example: for a range "S - E" whose start S has 10 characters, indexOf gives
                    // 10, so startTime is S; the end is cut from index 12, giving " E" with a
                    // leading space that trim removes below. Without " - ", indexOf returns -1,
                    // substring throws, and the catch leaves both fields and topTimegap as they
                    // were.
                    String startTime = productionStatisticBean.getData().getTimegap().substring(0, productionStatisticBean.getData().getTimegap().indexOf(" - "));
                    String endTime = productionStatisticBean.getData().getTimegap().substring(startTime.length() + 2, productionStatisticBean.getData().getTimegap().length());
                    // Keeps the server's range for later requests until a search overwrites it
                    // with the field values.
                    topTimegap = productionStatisticBean.getData().getTimegap().trim();
                    tvStartTime.setText(startTime.trim());
                    tvEndTime.setText(endTime.trim());

                }catch (Exception e){
                }
                // Still runs when the range parsing fails, since the catch above swallows its
                // errors.
                productionStatictisLeftAdapter.setList(productionStatisticBean.getData().getOut());

            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int tag, Object o) throws Exception {
            UtilToast.show(toast);
         }

        @Override
        public void onEnd(String toast, int tag) throws Exception {
            productionStatictisLeftAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_statistic;
    }

    @Override
    protected void initData() {
        // On the first load topTimegap is still null, so the request carries no range chosen by
        // the user.
        productionStatisticPost.timegap = topTimegap;
        productionStatisticPost.execute(true);
    }

    @Override
    protected void initView() {
        setTitleName("生产统计");
        // The chart manager and adapter are built here because the response callback uses both.
        lineChartManager2 = new LineChartManager2(lineChart);
        rvLeftView.setLayoutManager(new LinearLayoutManager(ProdutionStatisticActivity.this));
        productionStatictisLeftAdapter = new ProductionStatictisLeftAdapter();
        rvLeftView.setAdapter(productionStatictisLeftAdapter);



    }
    @OnClick({R.id.qmui_end_time, R.id.qmui_start_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_search:
                // An empty start or end field ends the search with no message.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    break;
                }
                String before = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // Each date must be year/month/day in digits; any other text makes the parse
                // throw.
                long beginTime = DateUtil.dateKey(before);
                long endTime = DateUtil.dateKey(end);
                // Equal keys pass, so a one-day range is allowed; only a start after the end is
                // rejected with a toast.
                if (beginTime > endTime) {
                    UtilToast.show("结束日期不能小于开始日期");
                } else {
                    // Builds the range in the same "start - end" form that the response parsing
                    // splits on.
                    topTimegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                    productionStatisticPost.timegap = topTimegap;
                    // Reuses the same post object, so the new timegap replaces the one sent
                    // before.
                    productionStatisticPost.execute(true);
                }
                break;
        }
    }

    /**
     * 时间选择
     *
     * @param textView
     */
    private void initTime(final TextView textView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        // Calendar.MONTH counts from zero, so month2 adds one for the picker, which counts months
        // from 1; the third month reads as 2 and is selected as 3.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int month2 = month + 1;
        int day = calendar.get(Calendar.DATE);
        // Years outside 2000 to 2050 cannot be picked.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month2, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the picked parts joined by slashes, the form the search parses, using the
                // picker's strings as given.
                textView.setText(year + "/" + month + "/" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The title, joined with dashes, follows the wheels as they turn by combining the
                // moved wheel's new value with the current selection of the other two.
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
