/*
 * Shows sales statistics for one client: a two-series line chart of sale amounts, summary totals,
 * and two record lists, a sales list and a log list, switched by tabs. Every query goes through
 * one shared request object, and its single callback decides what to refresh from the bottomClick
 * flag. A top search, or picking a client from the popup, sends type "all", which redraws the
 * chart and summaries and resets both date ranges from the server's timegap. A bottom search sends
 * the current tab's type and updates only that tab's list and the bottom dates. The client choices
 * for the popup are filled once, from the first successful response.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.graphics.Color;
import android.graphics.Paint;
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
import com.calderel.camelenterprise.astaff.adapter.ClientSellStatictisLeftAdapter;
import com.calderel.camelenterprise.astaff.adapter.ClientSellStatictisRightAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientSellStatisticBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.ClientSellStatisticPost;
import com.calderel.camelenterprise.dialog.OneSearchListPopupView;
import com.calderel.camelenterprise.utils.LineChartManager2;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Built on BaseActivity's hooks: getLayoutId supplies the layout, initView wires the chart and
 * lists, and initData sends the first request.
 */
public class ClientSellStatisticsActivity extends BaseActivity {



    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.tv_bottom_search)
    TextView tvBottomSearch;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_discount_sell_price)
    TextView tvDiscountSellPrice;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_sell_record)
    LinearLayout llSellRecord;
    @BindView(R.id.ll_debt_record)
    LinearLayout llDebtRecord;
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;
    @BindView(R.id.qmui_start_time)
    QMUIRoundLinearLayout qmuiStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.qmui_end_time)
    QMUIRoundLinearLayout qmuiEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.qmui_start_time_bottom)
    QMUIRoundLinearLayout qmuiStartTimeBottom;
    @BindView(R.id.tv_start_time_bottom)
    TextView tvStartTimeBottom;
    @BindView(R.id.qmui_end_time_bottom)
    QMUIRoundLinearLayout qmuiEndTimeBottom;
    @BindView(R.id.tv_end_time_bottom)
    TextView tvEndTimeBottom;
    @BindView(R.id.rv_right_view)
    RecyclerView rvRightView;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Set only by a popup selection and copied into every later request; until a client is chosen
     * they are whatever default the fields hold.
     */
    private String user_id, user_name;

    /**
     * Both ranges are kept as "start - end", the same shape the callback splits on " - " when it
     * reads the server's timegap back.
     */
    private String topTimegap;
    private String bottomTimegap;
    private ClientSellStatictisRightAdapter clientSellStatictisRightAdapter;

    private ClientSellStatictisLeftAdapter clientSellStatictisLeftAdapter;

    private LineChartManager2 lineChartManager2;
    /**
     * Popup entries: title is the client name and ordertype holds the user id as text, which
     * onSelect then receives as id.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private OneSearchListPopupView oneSearchListPopupView;
    /**
     * Chart buffers reused on every response; onSuccess clears them first so one response's points
     * never add onto the last.
     */
    List<String> xAxisValues = new ArrayList<>();
    List<List<Float>> yAxisValues = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();
    List<Float> one = new ArrayList<>();
    List<Float> two = new ArrayList<>();
    /**
     * Either "out" (sales tab) or "log" (log tab). Only the bottom search sends it; the other
     * queries always send "all".
     */
    private String type = "out";
    /**
     * Stays true until a response with status 1 arrives, so the client list is appended exactly
     * once and never duplicated.
     */
    private boolean isFirst = true;

    /**
     * False makes the callback do a full refresh; true limits it to the bottom range and the
     * active tab's list.
     */
    private boolean bottomClick = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_sell_statistics;
    }

    @Override
    protected void initView() {
        setTitleName("客户销售统计");

        // The adapters must exist before any response arrives, because onSuccess and onEnd call
        // them directly.
        lineChartManager2 = new LineChartManager2(lineChart);
        rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        rvLeftView.setAdapter(clientSellStatictisLeftAdapter = new ClientSellStatictisLeftAdapter());

        rvRightView.setLayoutManager(new LinearLayoutManager(this));
        rvRightView.setAdapter(clientSellStatictisRightAdapter = new ClientSellStatictisRightAdapter(this));

    }

    @Override
    protected void initData() {
        // The first load leaves timegap and the client fields unset by this activity, so the
        // server picks the range; its reply then fills in both pairs of date fields.
        clientSellStatisticPost.type = "all";
        clientSellStatisticPost.execute(true);
    }


    @OnClick({R.id.ll_sell_record, R.id.ll_debt_record, R.id.qmui_type, R.id.qmui_start_time, R.id.tv_search, R.id.qmui_end_time, R.id.qmui_start_time_bottom, R.id.tv_bottom_search, R.id.qmui_end_time_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sell_record:
                rvLeftView.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.GONE);
                setViewVis(llSellRecord);
                // Switching tabs only changes visibility and the stored type; no request is sent,
                // so the list shown keeps the data from the last query that filled it.
                type = "out";
                break;
            case R.id.ll_debt_record:
                rvLeftView.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
                setViewVis(llDebtRecord);
                type = "log";
                break;
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.qmui_start_time_bottom:
                initTime(tvStartTimeBottom);
                break;
            case R.id.qmui_end_time_bottom:
                initTime(tvEndTimeBottom);
                break;
            case R.id.tv_search:
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String s = tvStartTime.getText().toString();
                    String s1 = tvEndTime.getText().toString();
                    // Each date is read as year/month/day and compared by value. If either field
                    // is empty, nothing is sent.
                    Long startTime = DateUtil.dateKey(s);
                    Long endTime = DateUtil.dateKey(s1);
                    // The check uses <=, so equal start and end dates still search. The Long
                    // values are unboxed for this comparison.
                    if (startTime <= endTime) {
                        // The range is rebuilt from the trimmed field text with " - " between,
                        // keeping the format the response parser expects.
                        topTimegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                        bottomClick = false;

                        clientSellStatisticPost.timegap = topTimegap;
                        clientSellStatisticPost.type = "all";
                        clientSellStatisticPost.user_id = user_id;
                        clientSellStatisticPost.name = user_name;
                        clientSellStatisticPost.execute(true);
                    } else {
                        UtilToast.show("结束日期不能小于开始日期");
                    }
                }
                break;
            case R.id.tv_bottom_search:
                if (!TextUtils.isEmpty(tvStartTimeBottom.getText().toString()) && !TextUtils.isEmpty(tvEndTimeBottom.getText().toString())) {
                    String s = tvStartTimeBottom.getText().toString();
                    String s1 = tvEndTimeBottom.getText().toString();
                    Long startTime = DateUtil.dateKey(s);
                    Long endTime = DateUtil.dateKey(s1);
                    if (startTime <= endTime) {
                        bottomTimegap = tvStartTimeBottom.getText().toString().trim() + " - " + tvEndTimeBottom.getText().toString().trim();
                        // Set before execute so the callback, which reads this field, treats the
                        // response as a bottom-only refresh.
                        bottomClick = true;

                        clientSellStatisticPost.timegap = bottomTimegap;
                        // Unlike the top search, this sends the active tab's type, so the server
                        // is asked for just that list.
                        clientSellStatisticPost.type = type;
                        clientSellStatisticPost.user_id = user_id;
                        clientSellStatisticPost.name = user_name;
                        clientSellStatisticPost.execute(true);
                    } else {
                        UtilToast.show("结束日期不能小于开始日期");
                    }
                }
                break;
        }
    }

    private void setViewVis(LinearLayout linearLayout) {
        // Assumes each tab layout has a TextView at child 0 and an indicator view at child 1. Both
        // tabs are reset to plain black text with a hidden indicator, then the chosen one gets
        // blue bold text and a visible indicator.
        TextView textView = (TextView) llSellRecord.getChildAt(0);
        textView.setTextColor(getResources().getColor(R.color.black_333333));
        llSellRecord.getChildAt(1).setVisibility(View.INVISIBLE);

        TextView textView1 = (TextView) llDebtRecord.getChildAt(0);
        textView1.setTextColor(getResources().getColor(R.color.black_333333));
        llDebtRecord.getChildAt(1).setVisibility(View.INVISIBLE);

        setTextBold((TextView) llSellRecord.getChildAt(0), false);
        setTextBold((TextView) llDebtRecord.getChildAt(0), false);

        TextView textView2 = (TextView) linearLayout.getChildAt(0);
        textView2.setTextColor(getResources().getColor(R.color.blue_1859FD));
        linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
        setTextBold((TextView) linearLayout.getChildAt(0), true);
    }

    /**
     * Makes text bold through the Paint's fake-bold flag, so the typeface stays the same;
     * postInvalidate asks for a redraw. A null view is ignored, and any Throwable is swallowed.
     */
    public static void setTextBold(TextView tv, boolean isBold) {
        if (tv != null) {
            try {
                Paint tp = tv.getPaint();
                if (tp != null) tp.setFakeBoldText(isBold);
                tv.postInvalidate();
            } catch (Throwable t) {
            }
        }
    }

    private void showOrderState(View view) {
        // The popup and its selection callback are built only on the first tap; later taps reuse
        // the same instance and just call show.
        if (oneSearchListPopupView == null) {
            oneSearchListPopupView = (OneSearchListPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow icon follows the popup's state: up while it is open, down
                            // once it is dismissed.
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OneSearchListPopupView(this, list));
            oneSearchListPopupView.OnSelectCallBack(new OneSearchListPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(int position, String id, String text) {
                    tvType.setText(text);
                    user_name = text;
                    user_id = id;
                    // Choosing a client resets to a full refresh with type "all", using the top
                    // range as timegap.
                    bottomClick = false;
                    clientSellStatisticPost.timegap = topTimegap;
                    clientSellStatisticPost.type = "all";
                    clientSellStatisticPost.user_id = user_id;
                    clientSellStatisticPost.name = user_name;
                    clientSellStatisticPost.execute(true);
                }
            });
        }
        oneSearchListPopupView.show();
    }

    private void initTime(TextView time) {
        // A new picker is built on every tap and writes its result only into the TextView passed
        // in, so one method serves all four date fields.
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1 before preselecting today's month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is written as year/month/day, the form that DateUtil.dateKey is
                // given by the search handlers.
                time.setText(year + "/" + month + "/" + day);
            }


        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The wheel listeners only update the picker's title, with dashes; the field text
                // changes only when a date is picked.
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

    /**
     * One shared request object serves every query. Its fields keep their last values between
     * calls, so each caller sets only what it changes.
     */
    private ClientSellStatisticPost clientSellStatisticPost = new ClientSellStatisticPost(new AsyCallBack<ClientSellStatisticBean>() {


        @Override
        public void onSuccess(String toast, int type, ClientSellStatisticBean clientSellStatisticBean) throws Exception {
            // The buffers are cleared even when status is not 1, so a failed response leaves them
            // empty.
            xAxisValues.clear();
            yAxisValues.clear();
            labels.clear();
            colors.clear();
            one.clear();
            two.clear();
            if (clientSellStatisticBean.getStatus() == 1) {
                // Full refresh: summaries, chart, both date pairs and both lists all come from
                // this response.
                if (!bottomClick) {
                    tvName.setText("当前统计客户：" + clientSellStatisticBean.getData().getChart().getName());
                    tvSellPrice.setText("销售总额：" + clientSellStatisticBean.getData().getChart().getAmount().getToday_amount());
                    tvDiscountSellPrice.setText("折后销售总额：" + clientSellStatisticBean.getData().getChart().getAmount().getToday_vip_amount());
                    tvOne.setText("此区间还款累和：" + clientSellStatisticBean.getData().getLog().getAccount().getJia());
                    tvTwo.setText("此区间欠款累和：" + clientSellStatisticBean.getData().getLog().getAccount().getJian());
                    tvThree.setText("此区间变动累和：" + clientSellStatisticBean.getData().getLog().getAccount().getTotal());

                    // The x labels and both series are copied in index order, so each series point
                    // lines up with the x label at the same position.
                    for (int i = 0; i < clientSellStatisticBean.getData().getChart().getList().getX().size(); i++) {
                        xAxisValues.add(clientSellStatisticBean.getData().getChart().getList().getX().get(i));
                    }

                    for (int i = 0; i < clientSellStatisticBean.getData().getChart().getList().getAmount().size(); i++) {
                        one.add(Float.valueOf(clientSellStatisticBean.getData().getChart().getList().getAmount().get(i)));
                    }

                    for (int i = 0; i < clientSellStatisticBean.getData().getChart().getList().getVip_amount().size(); i++) {
                        two.add(Float.valueOf(clientSellStatisticBean.getData().getChart().getList().getVip_amount().get(i)));
                    }

                    // Index 0 is the amount series and index 1 the vip_amount series; labels and
                    // colors are added in the same order, so each series gets its own label and
                    // color by index.
                    yAxisValues.add(one);
                    yAxisValues.add(two);

                    labels.add("销售总额");
                    labels.add("折后总额");

                    colors.add(Color.parseColor("#EFA147"));
                    colors.add(Color.parseColor("#1859FD"));


                    lineChartManager2.showLineChart(
                            xAxisValues,
                            yAxisValues,
                            labels,
                            colors);

                    Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);


                    lineChartManager2.setChartFillDrawable(drawable);

                    //标记需要使用自定义实现MarkerView
                    lineChartManager2.setMarkerView(ClientSellStatisticsActivity.this);

                    try {
                        // Splits the server timegap around " - ". With a start part of length 10,
                        // indexOf gives 10 and substring(12) begins at the space after the dash,
                        // which trim then removes. If the separator is missing, indexOf returns
                        // -1, substring throws, the exception is swallowed, and the fields keep
                        // their old text.
                        String startTime = clientSellStatisticBean.getData().getChart().getTimegap().substring(0, clientSellStatisticBean.getData().getChart().getTimegap().indexOf(" - "));
                        String endTime = clientSellStatisticBean.getData().getChart().getTimegap().substring(startTime.length() + 2, clientSellStatisticBean.getData().getChart().getTimegap().length());
                        topTimegap = clientSellStatisticBean.getData().getChart().getTimegap().trim();
                        tvStartTime.setText(startTime.trim());
                        tvEndTime.setText(endTime.trim());
                    } catch (Exception e) {

                    }

                    // The same split is repeated for the bottom pair, so a full refresh sets both
                    // ranges to the server's range.
                    try {
                        String startTime = clientSellStatisticBean.getData().getChart().getTimegap().substring(0, clientSellStatisticBean.getData().getChart().getTimegap().indexOf(" - "));
                        String endTime = clientSellStatisticBean.getData().getChart().getTimegap().substring(startTime.length() + 2, clientSellStatisticBean.getData().getChart().getTimegap().length());
                        bottomTimegap = clientSellStatisticBean.getData().getChart().getTimegap().trim();
                        tvStartTimeBottom.setText(startTime.trim());
                        tvEndTimeBottom.setText(endTime.trim());
                    } catch (Exception e) {

                    }

                    // Both lists are replaced, whichever tab is visible.
                    clientSellStatictisLeftAdapter.setList(clientSellStatisticBean.getData().getOut().getList());
                    clientSellStatictisRightAdapter.setList(clientSellStatisticBean.getData().getLog().getList());
                } else {
                    // Bottom-only refresh: the chart, name and sales totals stay as they were;
                    // only the bottom dates and the active tab's data change.
                    try {
                        String startTime = clientSellStatisticBean.getData().getChart().getTimegap().substring(0, clientSellStatisticBean.getData().getChart().getTimegap().indexOf(" - "));
                        String endTime = clientSellStatisticBean.getData().getChart().getTimegap().substring(startTime.length() + 2, clientSellStatisticBean.getData().getChart().getTimegap().length());
                        bottomTimegap = clientSellStatisticBean.getData().getChart().getTimegap().trim();
                        tvStartTimeBottom.setText(startTime.trim());
                        tvEndTimeBottom.setText(endTime.trim());
                    } catch (Exception e) {

                    }
                    // The outer type is named explicitly because the callback's own int parameter
                    // is also called type. On the log tab, the three account summaries are
                    // refreshed together with the right list.
                    if (ClientSellStatisticsActivity.this.type.equals("log")) {
                        tvOne.setText("此区间还款累和：" + clientSellStatisticBean.getData().getLog().getAccount().getJia());
                        tvTwo.setText("此区间欠款累和：" + clientSellStatisticBean.getData().getLog().getAccount().getJian());
                        tvThree.setText("此区间变动累和：" + clientSellStatisticBean.getData().getLog().getAccount().getTotal());
                        clientSellStatictisRightAdapter.setList(clientSellStatisticBean.getData().getLog().getList());
                    } else {
                        clientSellStatictisLeftAdapter.setList(clientSellStatisticBean.getData().getOut().getList());
                    }
                }
                // Client names and ids come only from the first successful response; later replies
                // are not read for the popup list.
                if (isFirst) {
                    if (clientSellStatisticBean.getData().getClient_list() != null && clientSellStatisticBean.getData().getClient_list().size() > 0) {
                        for (int i = 0; i < clientSellStatisticBean.getData().getClient_list().size(); i++) {
                            OrderStateSelectBean selectBean = new OrderStateSelectBean();
                            selectBean.setTitle(clientSellStatisticBean.getData().getClient_list().get(i).getName());
                            selectBean.setSelect(false);
                            selectBean.setOrdertype(clientSellStatisticBean.getData().getClient_list().get(i).getUser_id() + "");
                            list.add(selectBean);
                        }
                    }
                    isFirst = false;
                }
            } else {
                // A reply with a status other than 1 only shows the server's message; nothing is
                // redrawn and isFirst stays true.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            // On failure only the message is shown; views and both stored ranges keep their
            // previous values.
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The no_data layout is set as the empty view for both adapters in this callback, so
            // an empty list shows that placeholder.
            clientSellStatictisLeftAdapter.setEmptyView(R.layout.no_data);
            clientSellStatictisRightAdapter.setEmptyView(R.layout.no_data);

        }
    });

}
