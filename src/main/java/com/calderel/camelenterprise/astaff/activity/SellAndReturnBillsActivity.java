/*
 * Shows a paged, filterable list of sales bills or return-request bills, chosen by the out_type
 * extra, and lets staff open, print and approve them. initView sets up the list, pull-to-refresh
 * and the row buttons. initData copies the current filters (status tab, keywords, date range,
 * company) onto one shared SellAndReturnBillsPost and runs it; its callback fills or extends the
 * adapter and updates paging and tab counts. Approval takes two requests in order: a status lookup
 * that opens a popup, then the approval post, whose success reloads this list and asks the stock
 * record and overtime screens to refresh.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SellAndReturnBillsAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.SellAndReturnApprovalBean;
import com.calderel.camelenterprise.bean.SellAndReturnApprovalStatusBean;
import com.calderel.camelenterprise.bean.SellAndReturnBillsBean;
import com.calderel.camelenterprise.conn.SellAndReturnApprovalPost;
import com.calderel.camelenterprise.conn.SellAndReturnApprovalStatusPost;
import com.calderel.camelenterprise.conn.SellAndReturnBillsPost;
import com.calderel.camelenterprise.dialog.SellAndReturnApprovePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

/**
 * 销售单和退货申请单
 */
public class SellAndReturnBillsActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.ll_one)
    RelativeLayout llOne;
    @BindView(R.id.ll_two)
    RelativeLayout llTwo;
    @BindView(R.id.ll_three)
    RelativeLayout llThree;
    @BindView(R.id.ll_four)
    RelativeLayout llFour;
    @BindView(R.id.ll_five)
    RelativeLayout llFive;
    @BindView(R.id.ll_six)
    RelativeLayout llSix;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Index of the selected status tab, 0 to 5 in the order ll_one to ll_six; it is sent with each
     * initData request and passed to the adapter when a response arrives.
     */
    private int status = 0;


    /**
     * Copied from the response's stockout_exist flag and used only to turn pull-up loading and
     * pull-down refresh on or off.
     */
    private boolean isClient_exist;
    /**
     * Next page number from the last response; 0 means there is no further page, which makes
     * onLoadMore stop instead of sending a request.
     */
    private int nextPagenumber;
    private SellAndReturnBillsAdapter sellAndReturnBillsAdapter;
    private int out_type;
    /**
     * Search filters. Both stay null until a search, a reset or a parsed response sets them, and
     * are then reused by every later initData, refresh and load-more call.
     */
    private String keywords;
    private String timegap;
    private String company_id;


    /**
     * Shows a count badge held in the tab's second child view. A count of 3 sets the text "3" and
     * shows it; 0 or a negative count hides it, so tabs with nothing pending show no badge.
     */
    private void setTextNum(RelativeLayout ll, int number) {
        if (number > 0) {
            ((TextView) ll.getChildAt(1)).setText(number + "");
            ((TextView)ll.getChildAt(1)).setVisibility(View.VISIBLE);
        } else {
            ((TextView)ll.getChildAt(1)).setVisibility(View.GONE);

        }

    }


    @Override
    protected void initView() {
        // A missing extra falls back to 0, which makes the screen a sales list.
        out_type = getIntent().getIntExtra("out_type", 0);
        company_id = getIntent().getStringExtra("company_id");
        if (out_type == 0) {
            setTitleName("销售单");
        } else {
            setTitleName("退货申请单");
        }
        rvView.setLayoutManager(new LinearLayoutManager(this));
        sellAndReturnBillsAdapter = new SellAndReturnBillsAdapter();
        rvView.setAdapter(sellAndReturnBillsAdapter);
        sellAndReturnBillsAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        sellAndReturnBillsAdapter.setAnimationFirstOnly(false);
        // Registers an AppCallBack whose onRefresh reruns initData, the same kind of hook the
        // approval success path looks up for other screens.
        setAppCallBack(new CallBack());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sets only paging and filter fields; company_id and status keep the
                // values the last initData left on the shared post object.
                if (nextPagenumber != 0) {
                    sellAndReturnBillsPost.keywords = keywords;
                    sellAndReturnBillsPost.timegap = timegap;
                    sellAndReturnBillsPost.p = nextPagenumber;
                    sellAndReturnBillsPost.out_type = out_type;
                    // Type 1 tells onSuccess to append the page with addData instead of replacing
                    // the list.
                    sellAndReturnBillsPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    // With no next page the spinners are closed at once and the footer shows that
                    // no more data exists.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                sellAndReturnBillsPost.keywords = keywords;
                sellAndReturnBillsPost.timegap = timegap;
                sellAndReturnBillsPost.out_type = out_type;
                // Refresh always restarts from page 1, whatever page was loaded last.
                sellAndReturnBillsPost.p = 1;
                sellAndReturnBillsPost.execute(true);
            }
        });
        sellAndReturnBillsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row button works on the bill at the clicked position in the adapter's
                // current data.
                SellAndReturnBillsBean.DataBean.StockoutListBean bean = (SellAndReturnBillsBean.DataBean.StockoutListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_adjust:
                        SellAndReturnBillsDetailsActivity.StartActivity(SellAndReturnBillsActivity.this, bean.getOut_type(), bean.getLog_id(), company_id);
                        break;
                    case R.id.iv_condition:
                        // Uses the screen's out_type rather than the row's, unlike the details
                        // action above.
                        ApproveCaseActivity.StartActivity(SellAndReturnBillsActivity.this, out_type, bean.getLog_id());
                        break;
                    case R.id.iv_examine:
                        // The approval popup is not opened here: the status request runs first and
                        // its onSuccess calls examine with the log id and status returned by the
                        // server.
                        sellAndReturnApprovalStatusPost.log_id = bean.getLog_id();
                        sellAndReturnApprovalStatusPost.execute(true);


                        break;
                    case R.id.iv_print:
                        PrintWebActivity.StartActivity(SellAndReturnBillsActivity.this, "打印详情", bean.getPrint_url());
                        break;
                    default:
                        break;

                }
            }
        });

    }


    /**
     * Opens the approval popup. The status given to onSelect is the choice made in the popup and
     * hides the method's own status parameter; that choice is sent with the bill's log id and the
     * company id, and the approval post's callback then refreshes the screens.
     */
    private void examine(String title, String content, int log_id, int status) {
        new XPopup.Builder(SellAndReturnBillsActivity.this).autoOpenSoftInput(false)//点击的时候不自动打开软键盘
                .asCustom(new SellAndReturnApprovePopupView(this, title, content, log_id, status, new SellAndReturnApprovePopupView.OnSelectCallBack() {
                    @Override
                    public void onSelect(int status) {
                        sellAndReturnApprovalPost.log_id = log_id;
                        sellAndReturnApprovalPost.status = status;
                        sellAndReturnApprovalPost.company_id = company_id;
                        sellAndReturnApprovalPost.execute(true);
                    }
                })).show();
    }


    public static void StartActivity(Context context, int out_type, String company_id) {
        // Both extras are read back in initView, so any caller must supply them this way.
        context.startActivity(new Intent(context, SellAndReturnBillsActivity.class).putExtra("out_type", out_type).putExtra("company_id", company_id));
    }


    @Override
    protected void initData() {
        // Every filter, the company and the tab status are copied onto the shared post object, and
        // the page is reset to 1, so later load-more calls inherit these values.
        sellAndReturnBillsPost.out_type = out_type;
        sellAndReturnBillsPost.keywords = keywords;
        sellAndReturnBillsPost.timegap = timegap;
        sellAndReturnBillsPost.company_id = company_id;
        sellAndReturnBillsPost.p = 1;
        sellAndReturnBillsPost.status = status;
        sellAndReturnBillsPost.execute(true);
    }


    public SellAndReturnBillsPost sellAndReturnBillsPost = new SellAndReturnBillsPost(new AsyCallBack<SellAndReturnBillsBean>() {
        @Override
        public void onSuccess(String toast, int type, SellAndReturnBillsBean result) throws Exception {
            // Any status other than 1 only shows the server message, leaving the list, paging and
            // counts unchanged.
            if (result.getStatus() == 1) {
                isClient_exist = result.getData().isStockout_exist();
                nextPagenumber = result.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);//是否启用上拉加载功能
                refreshLayout.setEnableRefresh(isClient_exist);//是否启用下拉刷新功能
                sellAndReturnBillsAdapter.setStatus(status);
                // Requests sent with type 0 replace the whole list; load-more sends type 1 and
                // appends.
                if (type == 0) {
                    sellAndReturnBillsAdapter.setList(result.getData().getStockout_list());
                } else {
                    sellAndReturnBillsAdapter.addData(result.getData().getStockout_list());
                }
                try {
                    // The server's range is split at the first '-': the start is everything before
                    // it, the end everything after it. Picker dates use '/', so a range built by
                    // the search button splits back into its two dates. With no '-' indexOf gives
                    // -1, substring throws, and the catch leaves timegap and both date views as
                    // they were; a null range fails the same way.
                    String timegap_start = result.getData().getTimegap().substring(0, result.getData().getTimegap().indexOf("-"));
                    String timegap_end = result.getData().getTimegap().substring(timegap_start.length() + 1, result.getData().getTimegap().length());

                    // timegap is overwritten only after both substrings succeed, so later requests
                    // reuse the range exactly as the server sent it.
                    timegap = result.getData().getTimegap().trim();

                    tvStartTime.setText(timegap_start);
                    tvEndTime.setText(timegap_end);
                } catch (Exception e) {

                }

                // Only four tabs get badges; the second and third tabs never show a count.
                setTextNum(llOne, result.getData().getNum_count().getWait());
                setTextNum(llFour, result.getData().getNum_count().getPassing());
                setTextNum(llFive, result.getData().getNum_count().getTrashing());
                setTextNum(llSix, result.getData().getNum_count().getEditing());


            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object result) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after a request finishes, so the spinners close on both success and failure.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The empty view is set here, after the first response, so the list does not show the
            // no-data layout while the first request is still loading.
            sellAndReturnBillsAdapter.setEmptyView(R.layout.no_data);
        }

    });

    public SellAndReturnApprovalPost sellAndReturnApprovalPost = new SellAndReturnApprovalPost(new AsyCallBack<SellAndReturnApprovalBean>() {
        @Override
        public void onSuccess(String toast, int type, SellAndReturnApprovalBean result) throws Exception {
            // The server message is shown whether or not the approval succeeded.
            UtilToast.show(toast);
            if (result.getStatus() == 1) {
                //刷新本页，并通知仓库记录页和超时列表页刷新
                initData();
                try {
                    ((CargoStorageRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CargoStorageRecordActivity.class)).onRefresh();
                } catch (Exception e) {

                }
                try {
                    ((OverTimeListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(OverTimeListActivity.class)).onRefresh();
                } catch (Exception e) {

                }

            }
        }

        @Override
        public void onFail(String toast, int type, Object result) throws Exception {
            UtilToast.show(toast);
        }

    });
    public class CallBack implements AppCallBack {


        /**
         * Lets other screens reload this list through the application's callback registry, keeping
         * the filters currently set here.
         */
        public void onRefresh() {
            initData();

        }

    }
    public SellAndReturnApprovalStatusPost sellAndReturnApprovalStatusPost = new SellAndReturnApprovalStatusPost(new AsyCallBack<SellAndReturnApprovalStatusBean>() {
        @Override
        public void onSuccess(String toast, int type, SellAndReturnApprovalStatusBean result) throws Exception {
            if (result.getStatus() == 1) {
                // The popup title depends on out_type; the log id and current status come from the
                // server's reply, not from the clicked row.
                if (out_type == 0) {
                    examine("销售单审批操作", "说明：审批通过,销售单将转化生成出库单,并扣除出库产品库存,客户欠款与授信额度！", result.getData().getLog_id(), result.getData().getStatus());
                } else {
                    examine("退货申请单审批操作", "说明：审批通过,销售单将转化生成出库单,并扣除出库产品库存,客户欠款与授信额度！", result.getData().getLog_id(), result.getData().getStatus());

                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object result) throws Exception {
            UtilToast.show(toast);
        }

    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_and_return_bills;
    }

    /**
     * One handler for tab selection, both date pickers, search and reset; each branch changes the
     * shared filter fields before reloading.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                setSelectStatus(llOne);
                // The tab highlight is updated first, then status is set before initData so the
                // request carries the new tab.
                status = 0;
                initData();

                break;
            case R.id.ll_two:
                setSelectStatus(llTwo);
                status = 1;
                initData();
                break;
            case R.id.ll_three:
                setSelectStatus(llThree);
                status = 2;
                initData();
                break;
            case R.id.ll_four:
                setSelectStatus(llFour);
                status = 3;
                initData();
                break;
            case R.id.ll_five:
                setSelectStatus(llFive);
                status = 4;
                initData();
                break;
            case R.id.ll_six:
                setSelectStatus(llSix);
                status = 5;
                initData();
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_search:
                // Keywords are taken before the date check, so they stay updated even when the
                // date check stops the search.
                keywords = etSearch.getText().toString();
                // Dates are applied only when both are chosen; otherwise the previous timegap is
                // sent again unchanged.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())
                        && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String starttime = tvStartTime.getText().toString();
                    String endtime = tvEndTime.getText().toString();
                    // Each date is read as year/month/day and compared by value. The search stops
                    // here, leaving keywords updated but timegap as it was.
                    if (DateUtil.dateKey(starttime) > DateUtil.dateKey(endtime)) {
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // Joins the two picker dates with '-', the same separator the response parser
                    // splits on.
                    timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                }

                initData();
                break;
            case R.id.tv_all:
                // Reset clears the visible inputs and both stored filters, then reloads; the
                // selected status tab is kept.
                etSearch.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                keywords = "";
                timegap = "";
                initData();
            default:
                break;
        }
    }

    /**
     * Every tab is reset to white, gray and regular weight before the chosen one is highlighted;
     * highlighting first would be undone by the reset. Child 0 of each tab is taken to be its
     * title TextView.
     */
    private void setSelectStatus(RelativeLayout ll) {
        llOne.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));
        llTwo.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));
        llThree.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));
        llFour.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));
        llFive.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));
        llSix.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));

        ((TextView) llOne.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        ((TextView) llTwo.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        ((TextView) llThree.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        ((TextView) llFour.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        ((TextView) llFive.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        ((TextView) llSix.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        setTextBold(((TextView) llOne.getChildAt(0)), false);
        setTextBold(((TextView) llTwo.getChildAt(0)), false);
        setTextBold(((TextView) llThree.getChildAt(0)), false);
        setTextBold(((TextView) llFour.getChildAt(0)), false);
        setTextBold(((TextView) llFive.getChildAt(0)), false);
        setTextBold(((TextView) llSix.getChildAt(0)), false);

        ll.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius5));
        ((TextView) ll.getChildAt(0)).setTextColor(getResources().getColor(R.color.blue_1859FD));
        setTextBold(((TextView) ll.getChildAt(0)), true);
    }

    /**
     * Bolds by drawing the text's Paint as fake bold, so no typeface change is needed;
     * postInvalidate requests a redraw so the change shows. A null view is ignored and any error
     * while drawing is swallowed.
     */
    public static void setTextBold(TextView textView, boolean isBold) {
        if (textView == null) {
            return;
        }
        try {
            Paint t = textView.getPaint();
            if (t != null) {
                t.setFakeBoldText(isBold);
            }
            textView.postInvalidate();
        } catch (Throwable e) {

        }
    }

    /**
     * Opens a date picker that starts on today and writes the chosen date into the given view as
     * year/month/day.
     */
    private void initTime(TextView tv) {
        DatePicker picker = new DatePicker(SellAndReturnBillsActivity.this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to match the picker's 1-based months.
        int month = instance.get(Calendar.MONTH) + 1;
        int date = instance.get(Calendar.DATE);
        // Limits the year wheel to the range given here.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, date);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the date with '/' separators; the search joins two such dates with '-',
                // which only works because the dates themselves contain no '-'.
                tv.setText(year + "/" + month + "/" + day);
            }
        });
        // While the wheels turn, the title previews the current selection with '-' separators;
        // only onDatePicked changes the target view.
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
