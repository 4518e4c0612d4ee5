/*
 * Shows one client's stock-out records for a date range and lets the user pick a new range and
 * search again. The caller passes the client id and a display name through StartActivity; initData
 * copies the id and the current timegap string into the shared request object and runs it. On
 * success the list is replaced and the range the server reports is written back into the start and
 * end fields and into timegap, so the next refresh reuses it. The search button, pull-to-refresh
 * and the registered CallBack all reload through initData.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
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

import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientAccountCheckingStockRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientAccountCheckingStockRecordBean;
import com.calderel.camelenterprise.conn.ClientAccountCheckingStockRecordPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class AccountCheckingStockOutRecordActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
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
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ClientAccountCheckingStockRecordAdapter clientAccountCheckingStockRecordAdapter;
    /**
     * Range sent with each request; it starts empty, so the first load sends an empty range and
     * takes whatever range the response reports.
     */
    private String timegap = "";
    /**
     * Request object shared by every load; its callback fills the list, syncs the date fields and
     * always ends the refresh indicator.
     */
    public ClientAccountCheckingStockRecordPost clientAccountCheckingStockRecordPost = new ClientAccountCheckingStockRecordPost(new AsyCallBack<ClientAccountCheckingStockRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientAccountCheckingStockRecordBean clientAccountCheckingStockRecordBean) throws Exception {
            if (clientAccountCheckingStockRecordBean.getStatus() == 1) {
                clientAccountCheckingStockRecordAdapter.setList(clientAccountCheckingStockRecordBean.getData().getList());
                try {
                    // The reported range is split at its first hyphen: text before it becomes the
                    // start date and text after it the end date, both trimmed, so "A - B" gives
                    // "A" and "B". With no hyphen, indexOf returns -1, substring throws, and the
                    // catch leaves the fields and timegap unchanged.
                    String first = clientAccountCheckingStockRecordBean.getData().getTimegap().substring(0, clientAccountCheckingStockRecordBean.getData().getTimegap().indexOf("-"));
                    String last = clientAccountCheckingStockRecordBean.getData().getTimegap().substring(first.length() + 1, clientAccountCheckingStockRecordBean.getData().getTimegap().length());
                    tvStartTime.setText(first.trim());
                    tvEndTime.setText(last.trim());
                    // Rebuilt from the trimmed fields with no spaces round the hyphen, unlike the
                    // search path, which puts a space on each side.
                    timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                } catch (Exception e) {

                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure, so the pull-to-refresh spinner stops and an
            // empty list shows the no-data layout either way.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientAccountCheckingStockRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_account_checking_stock_out_record;
    }

    @Override
    protected void initView() {
        setTitleName("出库记录");
        setAppCallBack(new CallBack());
        setRightImage(R.mipmap.img_white_gantan);
        // If the "name" extra is missing, the title shows "null" before the suffix.
        tvTitle.setText(getIntent().getStringExtra("name") + " 出库记录");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(clientAccountCheckingStockRecordAdapter = new ClientAccountCheckingStockRecordAdapter());
        // Load-more is off and its handler is empty, so only a pull-down refresh reloads, and each
        // reload replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // A missing "id" extra falls back to 0.
        clientAccountCheckingStockRecordPost.id = getIntent().getIntExtra("id", 0);
        clientAccountCheckingStockRecordPost.timegap = timegap;
        clientAccountCheckingStockRecordPost.execute(true);
    }

    @OnClick({R.id.qmui_end_time, R.id.qmui_start_time, R.id.title_right_image, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.tv_search:
                // With either field empty the range is left as it was, and the reload below still
                // runs.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String startDate = tvStartTime.getText().toString();
                    String endtDate = tvEndTime.getText().toString();
                    // Each date must be year/month/day in digits; any other text makes the parse
                    // throw NumberFormatException.
                    long startLong = DateUtil.dateKey(startDate);
                    long endLong = DateUtil.dateKey(endtDate);
                    // A start later than the end shows a toast and returns before any request is
                    // sent; equal dates are allowed.
                    if (startLong > endLong) {
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // Stored with a space on each side of the hyphen; the response's split trims
                    // both halves, so either form yields the same field text.
                    timegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                }
                initData();
                break;
        }
    }

    /**
     * Entry point for other screens: puts the client id and the name into the intent extras that
     * initView and initData read.
     */
    public static void StartActivity(Context context, int id, String name) {
        context.startActivity(new Intent(context, AccountCheckingStockOutRecordActivity.class)
                .putExtra("id", id)
                .putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through the generated _ViewBinding class.
        ButterKnife.bind(this);
    }

    private void initTime(TextView v) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to preselect today's month in the
        // picker, which counts from one.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes year/month/day with slashes, the form the search step passes to
                // DateUtil.dateKey.
                v.setText(year + "/" + month + "/" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel handler builds a live title preview from the wheel just moved plus
                // the other two current selections.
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
     * Registered through setAppCallBack in initView, so code holding this instance can force a
     * reload of the list.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    /**
     * 显示提示气泡
     */
    private void showPartShadow(View v) {
        // Anchors the tips popup under the title bar with no dimmed background and without opening
        // the soft keyboard.
        new XPopup.Builder(this).hasShadowBg(false)
                .atView(v)
                .autoOpenSoftInput(false)
                .asCustom(new TipsPopupView(this, "温馨提示：\n1.默认显示对账日期内的出库记录,您可滚动查看,导出表格信息与”出库记录“栏目中导出操作一致！"))
                .show();
    }
}
