/*
 * Shows the worker's piecework log as a paged, pull-to-refresh list, with today, month, year and
 * current-filter commission totals, filtered by a date range, an audit status and a settlement
 * status. Every request goes through the single mypieceworkPost object. Each handler copies the
 * page number and the three filter fields onto it and calls execute. Its callback then replaces or
 * appends list rows, updates the totals and writes the server's date range back into the two date
 * fields. The fields timegap, check_status and pay_status hold the current selection so that
 * paging and refreshing repeat it, and the two status popups are built on first use and then
 * reused.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.MyPieceworkAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.MyPieceworkBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.MyPieceworkPost;
import com.calderel.camelenterprise.dialog.MyPieceWorkLeftPopupView;
import com.calderel.camelenterprise.dialog.MyPieceWorkRightPopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的计件
 */
public class MyPieceworkActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_right_image_one)
    ImageView titleRightImageOne;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_today_commission)
    TextView tvTodayCommission;
    @BindView(R.id.ll_today_commission)
    LinearLayout llTodayCommission;
    @BindView(R.id.tv_month_commission)
    TextView tvMonthCommission;
    @BindView(R.id.ll_month_commission)
    LinearLayout llMonthCommission;
    @BindView(R.id.tv_year_commission)
    TextView tvYearCommission;
    @BindView(R.id.ll_year_commission)
    LinearLayout llYearCommission;
    @BindView(R.id.tv_this_commission)
    TextView tvThisCommission;
    @BindView(R.id.ll_this_commission)
    LinearLayout llThisCommission;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.qmui_audit_state)
    QMUIRoundLinearLayout qmuiAuditState;
    @BindView(R.id.iv_audit_state)
    ImageView ivAuditState;
    @BindView(R.id.tv_audit_state)
    TextView tvAuditState;
    @BindView(R.id.qmui_settle_state)
    QMUIRoundLinearLayout qmuiSettleState;
    @BindView(R.id.iv_settle_state)
    ImageView ivSettleState;
    @BindView(R.id.tv_settle_state)
    TextView tvSettleState;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String orderId;
    private MyPieceworkAdapter myPieceworkAdapter;
    /**
     * Page number the server reports as next; 0 means there is no further page, which onLoadMore
     * checks before sending a request.
     */
    private int nextPagenumber;
    private boolean isStartTime = true;
    /**
     * Start and end joined with a hyphen by the search handler. It stays empty until a search
     * passes the date check, and is copied onto the post for every refresh, page or status change.
     */
    private String timegap = "";//时间跨度
    /**
     * Holds the ordertype of the chosen entry in list: empty for all, otherwise "0", "1" or "2".
     */
    private String check_status = "";//审核状态
    /**
     * Holds the ordertype of the chosen entry in payStateList: empty for all, otherwise "0" or
     * "1".
     */
    private String pay_status = "";//结算状态
    private TipsPopupView tipsPopupView;
    /**
     * Copied from the response's log flag; when false, both pull-to-refresh and load-more are
     * switched off.
     */
    private boolean isClient_exist;
    private MyPieceWorkLeftPopupView auditStatePopup;
    private MyPieceWorkRightPopupView payStatePopup;
    /**
     * Audit choices handed to the audit popup; index 0 is the all entry that the reset button
     * selects again.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private List<OrderStateSelectBean> payStateList = new ArrayList<>();

    /**
     * Shared request object. Its p, timegap, check_status and pay_status fields are overwritten
     * before each execute, so whichever handler ran last decides what the next request sends.
     */
    private MyPieceworkPost mypieceworkPost = new MyPieceworkPost(new AsyCallBack<MyPieceworkBean>() {

        @Override
        public void onSuccess(String toast, int what, MyPieceworkBean myPieceworkBean) throws Exception {
            // A status other than 1 only shows the server message; the list, totals and date
            // fields stay as they were.
            if (myPieceworkBean.getStatus() == 1) {
                isClient_exist = myPieceworkBean.getData().isLog_exist();
                nextPagenumber = myPieceworkBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A what of 0 replaces the rows as a fresh first page; any other value appends, as
                // with the load-more call made through execute(1, false).
                if (what == 0) {
                    myPieceworkAdapter.setList(myPieceworkBean.getData().getLog_list());
                } else {
                    myPieceworkAdapter.addData(myPieceworkBean.getData().getLog_list());
                }
                // The four totals are set from count_num on every successful response, appended
                // pages included.
                tvTodayCommission.setText(myPieceworkBean.getData().getCount_num().getToday_money());
                tvMonthCommission.setText(myPieceworkBean.getData().getCount_num().getMonth_money());
                tvYearCommission.setText(myPieceworkBean.getData().getCount_num().getYear_money());
                tvThisCommission.setText(myPieceworkBean.getData().getCount_num().getCondition_money());
                // Splits the server's range at its first hyphen. For "y1/m1/d1 - y2/m2/d2", start
                // is the text before the hyphen and end is the text after it, both trimmed. This
                // split works because picked dates use slashes. With no hyphen, indexOf gives -1,
                // substring throws, and the catch leaves both date fields unchanged.
                try {
                    String start = myPieceworkBean.getData().getTimegap().substring(0, myPieceworkBean.getData().getTimegap().indexOf("-"));//获取开始时间
                    String end = myPieceworkBean.getData().getTimegap().substring(start.length() + 1, myPieceworkBean.getData().getTimegap().length());//获取结束时间
                    tvStartTime.setText(start.trim());
                    tvEndTime.setText(end.trim());
                } catch (Exception e) {
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after success and failure alike, so both spinners stop either way; the empty
            // view is set each time so an empty result shows the no-data layout.
            refreshLayout.finishLoadMore();//加载完成
            refreshLayout.finishRefresh();
            myPieceworkAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("我的计件");
        setRightImage(R.mipmap.img_white_gantan);
        titleRightImageOne.setVisibility(View.VISIBLE);
        titleRightImageOne.setImageResource(R.mipmap.img_white_scan);
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        myPieceworkAdapter = new MyPieceworkAdapter();
        rvView.setAdapter(myPieceworkAdapter);
        // Rows slide in from the left. With first-only turned off, the animation plays again
        // whenever a row is bound again, not just the first time.
        myPieceworkAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        myPieceworkAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // When the last response reported next as 0, no request is sent; the footer is
                // closed and marked as having no more data.
                if (nextPagenumber != 0) {
                    mypieceworkPost.p = nextPagenumber;
                    mypieceworkPost.timegap = timegap;
                    mypieceworkPost.check_status = check_status;
                    mypieceworkPost.pay_status = pay_status;
                    mypieceworkPost.execute(1, false);
                } else {
                    refreshLayout1.finishLoadMore();
                    refreshLayout1.finishLoadMoreWithNoMoreData();
                    refreshLayout1.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // Pull-to-refresh restarts at page 1 with the current range and both status
                // filters, using the same call form as the other first-page requests.
                mypieceworkPost.p = 1;
                mypieceworkPost.timegap = timegap;
                mypieceworkPost.check_status = check_status;
                mypieceworkPost.pay_status = pay_status;
                mypieceworkPost.execute(true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_piecework;
    }


    @Override
    protected void initData() {
        // First load at page 1 with all filters empty, then the choice lists for the two popups
        // are built; only the all entries start selected.
        mypieceworkPost.p = 1;
        mypieceworkPost.timegap = timegap;
        mypieceworkPost.check_status = check_status;
        mypieceworkPost.pay_status = pay_status;
        mypieceworkPost.execute(true);
        // Audit choices: ordertype "" for all, "0" pending review, "1" approved, "2" voided
        // report. The chosen ordertype becomes check_status.
        OrderStateSelectBean state1 = new OrderStateSelectBean();
        state1.setTitle("全部");
        state1.setSelect(true);
        state1.setOrdertype("");
        list.add(state1);
        OrderStateSelectBean state2 = new OrderStateSelectBean();
        state2.setTitle("待审核");
        state2.setSelect(false);
        state2.setOrdertype("0");
        list.add(state2);
        OrderStateSelectBean state3 = new OrderStateSelectBean();
        state3.setTitle("审核通过");
        state3.setSelect(false);
        state3.setOrdertype("1");
        list.add(state3);
        OrderStateSelectBean state4 = new OrderStateSelectBean();
        state4.setTitle("作废上报");
        state4.setSelect(false);
        state4.setOrdertype("2");
        list.add(state4);
        // Settlement choices: "" for all, "0" waiting to be collected, "1" collected. The chosen
        // ordertype becomes pay_status.
        OrderStateSelectBean payState1 = new OrderStateSelectBean();
        payState1.setTitle("全部");
        payState1.setSelect(true);
        payState1.setOrdertype("");
        payStateList.add(payState1);
        OrderStateSelectBean payState2 = new OrderStateSelectBean();
        payState2.setTitle("待领取");
        payState2.setSelect(false);
        payState2.setOrdertype("0");
        payStateList.add(payState2);
        OrderStateSelectBean payState3 = new OrderStateSelectBean();
        payState3.setTitle("已领取");
        payState3.setSelect(false);
        payState3.setOrdertype("1");
        payStateList.add(payState3);
    }

    /**
     * Registered through setAppCallBack in initView. onRefresh reloads page 1 without touching the
     * filter fields, so the post reuses whatever values were last copied onto it.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            mypieceworkPost.p = 1;
            mypieceworkPost.execute(true);
        }
    }


    @OnClick({R.id.title_right_image, R.id.title_right_image_one, R.id.tv_end_time, R.id.tv_start_time, R.id.tv_search, R.id.tv_all, R.id.qmui_audit_state, R.id.qmui_settle_state
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_settle_state://结算状态
                showPayState(qmuiSettleState);
                break;
            case R.id.qmui_audit_state://审核状态
                showOrderState(qmuiAuditState);
                break;
            case R.id.tv_all://全部
                // Clears both status filters and resets the selection flags so that index 0 (all)
                // is marked in the same lists the popups were given. The date range already on the
                // post is left as last set.
                check_status = "";
                pay_status = "";
                tvAuditState.setText("全部");
                tvSettleState.setText("全部");
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(0).setSelect(true);
                for (int i = 0; i < payStateList.size(); i++) {
                    payStateList.get(i).setSelect(false);
                }
                payStateList.get(0).setSelect(true);
                mypieceworkPost.p = 1;
                mypieceworkPost.check_status = check_status;
                mypieceworkPost.pay_status = pay_status;
                mypieceworkPost.execute(true);
                break;
            case R.id.tv_search://搜索
                // Both dates must be filled before searching. Equal dates pass; only a start later
                // than the end is rejected.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String start = tvStartTime.getText().toString();
                    String end = tvEndTime.getText().toString();
                    // Each date must be year/month/day in digits; any other text makes the parse
                    // throw.
                    Long starts = DateUtil.dateKey(start);
                    Long ends = DateUtil.dateKey(end);
                    if (starts > ends) {
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // Both copies are needed. The post value drives this request, and the timegap
                    // field is what refresh, paging and the status popups later copy back onto the
                    // post.
                    mypieceworkPost.timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();//调接口的时间跨度
                    timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();//分页的时间跨度
                    mypieceworkPost.p = 1;
                    mypieceworkPost.check_status = check_status;
                    mypieceworkPost.pay_status = pay_status;
                    mypieceworkPost.execute(true);
                } else {
                    UtilToast.show("请选择日期");
                }

                break;
            case R.id.tv_start_time://开始时间
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time://结束时间
                initTime(tvEndTime);
                break;
            case R.id.title_right_image_one://扫码
                openSweep();
                break;
            case R.id.title_right_image://说明
                showPartShadow(titleBarLayout);
                break;
        }
    }

    /**
     * Opens a date wheel set to today, limited to years 2000 to 2050, and writes the picked date
     * into timeView as year/month/day. The slashes leave the hyphen free to act as the separator
     * between start and end in timegap.
     */
    private void initTime(TextView timeView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to match the picker's 1-based month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                timeView.setText(year + "/" + month + "/" + day);
            }
        });
        // While the wheels turn, the title shows the current position with hyphens; only the final
        // pick is written to the text view.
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

    //显示说明右上角局部阴影
    private void showPartShadow(View root) {
        // The tips popup is built once, anchored to the title bar without a shadow background, and
        // reused on later taps.
        if (tipsPopupView == null) {
            String msg = "温馨提示：\n" +
                    "①默认展示本月上报记录,统计日期以生产日期为准；\n" +
                    "②您可通过条件筛选并在当前条件提成一栏查看结果累计提成;\n" +
                    "③其他累计提成仅统计审核通过的上报记录,如有待审核的上报记录,请在每月提成结算前通知相关人员尽快审核,避免提成遗漏;";
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(root)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, msg));
        }
        tipsPopupView.show();
    }

    //审核状态
    private void showOrderState(View root) {
        // Built on the first tap and kept; the show and dismiss callbacks turn the arrow icon up
        // and back down.
        if (auditStatePopup == null) {
            auditStatePopup = (MyPieceWorkLeftPopupView) new XPopup.Builder(this)
                    .atView(root)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivAuditState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivAuditState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new MyPieceWorkLeftPopupView(this, list));
            auditStatePopup.OnSelectCallBack(new MyPieceWorkLeftPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int position) {
                            // A pick sets the label and check_status from the same list entry,
                            // then reloads page 1 with the current range and settlement filter.
                            tvAuditState.setText(list.get(position).getTitle());
                            check_status = list.get(position).getOrdertype();
                            mypieceworkPost.p = 1;
                            mypieceworkPost.timegap = timegap;
                            mypieceworkPost.check_status = check_status;
                            mypieceworkPost.pay_status = pay_status;
                            mypieceworkPost.execute(true);
                        }
                    });
        }
        auditStatePopup.show();
    }

    //结算状态
    private void showPayState(View root) {
        // Same lazy build as the audit popup, using the settlement list and the settlement arrow
        // icon.
        if (payStatePopup == null) {
            payStatePopup = (MyPieceWorkRightPopupView) new XPopup.Builder(this)
                    .atView(root)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivSettleState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivSettleState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new MyPieceWorkRightPopupView(this, payStateList));
            payStatePopup.OnSelectCallBack(new MyPieceWorkRightPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int position) {
                            tvSettleState.setText(payStateList.get(position).getTitle());
                            // A pick sets the label and pay_status from the same entry, then
                            // reloads page 1 with the current range and audit filter.
                            pay_status = payStateList.get(position).getOrdertype();
                            mypieceworkPost.p = 1;
                            mypieceworkPost.timegap = timegap;
                            mypieceworkPost.check_status = check_status;
                            mypieceworkPost.pay_status = pay_status;
                            mypieceworkPost.execute(true);


                        }
                    });
        }
        payStatePopup.show();
    }

    /**
     * 开启扫码
     */
    private void openSweep() {
        // Asks for camera and external storage read access; the scanner opens only when every
        // requested permission is granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ScanActivity.StartActivity(MyPieceworkActivity.this, 1, "");
                        } else {
                            UtilToast.show("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On a permanent denial the system prompt will not appear again, so the
                        // app's permission settings page is opened instead.
                        if (never) {
                            UtilToast.show("被永久拒绝授权，请手动授予权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MyPieceworkActivity.this);
                        } else {
                            UtilToast.show("获取权限失败");
                        }
                    }
                });


    }


}
