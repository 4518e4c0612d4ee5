/*
 * Shows one salesman's sales over a date range, as a two-line chart of total and discounted
 * amounts at the top and a list at the bottom. Every request goes through a single
 * SalesmanSellStatisticPost whose public fields (timegap, type, emp_id, name) are set before
 * execute. Its callback clears the shared chart buffers and refills them. It redraws the chart
 * only when type is "all", and splits the returned "start - end" range into the date fields. The
 * first successful response also fills the employee list that the selection popup shows. Date
 * pickers fill the range fields, and the two search buttons and the employee popup each start a
 * new request.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.github.mikephil.charting.charts.LineChart;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SalesmanSellStatictisLeftAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.SalesmanSellStatisticBean;
import com.calderel.camelenterprise.conn.SalesmanSellStatisticPost;
import com.calderel.camelenterprise.dialog.OneSearchListPopupView;
import com.calderel.camelenterprise.utils.LineChartManager2;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * initView must run before any response arrives, because the shared callback dereferences
 * lineChartManager2 and salesmanSellStatictisLeftAdapter, which only initView creates.
 */
public class SalesmanSellStatictisActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_discount_sell_price)
    TextView tvDiscountSellPrice;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_start_time_bottom)
    TextView tvStartTimeBottom;
    @BindView(R.id.tv_end_time_bottom)
    TextView tvEndTimeBottom;
    @BindView(R.id.tv_bottom_search)
    TextView tvBottomSearch;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.qmui_start_time_bottom)
    QMUIRoundLinearLayout qmuiStartTimeBottom;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
    @BindView(R.id.qmui_end_time)
    QMUIRoundLinearLayout qmuiEndTime;
    @BindView(R.id.qmui_end_time_bottom)
    QMUIRoundLinearLayout qmuiEndTimeBottom;
    @BindView(R.id.qmui_start_time)
    QMUIRoundLinearLayout qmuiStartTime;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    private SalesmanSellStatictisLeftAdapter salesmanSellStatictisLeftAdapter;
    /**
     * Last range used for the bottom list section, written both by the bottom search and by the
     * callback.
     */
    private String bottomTimegap;
    /**
     * Employee id and name chosen in the popup; both stay null until a selection is made, so
     * earlier searches send null emp_id and name.
     */
    private String user_id;
    /**
     * Holds "all" or "out"; the callback reads it to decide whether a response redraws the chart
     * and top range or only the bottom range.
     */
    private String type = "all";
    private LineChartManager2 lineChartManager2;
    private OneSearchListPopupView oneSearchListPopupView;
    /**
     * Popup entries; this same list instance is passed to the popup when it is built, so entries
     * added later still appear in it.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private String user_name;
    /**
     * Top chart range in "start - end" form; picking an employee sends it as the request's
     * timegap.
     */
    private String topTimegap;
    /**
     * Stays true until a successful response has built the employee list, so failed responses
     * don't use up the one-time fill.
     */
    private boolean isFirst = true;
    /**
     * One request object serves every query, and its fields keep their last values between calls,
     * so each caller sets all four before execute.
     */
    private SalesmanSellStatisticPost salesmanSellStatisticPost = new SalesmanSellStatisticPost(new AsyCallBack<SalesmanSellStatisticBean>() {
        @Override
        public void onSuccess(String toast, int type, SalesmanSellStatisticBean bean) throws Exception {

            // Each response replaces the previous series rather than appending, because these
            // buffers are fields reused across requests.
            xAxisValues.clear();
            yAxisValues.clear();
            labels.clear();
            colors.clear();
            one.clear();
            two.clear();

            if (bean.getStatus() == 1) {

                // Qualified access is needed because the callback's own int parameter named type
                // shadows the activity field.
                if (SalesmanSellStatictisActivity.this.type.equals("all")) {

                    tvName.setText("当前统计业务员：" + bean.getData().getChart().getName());
                    tvSellPrice.setText("销售总额：" + bean.getData().getChart().getAmount().getToday_amount());
                    tvDiscountSellPrice.setText("折后销售总额：" + bean.getData().getChart().getAmount().getToday_vip_amount());

                    // Copies the x labels and parses each amount string into a Float; a
                    // non-numeric entry makes Float.valueOf throw, ending onSuccess before the
                    // chart is drawn.
                    for (int i = 0; i < bean.getData().getChart().getList().getX().size(); i++) {
                        xAxisValues.add(bean.getData().getChart().getList().getX().get(i));
                    }

                    for (int i = 0; i < bean.getData().getChart().getList().getAmount().size(); i++) {
                        one.add(Float.valueOf(bean.getData().getChart().getList().getAmount().get(i)));
                    }

                    for (int i = 0; i < bean.getData().getChart().getList().getVip_amount().size(); i++) {
                        two.add(Float.valueOf(bean.getData().getChart().getList().getVip_amount().get(i)));
                    }

                    // yAxisValues, labels and colors are parallel lists: index 0 is the total
                    // series and index 1 the discounted series.
                    yAxisValues.add(one);
                    yAxisValues.add(two);

                    labels.add("销售总额");
                    labels.add("折后总额");

                    colors.add(Color.parseColor("#EFA147"));
                    colors.add(Color.parseColor("#1859FD"));

                    // The data is drawn first, then the fill drawable and the marker view are
                    // applied to the chart.
                    lineChartManager2.showLineChart(xAxisValues, yAxisValues, labels, colors);
                    //填充底部区域
                    Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
                    lineChartManager2.setChartFillDrawable(drawable);

                    lineChartManager2.setMarkerView(SalesmanSellStatictisActivity.this);

                    // The range is split at " - ": for "S - E", indexOf gives 1, start is "S",
                    // substring from 1+2 gives " E", and trim yields "E". A missing separator
                    // makes substring(0, -1) throw, and the catch leaves the fields and topTimegap
                    // unchanged.
                    try {
                        String start = bean.getData().getChart().getTimegap().substring(0, bean.getData().getChart().getTimegap().indexOf(" - "));
                        String end = bean.getData().getChart().getTimegap().substring(start.length() + 2, bean.getData().getChart().getTimegap().length());
                        topTimegap = bean.getData().getChart().getTimegap().trim();
                        tvStartTime.setText(start.trim());
                        tvEndTime.setText(end.trim());
                    } catch (Exception e) {
                    }

                    // An "all" response also resets the bottom range to the same returned dates.
                    try {
                        String start = bean.getData().getChart().getTimegap().substring(0, bean.getData().getChart().getTimegap().indexOf(" - "));
                        String end = bean.getData().getChart().getTimegap().substring(start.length() + 2, bean.getData().getChart().getTimegap().length());
                        bottomTimegap = bean.getData().getChart().getTimegap().trim();
                        tvStartTimeBottom.setText(start.trim());
                        tvEndTimeBottom.setText(end.trim());
                    } catch (Exception e) {
                    }

                } else {
                    // An "out" response leaves the chart and the top range untouched and updates
                    // only the bottom range.
                    try {
                        String start = bean.getData().getChart().getTimegap().substring(0, bean.getData().getChart().getTimegap().indexOf(" - "));
                        String end = bean.getData().getChart().getTimegap().substring(start.length() + 2, bean.getData().getChart().getTimegap().length());
                        bottomTimegap = bean.getData().getChart().getTimegap().trim();
                        tvStartTimeBottom.setText(start.trim());
                        tvEndTimeBottom.setText(end.trim());
                    } catch (Exception e) {
                    }

                }

                // The bottom list is replaced on every successful response, whatever the type.
                salesmanSellStatictisLeftAdapter.setList(bean.getData().getOut().getList());

                // emp_id is turned into a String and stored as ordertype, which the popup later
                // returns as user_id. Each entry starts unselected.
                if (isFirst) {

                    if (bean.getData().getEmp_list() != null && bean.getData().getEmp_list().size() > 0) {
                        for (int i = 0; i < bean.getData().getEmp_list().size(); i++) {
                            OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                            orderStateSelectBean.setTitle(bean.getData().getEmp_list().get(i).getName());
                            orderStateSelectBean.setSelect(false);
                            orderStateSelectBean.setOrdertype(bean.getData().getEmp_list().get(i).getEmp_id() + "");
                            list.add(orderStateSelectBean);
                        }
                    }

                    // Flips even when the employee list was empty, so in that case the popup stays
                    // empty for the life of the activity.
                    isFirst = !isFirst;

                }


            } else {
                // Non-1 status shows the server's message, and the chart buffers stay cleared.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object obj) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String url, int type) throws Exception {
            // Sets the no_data layout as the adapter's empty view once the request ends.
            salesmanSellStatictisLeftAdapter.setEmptyView(R.layout.no_data);
        }
    });
    /**
     * Shared chart buffers filled by the callback; one and two are the total and discounted series
     * placed inside yAxisValues.
     */
    List<String> xAxisValues = new ArrayList<>();
    List<List<Float>> yAxisValues = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();

    List<Float> one = new ArrayList<>();
    List<Float> two = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesman_sell_statictis;
    }

    @Override
    protected void initView() {
        setTitleName("业务员销售统计");
        // The chart manager wraps the bound chart, and the adapter is created here and kept in the
        // field the callback uses.
        lineChartManager2 = new LineChartManager2(lineChart);

        rvLeftView.setLayoutManager(new LinearLayoutManager(SalesmanSellStatictisActivity.this));
        rvLeftView.setAdapter(salesmanSellStatictisLeftAdapter = new SalesmanSellStatictisLeftAdapter());
    }

    @Override
    protected void initData() {
        // The first request sets only type, so timegap, emp_id and name go out unset, and the
        // dates come from the response's returned range.
        salesmanSellStatisticPost.type = type;
        salesmanSellStatisticPost.execute(true);
    }

    @OnClick({R.id.qmui_start_time, R.id.qmui_end_time, R.id.tv_search, R.id.qmui_start_time_bottom, R.id.tv_bottom_search, R.id.qmui_type, R.id.qmui_end_time_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.qmui_start_time_bottom:
                initTime(tvStartTimeBottom);
                break;
            case R.id.qmui_end_time_bottom:
                initTime(tvEndTimeBottom);
                break;
            case R.id.tv_search:

                // If either date field is empty the click does nothing and shows no message.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String start = tvStartTime.getText().toString();
                    String end = tvEndTime.getText().toString();
                    // Each date must be year/month/day in digits; any other text makes the parse
                    // throw.
                    if (DateUtil.dateKey(start) <= DateUtil.dateKey(end)) {

                        // Joined with " - ", the same separator the callback splits on.
                        String timegap1 = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();

                        // type "all" makes the response redraw the chart and reset both ranges,
                        // and the current employee, possibly null, is sent along.
                        topTimegap = timegap1;
                        type = "all";

                        salesmanSellStatisticPost.timegap = timegap1;
                        salesmanSellStatisticPost.type = type;
                        salesmanSellStatisticPost.emp_id = user_id;
                        salesmanSellStatisticPost.name = user_name;
                        salesmanSellStatisticPost.execute(true);
                    } else {
                        // Reached only when the end date sorts before the start date; equal dates
                        // pass, and no request is sent here.
                        UtilToast.show("结束日期不能小于开始日期");
                    }
                }
                break;
            case R.id.tv_bottom_search:
                if (!TextUtils.isEmpty(tvStartTimeBottom.getText().toString()) && !TextUtils.isEmpty(tvEndTimeBottom.getText().toString())) {
                    String start = tvStartTimeBottom.getText().toString();
                    String end = tvEndTimeBottom.getText().toString();
                    // Same check as the top search, but applied to the bottom pair of date fields.
                    if (DateUtil.dateKey(start) <= DateUtil.dateKey(end)) {

                        String timegap1 = tvStartTimeBottom.getText().toString().trim() + " - " + tvEndTimeBottom.getText().toString().trim();
                        bottomTimegap = timegap1;
                        // type "out" makes the response update only the bottom range and the list.
                        type = "out";

                        salesmanSellStatisticPost.timegap = timegap1;
                        salesmanSellStatisticPost.type = type;
                        salesmanSellStatisticPost.emp_id = user_id;
                        salesmanSellStatisticPost.name = user_name;
                        salesmanSellStatisticPost.execute(true);
                    } else {
                        UtilToast.show("结束日期不能小于开始日期");
                    }
                }
                break;
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
        }
    }


    /**
     * Builds the popup only on its first call, anchored under the given view and offset 8 down,
     * then shows it on every call.
     */
    private void showOrderState(View tv_order_type) {

        if (oneSearchListPopupView == null) {
            //避免重复加载
            oneSearchListPopupView = (OneSearchListPopupView) new XPopup.Builder(this)
                    .atView(tv_order_type)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        // The arrow icon points up while the popup is open and back down when it
                        // is dismissed.
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }


                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    //这里传递的list就是数据源
                    .asCustom(new OneSearchListPopupView(this, list));

            // The selection callback is attached once, together with the popup, and reads the
            // activity fields at the moment of selection.
            oneSearchListPopupView.OnSelectCallBack(new OneSearchListPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(int position, String ordertype, String ordername) {
                    tvType.setText(ordername);

                    // This selection resets the query to "all" and uses the top range as timegap.
                    user_name = ordername;
                    user_id = ordertype;
                    type = "all";
                    // topTimegap is null until a response's range has parsed or a top search has
                    // run, and then null is sent as timegap.
                    salesmanSellStatisticPost.timegap = topTimegap;
                    salesmanSellStatisticPost.type = type;
                    salesmanSellStatisticPost.emp_id = user_id;
                    salesmanSellStatisticPost.name = user_name;
                    salesmanSellStatisticPost.execute(true);
                }
            });
        }

        // Shows the cached popup, whose list may have gained entries since it was built.
        oneSearchListPopupView.show();
    }


    /**
     * 选择时间
     *
     * @param timeView
     */
    private void initTime(TextView timeView) {
        // Each call builds a new picker, and touching outside it doesn't dismiss it.
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January's 0 becomes 1 as the picker expects.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        // Years are limited to 2000 to 2050, and today is preselected.
        picker.setRange(2000, 2050);

        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the date as year/month/day, the slash form that the search's dateKey
                // parse needs.
                timeView.setText(year + "/" + month + "/" + day);
            }
        });
        // Each wheel updates the title with a hyphen-joined preview, taking the other two parts
        // from the picker's current selection.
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
