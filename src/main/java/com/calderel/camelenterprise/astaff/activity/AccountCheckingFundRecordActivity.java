/*
 * Shows a client's debt and repayment records for a date range, with three summary figures above
 * the list. The client's id and name arrive as intent extras from StartActivity. Every reload,
 * whether from pull-to-refresh, the app callback or the search button, goes through initData.
 * initData copies the id and the current timegap string into one shared request object and runs
 * it. On success the callback fills the summary rows and the adapter, then splits the range string
 * returned by the server back into the two date fields and timegap. The date fields are filled by
 * initTime's picker, and search checks that the start is not after the end before it rebuilds
 * timegap.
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
import com.calderel.camelenterprise.astaff.adapter.ClientAccountCheckingFundRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientAccountCheckingFundRecordBean;
import com.calderel.camelenterprise.conn.ClientAccountCheckingFundRecordPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class AccountCheckingFundRecordActivity extends BaseActivity{
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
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
    /**
     * Range string sent with every request; it stays empty until a search or a successful response
     * sets it.
     */
    private String timegap = "";
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ClientAccountCheckingFundRecordAdapter clientAccountCheckingFundRecordAdapter;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;

    /**
     * Writes into child 0 of the row, so each summary row must keep a TextView in that position or
     * the cast throws ClassCastException.
     */
    private void setTextInfo(LinearLayout llYet, String data) {
        TextView txtTitle = (TextView) llYet.getChildAt(0);
        txtTitle.setText(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout the base class inflates for this screen.
        return R.layout.activity_client_account_checking_fund_record;
    }

    @Override
    protected void initView() {
        setTitleName("欠还款记录");
        // The CallBack's onRefresh reloads the data through initData.
        setAppCallBack(new CallBack());
        setRightImage(R.mipmap.img_white_gantan);
        // If the "name" extra is missing, getStringExtra returns null and string concatenation
        // puts the word "null" in front of the title.
        tvTitle.setText(getIntent().getStringExtra("name") + " 欠还款记录");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(clientAccountCheckingFundRecordAdapter = new ClientAccountCheckingFundRecordAdapter());
        // Load-more is switched off and onLoadMore is empty; the whole list comes back in one
        // request, so only pull-to-refresh reloads it.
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
        // Falls back to id 0 when the extra is missing; the fields are rewritten before every
        // execute because the same request object is reused.
        clientAccountCheckingFundRecordPost.id = getIntent().getIntExtra("id", 0);
        clientAccountCheckingFundRecordPost.timegap = timegap;
        clientAccountCheckingFundRecordPost.execute(true);
    }

    public class CallBack implements AppCallBack {
        /**
         * Reloads with the current id and timegap.
         */
        public void onRefresh() {
            initData();

        }
    }

    /**
     * 提示（全透明背景）
     */
    private void showPartShadow(View chulvli) {
        // Anchors the tip popup to the title bar with no dimmed background and without opening the
        // keyboard.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(chulvli)
                .autoOpenSoftInput(false)
                .asCustom(new TipsPopupView(this, "温馨提示：\n" +
                        "1.提示：默认显示本客户从对账起始时间至此刻的欠还款记录,您可滚动查看,导出表格信息与客户列表“记录下载”导出操作一致！"))
                .show();

    }

    @OnClick({R.id.qmui_start_time, R.id.qmui_end_time, R.id.tv_search,R.id.title_right_image})
    public void onClick(View view) {
        // The ids handled here match the four listed in @OnClick.
        switch (view.getId()) {
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_search:
                // If either date is empty, timegap is left as it was and initData below reloads
                // with the previous range.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {

                } else {
                    String lastTime = tvStartTime.getText().toString();
                    String nextTime = tvEndTime.getText().toString();
                    // Each date is read as year/month/day and turned into a number, so the dates
                    // compare by value.
                    Long aLong = DateUtil.dateKey(lastTime);
                    Long bLong = DateUtil.dateKey(nextTime);
                    // For example, a start key larger than the end key shows a toast and returns,
                    // with no request and timegap unchanged.
                    if (aLong > bLong) {
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // The search format joins the two dates with a space-hyphen-space separator.
                    timegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                }
                initData();
                break;
        }
    }

    /**
     * Callers pass the client id and name, which initView and initData read back as extras.
     */
    public static void StartActivity(Context mContext, int id, String name) {
        mContext.startActivity(new Intent(mContext, AccountCheckingFundRecordActivity.class)
                .putExtra("id", id)
                .putExtra("name", name));
    }

    /**
     * The parameter shadows the field of the same name: it receives whichever text field, start or
     * end, should get the picked date.
     */
    private void initTime(TextView tvStartTime) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar cal = Calendar.getInstance();
        int yearCur = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to preselect the picker's month.
        int monthCur = 1 + cal.get(Calendar.MONTH);
        int dayCur = cal.get(Calendar.DATE);
        // Years are limited to 2000 through 2050, and today's date is preselected.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(yearCur, monthCur, dayCur);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is written with slashes, as year/month/day.
                tvStartTime.setText(year + "/" + month + "/" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {

            @Override
            public void onYearWheeled(int index, String year) {
                // While a wheel turns, the title shows the moving wheel's value joined by hyphens
                // with the other wheels' current selections.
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
     * One request instance is shared by every initData call, and its callback updates this
     * screen's views directly.
     */
    public ClientAccountCheckingFundRecordPost clientAccountCheckingFundRecordPost = new ClientAccountCheckingFundRecordPost(new AsyCallBack<ClientAccountCheckingFundRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientAccountCheckingFundRecordBean info) throws Exception {
            // Status 1 is treated as success; any other status only shows the server's toast.
            if (info.getStatus() == 1) {
//                多的
                setTextInfo(llOne, info.getData().getAccount().getJia());
//                少的
                setTextInfo(llTwo, info.getData().getAccount().getJian());

                // The third row shows the total.
                setTextInfo(llThree, info.getData().getAccount().getTotal());
                // Replaces the list with the returned records.
                clientAccountCheckingFundRecordAdapter.setList(info.getData().getList());

                try {
                    // The range is split at its first hyphen: for "A - B", lastTime is "A " and
                    // nextTime is " B", and both are trimmed below; with no hyphen, substring(0,
                    // -1) throws, the empty catch swallows it, and the fields keep their old text.
                    String lastTime = info.getData().getTimegap().substring(0, info.getData().getTimegap().indexOf("-"));
                    String nextTime = info.getData().getTimegap().substring(lastTime.length() + 1, info.getData().getTimegap().length());
                    tvStartTime.setText(lastTime.trim());
                    tvEndTime.setText(nextTime.trim());
                    // This rebuilds timegap with a bare hyphen and no spaces, unlike the format
                    // used by search.
                    timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                } catch (Exception e) {

                }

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
            // Stops both indicators and sets the no_data empty view, so an empty list shows that
            // layout instead of a blank area.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientAccountCheckingFundRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });


}
