/*
 * Shows one stock-count report: the header fields, plus either a two-line chart or a log list,
 * switched by the change icon. initView reads the extras and builds the chart manager and adapter.
 * initData then sends the product or raw-material request with the current type string, so
 * initView must run first. Both callbacks pass status-1 responses into setData. setData fills the
 * header and, depending on type, either rebuilds the chart series or replaces the adapter list.
 * Each toggle flips the visibility and the type and then fetches again.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.WarehouseCheckReportDetailsAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.WarehouseCheckReportDetailsBean;
import com.calderel.camelenterprise.conn.ProductWarehouseCheckReportDetailsPost;
import com.calderel.camelenterprise.conn.RawWarehouseCheckReportDetailsPost;
import com.calderel.camelenterprise.utils.LineChartManager2;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class WarehouseCheckReportDetailsActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_check_people)
    TextView tvCheckPeople;
    @BindView(R.id.tv_check_agin_people)
    TextView tvCheckAginPeople;
    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_check_state)
    TextView tvCheckState;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.qmui_line_chart)
    QMUIRoundLinearLayout qmuiLineChart;

    private LineChartManager2 lineChartManager2;
    private int house_id;
    private int check_id;
    private String name;
    private boolean isProduct;
    private WarehouseCheckReportDetailsAdapter warehouseCheckReportDetailsAdapter;
    /**
     * isChart and type always change together in onViewClicked. type is sent with the request and
     * also picks the branch in setData.
     */
    private boolean isChart = true;
    private String type = "chart";


    /**
     * Fills the header from data.base, plus the warehouse name from the extras. It then renders
     * either the chart or the log, based on the type field at the moment the response arrives.
     */
    private void setData(WarehouseCheckReportDetailsBean warehouseCheckReportDetailsBean) {
        tvTime.setText("盘点日期：" + warehouseCheckReportDetailsBean.getData().getBase().getCheck_time());
        tvWarehouse.setText("盘点仓库：" + name);
        tvCheckPeople.setText("盘点人员：" + warehouseCheckReportDetailsBean.getData().getBase().getCheck_name());
        tvCheckAginPeople.setText("复盘人员：" + warehouseCheckReportDetailsBean.getData().getBase().getCheck_again());
        tvCheckIn.setText("录入人员：" + warehouseCheckReportDetailsBean.getData().getBase().getCheck_in());
        tvStartTime.setText("盘点开启：" + warehouseCheckReportDetailsBean.getData().getBase().getStart_time());
        tvEndTime.setText("盘点截止：" + warehouseCheckReportDetailsBean.getData().getBase().getEnd_time());
        // Status 1 is shown as counting in progress in the yellow color. Any other value is shown
        // as finished in the green color.
        if (warehouseCheckReportDetailsBean.getData().getBase().getStatus() == 1) {
            tvCheckState.setText("盘点中");
            tvCheckState.setTextColor(getResources().getColor(R.color.yelow_ffab49));
        } else {
            tvCheckState.setText("盘点完成");
            tvCheckState.setTextColor(getResources().getColor(R.color.green_01BFA5));
        }
        if (type.equals("chart")) {
            // The six chart lists are fields reused across responses, so they are emptied first.
            // Without this, a second chart load would append to the old series, labels and colors.
            xAxisValues.clear();
            yAxisValues.clear();
            labels.clear();
            colors.clear();
            one.clear();
            two.clear();
            //x轴的数据
            for (int i = 0; i < warehouseCheckReportDetailsBean.getData().getChart().getX().size(); i++) {
                xAxisValues.add(warehouseCheckReportDetailsBean.getData().getChart().getX().get(i));
            }
            //两条线路的y轴数据
            for (int i = 0; i < warehouseCheckReportDetailsBean.getData().getChart().getAmount().size(); i++) {
                // Example: an amount list of three entries gives one three floats. one is the
                // before-count line and two is the after-count line, which matches the label order
                // below.
                one.add(Float.valueOf(warehouseCheckReportDetailsBean.getData().getChart().getAmount().get(i)));
            }
            for (int i = 0; i < warehouseCheckReportDetailsBean.getData().getChart().getVip_amount().size(); i++) {
                two.add(Float.valueOf(warehouseCheckReportDetailsBean.getData().getChart().getVip_amount().get(i)));
            }

            // yAxisValues holds the one and two lists themselves, not copies of them. That is why
            // clearing one and two above also empties the previous series.
            yAxisValues.add(one);
            yAxisValues.add(two);


            // Labels and colors match the series in yAxisValues by index: the first entry goes
            // with amount, the second with vip_amount.
            labels.add("盘点前库存");
            labels.add("盘点后库存");

            //自定义线路的颜色
            colors.add(Color.parseColor("#EFA147"));
            colors.add(Color.parseColor("#1859FD"));
            // The chart is drawn first, and then the fill drawable and marker view are applied to
            // it.
            lineChartManager2.showLineChart(xAxisValues, yAxisValues, labels, colors);


            //自定义线路下方的背景样式
            Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);

            lineChartManager2.setChartFillDrawable(drawable);
            //设置图表聚焦标签
            lineChartManager2.setMarkerView(this);
        } else {
            // Log mode only replaces the list. The chart buffers keep their last contents until
            // chart mode runs again.
            warehouseCheckReportDetailsAdapter.setList(warehouseCheckReportDetailsBean.getData().getLog());
        }
    }

    @Override
    protected void initView() {
        setTitleName("盘点报告详情");
        name = getIntent().getStringExtra("name");
        house_id = getIntent().getIntExtra("house_id", 0);
        check_id = getIntent().getIntExtra("check_id", 0);
        isProduct = getIntent().getBooleanExtra("isProduct", false);
        // The manager wraps the bound chart view, so it is created after binding and before any
        // response reaches setData.
        lineChartManager2 = new LineChartManager2(lineChart);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(warehouseCheckReportDetailsAdapter = new WarehouseCheckReportDetailsAdapter());

    }

    @Override
    protected void initData() {
        // Reuses the same request object and overwrites its fields on every call. type carries the
        // current mode, chart or log, with the request.
        if (isProduct) {
            productWarehouseCheckReportDetailsPost.house_id = house_id;
            productWarehouseCheckReportDetailsPost.check_id = check_id;
            productWarehouseCheckReportDetailsPost.type = type;
            productWarehouseCheckReportDetailsPost.execute(true);
        } else {
            rawWarehouseCheckReportDetailsPost.house_id = house_id;
            rawWarehouseCheckReportDetailsPost.check_id = check_id;
            rawWarehouseCheckReportDetailsPost.type = type;
            rawWarehouseCheckReportDetailsPost.execute(true);
        }
    }

    /**
     * Called from the report list with a row's house id and check id. The keys here must match the
     * ones read in initView.
     */
    public static void StartActivity(Context context, int house_id, int check_id, String name, boolean isProduct) {
        context.startActivity(new Intent(context, WarehouseCheckReportDetailsActivity.class).putExtra("house_id", house_id).putExtra("check_id", check_id).putExtra("name", name).putExtra("isProduct", isProduct));
    }

    /**
     * Chart buffers shared by every setData call. They are only touched in chart mode.
     */
    List<String> xAxisValues = new ArrayList<>();
    List<List<Float>> yAxisValues = new ArrayList<>();
    List<Float> one = new ArrayList<>();
    List<Float> two = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    List<Integer> colors = new ArrayList<>();

    /**
     * 成品仓库
     */
    private ProductWarehouseCheckReportDetailsPost productWarehouseCheckReportDetailsPost = new ProductWarehouseCheckReportDetailsPost(new AsyCallBack<WarehouseCheckReportDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, WarehouseCheckReportDetailsBean warehouseCheckReportDetailsBean) throws Exception {
            // A status other than 1 shows the message and leaves the header, chart and list as
            // they were.
            if (warehouseCheckReportDetailsBean.getStatus() == 1) {
                setData(warehouseCheckReportDetailsBean);
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Only the log list gets a no-data layout. The chart has no empty state here.
            warehouseCheckReportDetailsAdapter.setEmptyView(R.layout.no_data);
        }
    });
    /**
     * 原辅料仓库
     */
    private RawWarehouseCheckReportDetailsPost rawWarehouseCheckReportDetailsPost = new RawWarehouseCheckReportDetailsPost(new AsyCallBack<WarehouseCheckReportDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, WarehouseCheckReportDetailsBean warehouseCheckReportDetailsBean) throws Exception {
            // Same handling as the product callback, so both warehouse kinds fill the screen
            // through setData.
            if (warehouseCheckReportDetailsBean.getStatus() == 1) {
                setData(warehouseCheckReportDetailsBean);
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            warehouseCheckReportDetailsAdapter.setEmptyView(R.layout.no_data);
        }
    });


    @OnClick({R.id.iv_change})
    public void onViewClicked() {
        // Example: the first tap hides the chart, shows the list, sets type to log and loads the
        // log. The next tap reverses all of this.
        if (isChart) {
            qmuiLineChart.setVisibility(View.GONE);
            rvView.setVisibility(View.VISIBLE);
            type = "log";
            isChart = false;
        } else {
            qmuiLineChart.setVisibility(View.VISIBLE);
            rvView.setVisibility(View.GONE);
            type = "chart";
            isChart = true;
        }
        // Every switch sends a fresh request with the new type instead of reusing data already
        // loaded.
        this.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_check_report_details;
    }
}
