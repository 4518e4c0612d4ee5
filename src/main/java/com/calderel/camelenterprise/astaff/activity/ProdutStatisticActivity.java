/*
 * Shows production statistics for a chosen stock entry over a date range: totals in four text
 * views, four line series in a chart, and a list of outgoing items. initData, a pick in the type
 * popup and the search button each fill the same shared ProductStatisticPost with name, stock_id
 * and timegap and execute it, and its callback redraws everything. The first successful response
 * also fills the popup's choice list, and each response's timegap is split back into the start and
 * end date fields. Date fields are filled by a wheel picker in year/month/day form, which the
 * search button checks and joins with " - ".
 */
package com.calderel.camelenterprise.astaff.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.github.mikephil.charting.charts.LineChart;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ProductStatictisAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.ProductStatisticBean;
import com.calderel.camelenterprise.conn.ProductStatisticPost;
import com.calderel.camelenterprise.dialog.OneSearchListPopupView;
import com.calderel.camelenterprise.utils.LineChartManager2;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProdutStatisticActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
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
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.tv_sc)
    TextView tvSc;

    /**
     * Filter values sent with every request; they stay null until a popup pick (name and id) or a
     * response or search (timegap) sets them.
     */
    private String user_id;

    private String user_name;

    private String topTimegap;

    /**
     * Built on first use in showOrderState and reused after that.
     */
    private OneSearchListPopupView oneSearchListPopupView;
    /**
     * Choices for the type popup; filled once, from the first successful response's stock list.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();

    private ProductStatictisAdapter productStatictisAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_statistic;
    }

    @Override
    protected void initView() {
        setTitleName("产品统计");


        // Chart helper around the bound LineChart; every redraw in the callback goes through it.
        lineChartManager2 = new LineChartManager2(lineChart);

        rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        productStatictisAdapter = new ProductStatictisAdapter();
        rvLeftView.setAdapter(productStatictisAdapter);

    }

    /**
     * Reusable chart buffers. xAxisValues holds the x labels and one to four hold the four series.
     * yAxisValues, labels and colors hold one entry per series, in the same order.
     */
    private LineChartManager2 lineChartManager2;
    List<String> xAxisValues = new ArrayList<>();
    List<List<Float>> yAxisValues = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    List<Float> one = new ArrayList<>();
    List<Float> two = new ArrayList<>();
    List<Float> three = new ArrayList<>();
    List<Float> four = new ArrayList<>();


    @Override
    protected void initData() {
        // First request, sent with whatever filter values are current; the response's timegap then
        // fills the date fields.
        productStatisticPost.name = user_name;
        productStatisticPost.stock_id = user_id;
        productStatisticPost.timegap = topTimegap;
        productStatisticPost.execute(true);
    }

    /**
     * Guards the one-time fill of the popup choices, so later queries do not append duplicates.
     */
    private boolean isFirst = true;

    /**
     * One request object is reused for every query; each caller overwrites its three fields before
     * calling execute.
     */
    private ProductStatisticPost productStatisticPost = new ProductStatisticPost(new AsyCallBack<ProductStatisticBean>() {
        @Override
        public void onSuccess(String toast, int type, ProductStatisticBean operator) throws Exception {
            // The buffers are cleared before the status check, so one query never stacks onto the
            // previous one's data.
            xAxisValues.clear();
            yAxisValues.clear();
            labels.clear();
            colors.clear();
            one.clear();
            two.clear();
            three.clear();
            four.clear();
            if (operator.getStatus() == 1) {
                tvJia.setText(operator.getData().getAmount().getJia());
                tvJian.setText(operator.getData().getAmount().getJian());
                tvZh.setText(operator.getData().getAmount().getHe());
                tvSc.setText(operator.getData().getAmount().getChart());



                // Copies the x labels one by one from the response chart.
                for (int i = 0; i < operator.getData().getChart().getX().size(); i++) {

                    xAxisValues.add(operator.getData().getChart().getX().get(i));

                }

                // Each amount arrives as text and is parsed with Float.valueOf; text that is not a
                // number throws out of onSuccess.
                for (int i = 0; i < operator.getData().getChart().getJia_amount().size(); i++) {

                    one.add(Float.valueOf(operator.getData().getChart().getJia_amount().get(i)));
                }

                for (int i = 0; i < operator.getData().getChart().getJia_amount().size(); i++) {

                    two.add(Float.valueOf(operator.getData().getChart().getJian_amount().get(i)));
                }


                for (int i = 0; i < operator.getData().getChart().getJia_amount().size(); i++) {

                    three.add(Float.valueOf(operator.getData().getChart().getHe_amount().get(i)));
                }


                for (int i = 0; i < operator.getData().getChart().getJia_amount().size(); i++) {

                    four.add(Float.valueOf(operator.getData().getChart().getChart_amount().get(i)));
                }


                // The order of these adds fixes the series index that each label and color below
                // is matched to.
                yAxisValues.add(one);
                yAxisValues.add(two);
                yAxisValues.add(three);
                yAxisValues.add(four);

                // Legend names for the four series, in the same index order: increase, decrease,
                // combined, production.
                labels.add("产品增加曲线");
                labels.add("产品减少曲线");
                labels.add("产品综合曲线");
                labels.add("产品生产曲线");

                // One color per series, parsed from hex strings and matched to the series by
                // index.
                colors.add(Color.parseColor("#EFA147"));
                colors.add(Color.parseColor("#1859FD"));
                colors.add(Color.parseColor("#47F0DE"));
                colors.add(Color.parseColor("#F047DA"));

                // Draws all series at once, then passes this activity to the marker view setup.
                lineChartManager2.showLineChart(xAxisValues, yAxisValues, labels, colors);
                lineChartManager2.setMarkerView(ProdutStatisticActivity.this);

                try {
                    // Splits a timegap of the form "start - end". For "x - y", indexOf gives 1, so
                    // startTime is "x"; 1 + 2 = 3 is the space after the dash, giving " y", which
                    // trim turns into "y". Without " - ", indexOf returns -1 and substring throws,
                    // and the catch leaves the date fields and topTimegap as they were.
                    String startTime = operator.getData().getTimegap().substring(0, operator.getData().getTimegap().indexOf(" - "));
                    String endTime = operator.getData().getTimegap().substring(startTime.length() + 2, operator.getData().getTimegap().length());
                    // Keeping the server's range means a later popup pick queries the same dates
                    // that are on screen.
                    topTimegap=operator.getData().getTimegap().trim();
                    tvStartTime.setText(startTime.trim());
                    tvEndTime.setText(endTime.trim());
                } catch (Exception e) {
                }


                // The list shows the response's out entries; the adapter's empty view is set in
                // onEnd.
                productStatictisAdapter.setList(operator.getData().getOut());

                if (isFirst) {
                    if (operator.getData().getStock_list() != null && operator.getData().getStock_list().size() > 0) {
                        for (int i = 0; i < operator.getData().getStock_list().size(); i++) {
                            OrderStateSelectBean stateBean = new OrderStateSelectBean();
                            stateBean.setTitle(operator.getData().getStock_list().get(i).getName());
                            stateBean.setSelect(false);
                            // The stock id is stored as text in ordertype; onSelect hands it back
                            // and it becomes user_id.
                            stateBean.setOrdertype(operator.getData().getStock_list().get(i).getStock_id() + "");
                            list.add(stateBean);
                        }
                    }
                    isFirst = false;
                }

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String errorMsg, int type, Object o) throws Exception {
            UtilToast.show(errorMsg);

        }

        @Override
        public void onEnd(String dataJson, int r) throws Exception {
            // Set once the request ends, so an empty out list shows the no_data layout instead of
            // a blank area.
            productStatictisAdapter.setEmptyView(R.layout.no_data);
        }
    });


    /**
     * One handler for the four clickable filter views, chosen by view id.
     */
    @OnClick({R.id.qmui_type, R.id.qmui_start_time, R.id.qmui_end_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_search:
                // Nothing is sent until both dates have been picked.
                if(TextUtils.isEmpty(tvStartTime.getText().toString())||TextUtils.isEmpty(tvEndTime.getText().toString())){
                    return;

                }
                String startText = tvStartTime.getText().toString();
                String endText = tvEndTime.getText().toString();

                // Each date must be year/month/day in digits; any other text makes the parse
                // throw.
                if(DateUtil.dateKey(startText)>DateUtil.dateKey(endText)){
                    // Reached when the start key is greater than the end key; topTimegap keeps the
                    // previous range and no request is made.
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                }
                // Uses the same " - " separator that onSuccess splits on, so the range in the
                // response can be parsed back into the two fields.
                topTimegap=tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                productStatisticPost.name = user_name;
                productStatisticPost.stock_id = user_id;
                productStatisticPost.timegap = topTimegap;
                productStatisticPost.execute(true);
                break;
        }
    }


    /**
     * Opens the stock choice popup under the given view, building it only on the first call.
     */
    private void showOrderState(View view) {
        if (oneSearchListPopupView == null) {
            // The callbacks swap the arrow image: up while the popup is shown, down once it is
            // dismissed.
            oneSearchListPopupView = (OneSearchListPopupView) new XPopup.Builder(this)
                    .atView(view)  // 依附于所点击的View
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OneSearchListPopupView(this, list));
            // A pick shows the title, stores it and its id as the new filter, and reruns the query
            // at once with the current range.
            oneSearchListPopupView.OnSelectCallBack(new OneSearchListPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(int position, String ordertype, String title) {
                    tvType.setText(title);

                    user_name = title;
                    user_id = ordertype;
                    productStatisticPost.name = user_name;
                    productStatisticPost.stock_id = user_id;
                    productStatisticPost.timegap= topTimegap;
                    productStatisticPost.execute(true);


                }
            });
        }

        oneSearchListPopupView.show();


    }

    /**
     * Opens a date wheel whose confirmed pick is written into timeView as year/month/day, the
     * slash form the search button expects.
     */
    private void initTime(final TextView timeView) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);

        Calendar c = Calendar.getInstance();// 获得当前日期
        int mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to preselect the right month on the wheel.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        // The wheel offers years 2000 to 2050, with today preselected.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setResetWhileWheel(false);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                timeView.setText(year + "/" + month + "/" + day);
            }
        });
        // While the wheels turn, the title shows the current choice joined by hyphens; only a
        // confirmed pick changes timeView.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated
        // ProdutStatisticActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
