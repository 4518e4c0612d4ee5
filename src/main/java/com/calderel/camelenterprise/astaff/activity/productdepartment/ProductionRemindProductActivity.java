/*
 * Lists production reports for approval, paged and filtered. Filter state lives in the keywords,
 * timegap and check_status fields. The search button, the status tabs and the reset button change
 * them and call initData, which reloads page 1, while pull-up loads the page number the last
 * response announced. load copies the current filters into the shared request object before each
 * call, and a single callback replaces or appends rows depending on the type it gets back. Tapping
 * a row opens its approval detail.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.RemindListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.RemindListBean;
import com.calderel.camelenterprise.conn.ProDuctionRemindListPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

/**
 * 生产上报审批列表（工作台 product_list）：Worker/product_list 分页，按关键字、日期区间和审核状态筛选，
 * 点击记录进入审批详情。
 */
public class ProductionRemindProductActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout titleBarLayout;
    private EditText etSearch;
    private TextView tvStartTime, tvEndTime, tvOne, tvTwo, tvThree, tvFour;
    private SmartRefreshLayout refreshLayout;
    private RemindListAdapter remindListAdapter;
    private TipsPopupView tipsPopupView;

    /**
     * Start and end dates joined as "start-end"; empty until a search sets it, and an empty value
     * is sent as is.
     */
    private String timegap = "";
    /**
     * Status tab filter: "" for the first tab, "0", "1" or "2" for the others.
     */
    private String check_status = "";
    private String keywords = "";
    /**
     * Page number to request next, taken from each response; 0 stops further loading in
     * onLoadMore.
     */
    private int nextPagenumber;

    private ProDuctionRemindListPost proDuctionRemindListPost = new ProDuctionRemindListPost(new AsyCallBack<RemindListBean>() {
        @Override
        public void onSuccess(String toast, int type, RemindListBean remindListBean) throws Exception {
            if (remindListBean.getStatus() == 1) {
                nextPagenumber = remindListBean.getData().getNext();
                // Both gestures follow log_exist, so when the server reports no records, neither
                // pull-to-refresh nor load-more is offered.
                refreshLayout.setEnableLoadMore(remindListBean.getData().isLog_exist());
                refreshLayout.setEnableRefresh(remindListBean.getData().isLog_exist());
                // type is what load passed: 0 for a first page, whose rows replace the list, 1 for
                // a following page, appended below.
                if (type == 0) {
                    remindListAdapter.setList(remindListBean.getData().getLog_list());
                } else {
                    remindListAdapter.addData(remindListBean.getData().getLog_list());
                }
                // If timegap is null or has no dash, substring throws and the catch leaves both
                // date fields unchanged.
                try {
                    // The server's range is split at its first "-": for "A-B", start is "A" and
                    // end is everything after the dash. The picker writes dates with "/", so the
                    // dash only appears as the separator.
                    String start = remindListBean.getData().getTimegap().substring(0, remindListBean.getData().getTimegap().indexOf("-"));
                    String end = remindListBean.getData().getTimegap().substring(start.length() + 1);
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
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Called after success or failure, so both spinners stop either way; the empty view is
            // shown only while the list has no rows.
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
        setTitleName("生产上报审批列表");
        // The right-hand title icon opens the tips popup; the CallBack lets another screen reload
        // this list.
        setRightImage(R.mipmap.img_white_gantan);
        setAppCallBack(new CallBack());

        titleBarLayout = findViewById(R.id.title_bar_layout);
        etSearch = findViewById(R.id.et_search);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvOne = findViewById(R.id.tv_one);
        tvTwo = findViewById(R.id.tv_two);
        tvThree = findViewById(R.id.tv_three);
        tvFour = findViewById(R.id.tv_four);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Every listed view is routed to the single onClick switch below.
        for (int id : new int[]{R.id.title_right_image, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_all, R.id.tv_search,
                R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four}) {
            findViewById(id).setOnClickListener(this);
        }

        RecyclerView rvProducing = findViewById(R.id.rv_producing);
        rvProducing.setLayoutManager(new LinearLayoutManager(this));
        rvProducing.setAdapter(remindListAdapter = new RemindListAdapter());
        remindListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // With animation not limited to the first display, rows slide in again each time they are
        // rebound while scrolling.
        remindListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A next page of 0 means the last response had no further page, so the footer is
                // closed and marked as having no more data instead of sending a request.
                if (nextPagenumber != 0) {
                    load(nextPagenumber, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current filters.
                initData();
            }
        });
        // The clicked row's bean is handed to the detail screen.
        remindListAdapter.setOnItemClickListener((adapter, view, position) ->
                RemindApproveDetailsActivity.StartActivity(this, (RemindListBean.DataBean.LogListBean) adapter.getData().get(position)));
    }

    @Override
    protected void initData() {
        // Page 1 with type 0, so the result replaces whatever rows are shown.
        load(1, 0);
    }

    /** type 0 replaces the list, 1 appends the page. */
    private void load(int p, int type) {
        // The request object is shared across calls, so all four fields are set every time. A
        // load-more therefore keeps the filters of the last search even if the search box has been
        // edited since.
        proDuctionRemindListPost.p = p;
        proDuctionRemindListPost.timegap = timegap;
        proDuctionRemindListPost.check_status = check_status;
        proDuctionRemindListPost.keywords = keywords;
        // A first page calls execute(true); a following page passes its type through so the
        // callback appends.
        if (type == 0) {
            proDuctionRemindListPost.execute(true);
        } else {
            proDuctionRemindListPost.execute(type, false);
        }
    }

    /**
     * Makes the chosen tab bold and dark, resets all four to normal gray first, stores its status
     * and reloads from page 1.
     */
    private void select(TextView select, String status) {
        check_status = status;
        for (TextView tab : new TextView[]{tvOne, tvTwo, tvThree, tvFour}) {
            tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab.setTextColor(getResources().getColor(R.color.gray_666666));
        }
        select.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        select.setTextColor(getResources().getColor(R.color.black_333333));
        initData();
    }

    @Override
    public void onClick(View view) {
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
                // Clears only the keyword; the date range and status tab stay as they were.
                keywords = "";
                etSearch.setText("");
                initData();
                break;
            case R.id.tv_search:
                // Both dates are required before a search, even if only the keyword changed.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    UtilToast.show("请选择日期");
                    return;
                }
                // Compares the dates through DateUtil.dateKey and rejects a start later than the
                // end; equal dates pass.
                if (DateUtil.dateKey(tvStartTime.getText().toString()) > DateUtil.dateKey(tvEndTime.getText().toString())) {
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                }
                // Joined with "-", the same separator onSuccess splits on when the server echoes
                // the range back.
                timegap = tvStartTime.getText().toString() + "-" + tvEndTime.getText().toString();
                // The keyword is read from the box only on search, so typing alone changes no
                // request.
                keywords = etSearch.getText().toString();
                initData();
                break;
            case R.id.tv_one:
                select(tvOne, "");
                break;
            case R.id.tv_two:
                select(tvTwo, "0");
                break;
            case R.id.tv_three:
                select(tvThree, "1");
                break;
            case R.id.tv_four:
                select(tvFour, "2");
                break;
        }
    }

    /**
     * Opens a date wheel preset to today and writes the pick into the given field as
     * year/month/day.
     */
    private void initTime(TextView time) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        picker.setRange(2000, 2050);
        // Calendar months count from 0 and the picker's from 1, hence the +1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                time.setText(year + "/" + month + "/" + day);
            }
        });
        picker.show();
    }

    private void showPartShadow(View view) {
        // The popup is built once, anchored at the title bar, and reused on later taps.
        if (tipsPopupView == null) {
            tipsPopupView = new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "温馨提示：\n" +
                            "①点击上报记录可进行上报详情查看并审批;\n" +
                            "②审批通过将自动同步订单生产进度,原料扣除与产品入库操作！"));
        }
        tipsPopupView.show();
    }

    /** RemindApproveDetailsActivity calls onRefresh after an approval: page 1 with the current filters. */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }
}
