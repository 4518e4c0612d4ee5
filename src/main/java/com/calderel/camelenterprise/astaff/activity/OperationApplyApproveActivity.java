/*
 * Shows a filterable list of operation requests and lets the user open, inspect or approve each
 * one. The filters are a keyword, a start-end date range and one of three status tabs, all kept in
 * fields. initData and pull-to-refresh copy them into operationApplyApprovePost. Its callback
 * fills the adapter, writes back the server's date range and updates the pending-count badge.
 * Tapping a row's approve icon first runs operationApplyApproveStatusPost; its success opens a
 * popup whose choice is sent by operationApplyApproveApprovePost, and a successful approval
 * reloads the list through initData.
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.calderel.camelenterprise.astaff.adapter.OperationApplyApproveAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OperationApplyApproveBean;
import com.calderel.camelenterprise.bean.SellAndReturnApprovalStatusBean;
import com.calderel.camelenterprise.conn.OperationApplyApproveApprovePost;
import com.calderel.camelenterprise.conn.OperationApplyApprovePost;
import com.calderel.camelenterprise.conn.OperationApplyApproveStatusPost;
import com.calderel.camelenterprise.dialog.OprationApplyApprovePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

/**
 * @Description 操作申请审批
 */
public class OperationApplyApproveActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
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
    @BindView(R.id.ll_one)
    RelativeLayout llOne;
    @BindView(R.id.ll_two)
    RelativeLayout llTwo;
    @BindView(R.id.ll_three)
    RelativeLayout llThree;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Search text sent with each load; set only by the search button and cleared by the reset
     * button.
     */
    private String keywords;
    /**
     * Date range as "start-end", each date written as year/month/day by the picker; after every
     * successful load it is replaced by the range the server returns.
     */
    private String timegap;
    private int nextPagenumber;
    private boolean isClient_exist;
    /**
     * Selected tab: 0 for llOne, 1 for llTwo, 2 for llThree; the same value is passed to the
     * adapter before each list is shown.
     */
    private int status = 0;
    private OperationApplyApproveAdapter operationApplyApproveAdapter;

    /**
     * Child 1 of a tab layout serves as its count badge: a positive count is shown as text, zero
     * or a negative value hides it. For example, a count of 3 shows "3" and 0 hides the badge.
     */
    private void setTextNum(RelativeLayout rlview, int text) {
        if (text > 0) {
            ((TextView) rlview.getChildAt(1)).setText(text + "");
            ((TextView) rlview.getChildAt(1)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) rlview.getChildAt(1)).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        setTitleName("操作申请审批");
        RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(this);
        rvView.setLayoutManager(layoutmanager);
        operationApplyApproveAdapter = new OperationApplyApproveAdapter();
        rvView.setAdapter(operationApplyApproveAdapter);
        setAppCallBack(new CallBack());
        // Load-more is switched off, so no paging is requested; a pull-down reloads the whole list
        // with the current filters, exactly as initData does.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                operationApplyApprovePost.keywords = keywords;
                operationApplyApprovePost.timegap = timegap;
                operationApplyApprovePost.status = status;
                operationApplyApprovePost.execute(true);
            }
        });
        operationApplyApproveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is read from the adapter's current data by position, so the cast relies
                // on the list holding the CheckListBean items set by the load callback.
                OperationApplyApproveBean.DataBean.CheckListBean checkListBean = (OperationApplyApproveBean.DataBean.CheckListBean) adapter.getData().get(position);
                int i = view.getId();
                // Branches on which icon inside the row was tapped: details, approval case, or
                // approve.
                if (i == R.id.iv_adjust) {
                    //详情
                    OprationApplyApproveDetailsActivity.StartActivity(OperationApplyApproveActivity.this, checkListBean.getId(), checkListBean.getOut_type(), BaseApplication.BasePreferences.readCompanyId());
                } else if (i == R.id.iv_condition) {
                    // Only the request id is passed here, unlike the details screen, which also
                    // gets the out type and company id.
                    OperationApproveCaseActivity.StartActivity(OperationApplyApproveActivity.this, checkListBean.getId());
                } else if (i == R.id.iv_examine) {
                    //审批
                    operationApplyApproveStatusPost.id = checkListBean.getId();
                    operationApplyApproveStatusPost.execute(true);
                }
            }
        });
    }

    /**
     * 审批
     */
    private void examine(String title, String condition, int log_id, int status) {
        // The popup shows the given title and explanation and does not raise the keyboard. The id
        // and status come from the status request. The value the user selects, not the incoming
        // status, is what gets posted.
        new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(new OprationApplyApprovePopupView(this, title, condition, log_id, status, new OprationApplyApprovePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int statuss) {
                operationApplyApproveApprovePost.id = log_id;
                operationApplyApproveApprovePost.status = statuss;
                operationApplyApproveApprovePost.execute(true);
            }
        })).show();
    }

    /**
     * Starts the screen with no extras, so it always opens with empty filters and tab 0.
     */
    public static void StartActivity(Context context) {
        context.startActivity(new Intent(context, OperationApplyApproveActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_apply_approve;
    }

    @Override
    protected void initData() {
        // Copies the current filters into the single shared request object before every run, so a
        // changed tab, keyword or range is picked up.
        operationApplyApprovePost.keywords = keywords;
        operationApplyApprovePost.timegap = timegap;
        operationApplyApprovePost.status = status;
        operationApplyApprovePost.execute(true);
    }


    /**
     * Handed to the base activity in initView; its onRefresh just reloads the list through
     * initData.
     */
    public class CallBack implements AppCallBack {

        public void onRefresh() {
            initData();
        }
    }


    public OperationApplyApprovePost operationApplyApprovePost = new OperationApplyApprovePost(new AsyCallBack<OperationApplyApproveBean>() {
        @Override
        public void onSuccess(String toast, int type, OperationApplyApproveBean info) throws Exception {
            // Status 1 means success; any other status shows the server's message and leaves the
            // list as it was.
            if (info.getStatus() == 1) {
                // The adapter gets the tab first so the new rows are bound for the tab they belong
                // to.
                operationApplyApproveAdapter.setStatus(status);
                operationApplyApproveAdapter.setList(info.getData().getCheck_list());
                try {
                    // Splits the returned range at its first '-': for "a/b/c-d/e/f" the start
                    // field gets "a/b/c" and the end field "d/e/f". A range with no '-' or a null
                    // range throws inside the try. In that case both fields and timegap keep their
                    // old values.
                    String tempTime = info.getData().getTimegap().substring(0, info.getData().getTimegap().indexOf("-"));
                    String tempTime2 = info.getData().getTimegap().substring(tempTime.length() + 1, info.getData().getTimegap().length());
                    timegap = info.getData().getTimegap().trim();
                    tvStartTime.setText(tempTime);
                    tvEndTime.setText(tempTime2);
                } catch (Exception ex) {
                }
                // Only llOne's badge is updated, from the server's waitnum.
                setTextNum(llOne, info.getData().getWaitnum());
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
            // Stops both refresh indicators and installs the no_data layout as the adapter's empty
            // view.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            operationApplyApproveAdapter.setEmptyView(R.layout.no_data);
        }
    });

    public OperationApplyApproveApprovePost operationApplyApproveApprovePost = new OperationApplyApproveApprovePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean info) throws Exception {
            // The server message is shown whatever the outcome; only status 1 triggers a reload.
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

    });

    public OperationApplyApproveStatusPost operationApplyApproveStatusPost = new OperationApplyApproveStatusPost(new AsyCallBack<SellAndReturnApprovalStatusBean>() {
        @Override
        public void onSuccess(String toast, int type, SellAndReturnApprovalStatusBean info) throws Exception {
            // On status 1 the popup opens with a fixed title and explanation, using the returned
            // id and status; other statuses show nothing.
            if (info.getStatus() == 1) {
                examine("审批操作", "说明：操作申请的审批组全员审核通过后,申请的销售单/退货申请单自动完成申请的操作,本次申请审批结束。\n\n说明：操作申请的审批组未全员审核通过,申请的销售单/退货申请单重置为待审批状态,本次申请审批结束。",
                        info.getData().getId(), info.getData().getStatus());
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

    });

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_all, R.id.tv_search, R.id.ll_one, R.id.ll_two, R.id.ll_three})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the keyword and both dates, then reloads; the selected tab is kept.
            case R.id.tv_all:
                etSearch.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                keywords = "";
                timegap = "";
                initData();
                break;
            // Each tab click highlights its layout, sets status and reloads; keyword and date
            // range are left as they are.
            case R.id.ll_one:
                setSelectStatus(llOne);
                status = 0;
                initData();
                break;
            case R.id.ll_three:
                setSelectStatus(llThree);
                status = 2;
                initData();
                break;
            case R.id.ll_two:
                setSelectStatus(llTwo);
                status = 1;
                initData();
                break;
            case R.id.tv_end_time:
                // Picking a date only fills the field; nothing is requested until search is
                // pressed.
                initTime(tvEndTime);
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_search:
                keywords = etSearch.getText().toString();
                // If either date is blank, timegap keeps its previous value, which may be the
                // range the server last returned.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                } else {
                    String tempTime = tvStartTime.getText().toString();
                    String tempTime2 = tvEndTime.getText().toString();
                    // Each date is read as year/month/day and compared by value.
                    if (DateUtil.dateKey(tempTime) > DateUtil.dateKey(tempTime2)) {
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // Joined with '-' so the success handler can split it back at the first '-'.
                    timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                }
                initData();
                break;

        }
    }

    /**
     * 设置被选中状态
     *
     * @param rlview 需要改变的View
     */
    private void setSelectStatus(RelativeLayout rlview) {
        // All three tabs are reset first and the chosen one is highlighted last, so exactly one
        // tab stands out whichever was selected before.
        llOne.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));
        llTwo.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));
        llThree.setBackground(getResources().getDrawable(R.drawable.shape_white_radius5));
        ((TextView) llOne.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        ((TextView) llTwo.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        ((TextView) llThree.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray_505050));
        setTextBold((TextView) llOne.getChildAt(0), false);
        setTextBold((TextView) llTwo.getChildAt(0), false);
        setTextBold((TextView) llThree.getChildAt(0), false);
        rlview.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius5));
        ((TextView) rlview.getChildAt(0)).setTextColor(getResources().getColor(R.color.blue_1859FD));
        setTextBold((TextView) rlview.getChildAt(0), true);
    }

    /**
     * Uses the paint's fake bold rather than a new typeface, so the current font is kept. A null
     * view is ignored and any error is swallowed. postInvalidate asks for a redraw and can also be
     * called off the UI thread.
     */
    public static void setTextBold(TextView tv, boolean boldOrNot) {
        try {
            if (tv != null) {
                Paint tp = tv.getPaint();
                if (tp != null) tp.setFakeBoldText(boldOrNot);
                tv.postInvalidate();
            }
        } catch (Throwable tr) {
        }
    }

    private void initTime(TextView textView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based months.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Only years 2000 to 2050 can be chosen; today's date is preselected.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Slashes keep the date free of '-', so the '-' that joins start and end in
                // timegap stays the only one and splitting at the first '-' works.
                textView.setText(year + "/" + month + "/" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // While scrolling, the title shows the date being built, combining the moved
                // wheel's new value with the other two current selections.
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
