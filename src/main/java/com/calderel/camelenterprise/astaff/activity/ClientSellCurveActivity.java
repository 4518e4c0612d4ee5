/*
 * Shows one client's sales as a two-line chart plus a list, loaded through clientSellCurvePost for
 * the user_id passed by StartActivity. initView builds the two range options, the list adapter and
 * the chart manager, and initData sends the current type. Each response clears the shared chart
 * lists, refills them, redraws the chart and list, and copies the returned time range back into
 * the two date fields. Picking a range in the popup changes type and reloads, while picking start
 * and end dates and tapping search switches type to "days" and sends them as timegap. The response
 * callback uses the adapter and chart manager made in initView, so initView must run before any
 * request completes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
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
import com.calderel.camelenterprise.astaff.adapter.ClientSellCurveAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientSellCurveBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.ClientSellCurvePost;
import com.calderel.camelenterprise.dialog.OrderStatePopupView;
import com.calderel.camelenterprise.utils.LineChartManager2;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
*   客户销售曲线
* */

public class ClientSellCurveActivity extends BaseActivity {

    /**
     * Options offered by the range popup; each carries a title shown in tvType and the ordertype
     * that becomes type.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    /**
     * Range key sent with each request; starts as "half-years" to match the option marked selected
     * in initView, and becomes "days" after a search.
     */
    private String type="half-years";
    /**
     * Holds the range as "start - end", written both by a search and by each successful response.
     */
    private String timegap="";
    private ClientSellCurveAdapter clientSellCurveAdapter;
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
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_discount_sell_price)
    TextView tvDiscountSellPrice;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    @Override
    protected void initView() {
        setTitleName("销售曲线");
        // Two fixed options; the first is marked selected because type already starts as its
        // ordertype.
        OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
        orderStateSelectBean.setTitle("近半年/(月)");
        orderStateSelectBean.setSelect(true);
        orderStateSelectBean.setOrdertype("half-years");
        list.add(orderStateSelectBean);
        OrderStateSelectBean orderStateSelectBean2 = new OrderStateSelectBean();
        orderStateSelectBean2.setTitle("近一年/(月)");
        orderStateSelectBean2.setSelect(false);
        orderStateSelectBean2.setOrdertype("years");
        list.add(orderStateSelectBean2);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because the response callback fills it and sets its empty
        // view.
        rvView.setAdapter(clientSellCurveAdapter=new ClientSellCurveAdapter());

        //曲线
        lineChartManager2 = new LineChartManager2(lineChart);
    }

    @Override
    protected void initData() {
        // Only type and user_id are set here; timegap keeps whatever an earlier search put on the
        // request object. The user_id falls back to 0 when the extra is absent.
        clientSellCurvePost.type=type;
        clientSellCurvePost.user_id=this.getIntent().getIntExtra("user_id",0);
        clientSellCurvePost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_sell_curve;
    }


    /**
     * Passes the client id as the "user_id" extra that initData and the search read back.
     */
    public static void StartActivity(Context context,int user_id){
        context.startActivity(new Intent(context,ClientSellCurveActivity.class).putExtra("user_id",user_id));
    }

    @OnClick({R.id.qmui_end_time, R.id.qmui_start_time, R.id.qmui_type,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
            case R.id.tv_search:
                // type switches to "days" even when a date field is blank, but no request is sent
                // until both fields hold text.
                type="days";
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String time = tvStartTime.getText().toString();
                    String endtime = tvEndTime.getText().toString();
                    // Each year-month-day date is read as one number, so the dates compare by
                    // value.
                    if (DateUtil.dateKey(time) > DateUtil.dateKey(endtime)) {
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // Built from the trimmed texts with " - " between them, the same separator the
                    // response parser splits on.
                    timegap=tvStartTime.getText().toString().trim()+" - "+tvEndTime.getText().toString().trim();
                    clientSellCurvePost.timegap=timegap;

                    clientSellCurvePost.type=type;
                    clientSellCurvePost.user_id=this.getIntent().getIntExtra("user_id",0);
                    clientSellCurvePost.execute(true);
                }
                break;
        }
    }

    private OrderStatePopupView orderStatePopupView;
    /**
     * Builds the popup once and reuses it, so the option list and both listeners are attached only
     * on the first call.
     */
    private void showOrderState(View view) {
        if (orderStatePopupView == null) {
            orderStatePopupView = (OrderStatePopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        // Points the arrow beside the type field up while the popup is open and
                        // back down when it closes.
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderStatePopupView(this, list));

            orderStatePopupView.OnSelectCallBack(new OrderStatePopupView.OnSelectCallBack() {
                @Override
                public void onSelect(int position) {
                    // The chosen option's title goes into tvType and its ordertype into type, then
                    // initData reloads with that range.
                    tvType.setText(list.get(position).getTitle());
                    type=list.get(position).getOrdertype();
                    initData();
                }
            });
        }

        orderStatePopupView.show();
    }

    /**
     * Opens a date picker that writes the chosen date into the given field as "year-month-day",
     * the text the search later compares and sends.
     */
    private void initTime(TextView textView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, so 1 is added before preselecting today's month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Years can be picked from 2000 through 2050.
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                textView.setText(year + "-" + month + "-" + day);
            }
        });
        // While a wheel turns, the title shows the new value for that wheel together with the
        // current values of the other two.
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

    /**
     * The chart lists are fields reused by every response and emptied at its start; yAxisValues
     * holds one series per line, matched by index to labels and colors.
     */
    private LineChartManager2 lineChartManager2;
    //设置显示的X轴坐标值
    List<String> xAxisValues = new ArrayList<>();
    //显示的点的Y轴坐标值
    List<List<Float>> yAxisValues = new ArrayList<>();
    //设置线条的标签
    List<String> labels = new ArrayList<>();
    //每条线的颜色
    List<Integer> colors = new ArrayList<>();
    List<Float> one = new ArrayList<>();
    List<Float> two = new ArrayList<>();


    /**
     * The request object is created once with this callback and reused by initData and the search.
     */
    private ClientSellCurvePost clientSellCurvePost = new ClientSellCurvePost(new AsyCallBack<ClientSellCurveBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientSellCurveBean model) throws Exception {
            // Emptied first so a response never adds to an earlier one; when status is not 1 they
            // stay empty and the chart is not redrawn.
            xAxisValues.clear();
            yAxisValues.clear();
            labels.clear();
            colors.clear();
            one.clear();
            two.clear();
            if (model.getStatus()==1){
                for (int i = 0; i < model.getData().getX().size(); i++) {
                    xAxisValues.add(model.getData().getX().get(i));
                }
                // Each amount becomes one point of the first line and each vip_amount one point of
                // the second, against the x labels taken from getX.
                for (int i = 0; i < model.getData().getAmount().size(); i++) {
                    one.add(Float.valueOf(model.getData().getAmount().get(i)));
                }
                for (int i = 0; i < model.getData().getVip_amount().size(); i++) {
                    two.add(Float.valueOf(model.getData().getVip_amount().get(i)));
                }
                // Order matters: series 0 is the amounts, labelled "销售总额" in orange, and series 1
                // the vip amounts, labelled "折后总额" in blue, because labels and colors are added in
                // the same order.
                yAxisValues.add(one);
                yAxisValues.add(two);

                labels.add("销售总额");
                labels.add("折后总额");

                //MPAndroidChart中的Color类型为int，需要将16进制的颜色转换为int类型。
                colors.add(Color.parseColor("#EFA147"));
                colors.add(Color.parseColor("#1859FD"));

                // The chart is drawn first, then the fill and the marker are applied to it.
                lineChartManager2.showLineChart(xAxisValues, yAxisValues, labels, colors);
                //渐变填充
                Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
                lineChartManager2.setChartFillDrawable(drawable);
                //点击事件
                lineChartManager2.setMarkerView(ClientSellCurveActivity.this);

                // The list rows come from the same response as the chart.
                clientSellCurveAdapter.setList(model.getData().getList());

                try{
                    // Example: for "X - Y", indexOf gives 1, starttime is "X", and the end starts
                    // at 1 + 2 = 3, giving " Y", which trim turns into "Y". Without " - " indexOf
                    // returns -1, substring throws, and the catch leaves both date fields
                    // unchanged; a null timegap is caught the same way.
                    String starttime = model.getData().getTimegap().substring(0, model.getData().getTimegap().indexOf(" - "));
                    String endtime = model.getData().getTimegap().substring(starttime.length() + 2, model.getData().getTimegap().length());
                    timegap=model.getData().getTimegap().trim();
                    tvStartTime.setText(starttime.trim());
                    tvEndTime.setText(endtime.trim());
                }catch (Exception e){
                    // 时间段格式不符时不更新日期显示
                }
            }else {
                // A status other than 1 shows the server's message instead of drawing the chart.
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object model) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Set when the request ends, whatever its result, so an empty list shows the no-data
            // layout.
            clientSellCurveAdapter.setEmptyView(R.layout.no_data);
        }
    });

}
