/*
 * Shows a paged, filterable list of records and opens a detail screen for a tapped record. The
 * filter state lives in three string fields: timegap, check_status and keywords. Every load path
 * copies them onto the shared DeductRemindListPost before calling execute. Its callback replaces
 * the adapter list for type 0 and appends otherwise, stores the next page number, and fills the
 * two date views from the timegap in the response. Status tabs and the search and all buttons
 * change a filter and call initData, which reloads from page 1, while load-more uses the stored
 * page number.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.RemindListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.RemindListBean;
import com.calderel.camelenterprise.conn.productdepartment.DeductRemindListPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

public class DeductRemindActivity extends BaseActivity {

    /**
     * Copied from the response's log-exist flag; it alone decides whether pull-to-refresh and
     * load-more stay enabled.
     */
    private boolean isClient_exist;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.rv_producing)
    RecyclerView rvProducing;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current filters, where an empty string means the filter is not set; they are copied onto the
     * request each time a load starts.
     */
    private String timegap = "";
    private String check_status = "";
    private String keywords = "";
    private TipsPopupView tipsPopupView;
    /**
     * The next page number from the last successful response; 0 makes onLoadMore stop instead of
     * requesting.
     */
    private int nextPagenumber;
    private RemindListAdapter remindListAdapter;
    /**
     * One request object serves every load, and its p, timegap, check_status and keywords fields
     * are overwritten before each execute.
     */
    private DeductRemindListPost deductRemindListPost = new DeductRemindListPost(new AsyCallBack<RemindListBean>() {
        @Override
        public void onSuccess(String toast, int type, RemindListBean remindListBean) throws Exception {

            // Only status 1 updates state; any other status shows the server's toast and leaves
            // the list, page number and enable flags as they were.
            if (remindListBean.getStatus() == 1) {
                isClient_exist = remindListBean.getData().isLog_exist();
                int next = remindListBean.getData().getNext();
                nextPagenumber = next;
                // Both gestures follow the same flag, so a response with the flag false also
                // disables pull-to-refresh, and only a tab, search, all or the app callback can
                // reload.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the whole list; any other type appends the page after the rows
                // already shown, which is what load-more relies on.
                if (type == 0) {
                    remindListAdapter.setList(remindListBean.getData().getLog_list());
                } else {
                    remindListAdapter.addData(remindListBean.getData().getLog_list());
                }
                // timegap comes back as "start-end"
                try {
                    // Worked example: for "ab-cd" indexOf gives 2, so start is "ab" and end begins
                    // at 2+1=3 and is "cd". Without a "-", indexOf is -1 and substring throws, so
                    // the catch keeps both date views' previous text; a null timegap ends the same
                    // way.
                    String start = remindListBean.getData().getTimegap().substring(0, remindListBean.getData().getTimegap().indexOf("-"));
                    String end = remindListBean.getData().getTimegap().substring(start.length() + 1, remindListBean.getData().getTimegap().length());
                    tvStartTime.setText(start);
                    tvEndTime.setText(end);
                } catch (Exception ignored) {

                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            // A failure only shows the toast; the list, page number and enable flags are
            // untouched.
            UtilToast.show(toast);

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished because this callback cannot tell which gesture started
            // the request; the empty-view layout is set here so an empty result shows it.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            remindListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_remind;
    }

    @Override
    protected void initView() {
        setTitleName("提成补录审批列表");
        setRightImage(R.mipmap.img_white_gantan);
        setAppCallBack(new CallBack());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvProducing.setLayoutManager(layoutManager);
        // The adapter is created here and stored in the field that the request callback writes to.
        rvProducing.setAdapter(remindListAdapter = new RemindListAdapter());
        remindListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // The slide-in animation plays every time an item appears, not just on its first display.
        remindListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Zero means there is no next page, so the indicator is closed and marked as
                // having no more data without sending a request.
                if (nextPagenumber != 0) {

                    deductRemindListPost.p = nextPagenumber;
                    deductRemindListPost.timegap = timegap;
                    deductRemindListPost.check_status = check_status;
                    deductRemindListPost.keywords = keywords;
                    // Passes 1 where the page-1 loads use execute(true); onSuccess replaces the
                    // list only when type is 0 and otherwise appends.
                    deductRemindListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh always restarts at page 1 with the current filters, the same
                // request initData builds.
                deductRemindListPost.p = 1;
                deductRemindListPost.timegap = timegap;
                deductRemindListPost.check_status = check_status;
                deductRemindListPost.keywords = keywords;
                deductRemindListPost.execute(true);

            }
        });
        remindListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the adapter is only ever fed the log list from the
                // response.
                RemindListBean.DataBean.LogListBean item = (RemindListBean.DataBean.LogListBean) adapter.getData().get(position);
                RemindApproveDetailsActivity.StartActivity(DeductRemindActivity.this, item);
            }
        });
    }

    @Override
    protected void initData() {
        // Starts over at page 1 with the current filters; select, the all button and the search
        // button all reload through here.
        deductRemindListPost.p = 1;
        deductRemindListPost.timegap = timegap;
        deductRemindListPost.check_status = check_status;
        deductRemindListPost.keywords = keywords;
        deductRemindListPost.execute(true);

    }

    /**
     * Resets all four tabs to normal gray, bolds and darkens the chosen one, then reloads. Callers
     * set check_status first so the reload uses the new status.
     */
    private void select(TextView select) {
        tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvOne.setTextColor(getResources().getColor(R.color.gray_666666));
        tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTwo.setTextColor(getResources().getColor(R.color.gray_666666));
        tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvThree.setTextColor(getResources().getColor(R.color.gray_666666));
        tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvFour.setTextColor(getResources().getColor(R.color.gray_666666));
        select.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        select.setTextColor(getResources().getColor(R.color.black_333333));
        initData();
    }

    @OnClick({R.id.title_right_image, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_all, R.id.tv_search, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);

                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_all:
                // Clears only the keyword and the search box; timegap and check_status stay, so
                // the date range and selected tab still apply.
                keywords = "";
                etSearch.setText("");
                initData();

                break;
            case R.id.tv_search:
                // A validation failure returns before timegap or keywords change, so the last
                // valid filters stay in force.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    UtilToast.show("请选择日期");
                    return;
                }
                // Each date is read as year/month/day and compared by value. Equal dates pass.
                if (DateUtil.dateKey(tvStartTime.getText().toString()) <= DateUtil.dateKey(tvEndTime.getText().toString())) {
                    // Joined with "-" so the sent string has the same start-end shape that the
                    // response's timegap is split on.
                    timegap = tvStartTime.getText().toString() + "-" + tvEndTime.getText().toString();
                } else {
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                }
                // Keywords are read only when search is tapped; text typed without tapping search
                // is not sent.
                keywords = etSearch.getText().toString();
                initData();
                break;
            case R.id.tv_one:
                // The first tab sends an empty check_status, meaning no status filter; the other
                // tabs send "0", "1" and "2".
                check_status = "";
                select(tvOne);
                break;
            case R.id.tv_two:
                check_status = "0";
                select(tvTwo);
                break;
            case R.id.tv_three:
                check_status = "1";
                select(tvThree);
                break;
            case R.id.tv_four:
                check_status = "2";
                select(tvFour);
                break;
        }
    }

    /**
     * 选择日期控制
     */
    private void initTime(TextView time) {
        // A fresh picker is built on each call and preselected on today. The picked date only goes
        // into the given view's text as year/month/day, and nothing reloads until search is
        // tapped.
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives a 1–12 month; January reads 0 and is
        // passed as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(startYear, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                time.setText(year + "/" + month + "/" + day);
            }
        });
        // While a wheel turns, the title previews the date with "-" separators, combining the
        // wheeled value with the other two current selections.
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
                picker.setTitleText(picker.getSelectedYear() + "-" +
                        picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    private void showPartShadow(View pupViwe) {
        String text = "温馨提示：\n" +
                "①点击上报记录可进行上报详情查看并审批;\n" +
                "②提成补录记录审批通过后仅做提成记录状态改变，无产品入库操作！";

        // The popup is built once, anchored to the view from the first call; later calls show the
        // same popup and ignore the passed anchor.
        if (tipsPopupView == null) {
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(pupViwe)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, text));
        }
        tipsPopupView.show();

    }

    /**
     * Registered through setAppCallBack in initView; onRefresh reloads page 1 with the current
     * filters, as initData does, without changing the tab styles.
     */
    public class CallBack implements AppCallBack {

        public void onRefresh() {
            deductRemindListPost.p = 1;
            deductRemindListPost.timegap = timegap;
            deductRemindListPost.check_status = check_status;
            deductRemindListPost.keywords = keywords;
            deductRemindListPost.execute(true);


        }
    }
}
