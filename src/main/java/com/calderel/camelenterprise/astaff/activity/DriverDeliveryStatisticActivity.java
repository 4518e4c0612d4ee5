/*
 * Shows delivery statistics for one driver. A request sent on start returns totals, a line chart
 * of amounts, a side list and a driver list. The response callback clears and refills the shared
 * chart lists, fills the text views and copies the returned date range into the two date fields.
 * Picking a driver from the popup, or searching with a valid date range, writes drive_id, name and
 * timegap onto the same post object and executes it again, so each request reuses the earlier
 * field values. The driver list is filled only from the first successful response.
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
import com.calderel.camelenterprise.astaff.adapter.DriverDeliveryStatictisLeftAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.DriverDekuveryStatisticBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.DriverDeliveryStatisticPost;
import com.calderel.camelenterprise.dialog.OneSearchListPopupView;
import com.calderel.camelenterprise.utils.LineChartManager2;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *  司机送货统计
 */
public class DriverDeliveryStatisticActivity extends BaseActivity {

    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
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
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_discount_sell_price)
    TextView tvDiscountSellPrice;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;

    /**
     * Built on the first tap of the type selector and reused afterwards, so it keeps the list
     * object it was given when it was created.
     */
    private OneSearchListPopupView oneSearchListPopupView;

    /**
     * Driver entries for the popup. Each title is the driver name and cart number joined by a
     * newline, and ordertype holds the driver id as a string.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();

    private DriverDeliveryStatictisLeftAdapter driverDeliveryStatictisLeftAdapter;
    private LineChartManager2 lineChartManager2;

    /**
     * Both stay null until a driver is picked from the popup; a search before that sends them as
     * they are.
     */
    private String user_id;
    private String user_name;

    /**
     * Shared chart inputs, emptied at the start of every response and refilled when status is 1.
     * yAxisValues holds the single series in one, with its label and colour at the same index.
     */
    List<String> xAxisValues = new ArrayList<>();
    List<List<Float>> yAxisValues = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    List<Float> one = new ArrayList<>();

    /**
     * Holds either the range sent with the last search or the trimmed range returned by the
     * server.
     */
    private String topTimegap;
    private String bottomTimegap;
    /**
     * Cleared after the first successful response so that later responses do not append the driver
     * list again.
     */
    private boolean isFirst=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_delivery_statistic;
    }

    @Override
    protected void initView() {

        setTitleName("司机送货统计");
        // The chart manager must exist before the first response arrives, since onSuccess draws
        // through it.
        lineChartManager2 = new LineChartManager2(lineChart);


        rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        driverDeliveryStatictisLeftAdapter = new DriverDeliveryStatictisLeftAdapter();
        rvLeftView.setAdapter(driverDeliveryStatictisLeftAdapter);

    }

    /**
     * One post object serves every request. Its drive_id, name and timegap fields persist between
     * executions, so a driver pick keeps the last searched range and a search keeps the last
     * picked driver.
     */
    private DriverDeliveryStatisticPost driverDeliveryStatisticPost = new DriverDeliveryStatisticPost(new AsyCallBack<DriverDekuveryStatisticBean>() {

        @Override
        public void onSuccess(String s, int i, DriverDekuveryStatisticBean driverDekuveryStatisticBean) throws Exception {

            // Clearing first keeps a new response from adding its points after the previous ones.
            xAxisValues.clear();
            yAxisValues.clear();
            labels.clear();
            colors.clear();
            one.clear();

            // Any status other than 1 leaves every view as it was and only shows the message.
            if (driverDekuveryStatisticBean.getStatus()==1){

                tvName.setText("当前统计司机："+driverDekuveryStatisticBean.getData().getChart().getName());
                tvOne.setText("送货单次："+driverDekuveryStatisticBean.getData().getChart().getAmount().getTotal_num());
                tvTwo.setText("收货方："+driverDekuveryStatisticBean.getData().getChart().getAmount().getReceive_num());
                tvSellPrice.setText("销售总额："+driverDekuveryStatisticBean.getData().getChart().getAmount().getToday_amount());
                tvDiscountSellPrice.setText("折后销售额："+driverDekuveryStatisticBean.getData().getChart().getAmount().getToday_vip_amount());

                //x轴数据
                for (int j = 0; j < driverDekuveryStatisticBean.getData().getChart().getList().getX().size(); j++) {
                    xAxisValues.add(driverDekuveryStatisticBean.getData().getChart().getList().getX().get(j));
                }


                for (int j = 0; j < driverDekuveryStatisticBean.getData().getChart().getList().getAmount().size(); j++) {
                    // Each amount string is parsed into a float. A non-numeric entry makes
                    // Float.valueOf throw, which leaves onSuccess before the chart is drawn.
                    one.add(Float.valueOf(driverDekuveryStatisticBean.getData().getChart().getList().getAmount().get(j)));
                }

                //Y轴数据
                yAxisValues.add(one);

                //添加数据
                labels.add("送货单次");
                colors.add(Color.parseColor("#EFA147"));

                // The chart is drawn first, then the fill drawable and marker are applied to its
                // current data.
                lineChartManager2.showLineChart(xAxisValues, yAxisValues, labels, colors);
                //线中间填充背景色
                Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
                lineChartManager2.setChartFillDrawable(drawable);

                lineChartManager2.setMarkerView(DriverDeliveryStatisticActivity.this);

                try {

                    // For a timegap of "A - B", indexOf(" - ") returns the length of A, so the
                    // start is "A". The end is read from that length plus 2, which gives " B", and
                    // is then trimmed. Without " - ", indexOf returns -1 and substring throws, and
                    // the catch leaves both date fields unchanged.
                    String startTime = driverDekuveryStatisticBean.getData().getChart().getTimegap().substring(0, driverDekuveryStatisticBean.getData().getChart().getTimegap().indexOf(" - "));
                    String endTime = driverDekuveryStatisticBean.getData().getChart().getTimegap().substring(startTime.length() + 2, driverDekuveryStatisticBean.getData().getChart().getTimegap().length());

                    topTimegap = driverDekuveryStatisticBean.getData().getChart().getTimegap().trim();
                    tvStartTime.setText(startTime.trim());
                    tvEndTime.setText(endTime.trim());

                } catch (Exception ignored) {
                }


                // The side list is replaced with the response's out list on every success.
                driverDeliveryStatictisLeftAdapter.setList(driverDekuveryStatisticBean.getData().getOut().getList());


                if (isFirst)
                {
                    //司机列表
                    if (driverDekuveryStatisticBean.getData().getDrive_list() != null && driverDekuveryStatisticBean.getData().getDrive_list().size() > 0){
                        for (int j = 0; j < driverDekuveryStatisticBean.getData().getDrive_list().size(); j++) {
                            OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                            orderStateSelectBean.setTitle(driverDekuveryStatisticBean.getData().getDrive_list().get(j).getName()+"\n"+driverDekuveryStatisticBean.getData().getDrive_list().get(j).getCart_num());
                            orderStateSelectBean.setSelect(false);
                            orderStateSelectBean.setOrdertype(""+driverDekuveryStatisticBean.getData().getDrive_list().get(j).getDrive_id());
                            list.add(orderStateSelectBean);
                        }
                    }
                    isFirst=false;
                }


            }else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {

            // Runs after every request, whether it succeeded or failed, and sets the no-data
            // layout as the adapter's empty view.
            driverDeliveryStatictisLeftAdapter.setEmptyView(R.layout.no_data);

        }
    });

    @Override
    protected void initData() {
        // The first request goes out with whatever drive_id, name and timegap the post object
        // starts with.
        driverDeliveryStatisticPost.execute(true);
    }


    @OnClick({R.id.qmui_type, R.id.qmui_start_time, R.id.qmui_end_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_type:
                //图片旋转，并选择

                showOrderState(qmuiType);
                break;
            case R.id.qmui_start_time:
                //选择时间

                initTime(tvStartTime);

                break;
            case R.id.qmui_end_time:

                //选择时间
                initTime(tvEndTime);

                break;
            case R.id.tv_search:


                // Search does nothing unless both date fields hold text.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {

                    String startString = tvStartTime.getText().toString();
                    String endString = tvEndTime.getText().toString();

                    // Each date is read as year/month/day and turned into a number, so the two
                    // dates are compared as longs.
                    long start = DateUtil.dateKey(startString);
                    long end = DateUtil.dateKey(endString);

                    // Equal dates pass, so a single-day range is allowed. A later start only shows
                    // a toast and sends nothing.
                    if (start<=end){

                        //开始请求接口
                        topTimegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();

                        driverDeliveryStatisticPost.timegap=topTimegap;
                        driverDeliveryStatisticPost.drive_id=user_id;
                        driverDeliveryStatisticPost.name=user_name;
                        driverDeliveryStatisticPost.execute(true);


                    }else {
                        UtilToast.show("结束日期不能小于开始日期");
                    }

                }

                break;
        }
    }

    private void showOrderState(View view) {
        if (oneSearchListPopupView == null) {
            // The popup is anchored to the tapped view and shifted 8 down. It flips the arrow
            // image up when shown and down when dismissed.
            oneSearchListPopupView = (OneSearchListPopupView) new XPopup.Builder(DriverDeliveryStatisticActivity.this).atView(view).autoOpenSoftInput(false).offsetY(8).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                }

            }).asCustom(new OneSearchListPopupView(DriverDeliveryStatisticActivity.this, list))
                    .OnSelectCallBack(new OneSearchListPopupView.OnSelectCallBack() {

                        @Override
                        public void onSelect(int position, String order_type, String order_stuate) {

                            tvType.setText(order_stuate);

                            // The third argument is kept as the driver name and the second as the
                            // driver id, and a new request runs at once with the current timegap.
                            user_name=order_stuate;
                            user_id=order_type;
                            driverDeliveryStatisticPost.drive_id=user_id;
                            driverDeliveryStatisticPost.name=user_name;
                            driverDeliveryStatisticPost.execute(true);

                        }
                    });
        }

        oneSearchListPopupView.show();
    }

    private void initTime(final TextView type) {
        DatePicker picker = new DatePicker(DriverDeliveryStatisticActivity.this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January reads 0 and is passed to the picker as 1.
        int month = (c.get(Calendar.MONTH) + 1);
        int day = (c.get(Calendar.DAY_OF_MONTH));
        // Only the years 2000 to 2050 can be chosen, and the picker opens on today's date.
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // The picked date is written as year/month/day with slashes, which is the form the
                // search step turns into a date key.
                type.setText(year + "/" + month + "/" + day);

            }
        });

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // While a wheel turns, the title previews the date with dashes, using the moved
                // wheel's value with the picker's current values for the other two.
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
