/*
 * Shows employee commission records for a start/end date range and sends settlement requests for
 * either the checked rows or the whole range. Every list load goes through pieCommRecordPost. Its
 * success callback replaces or appends rows by request type, stores the next page number, and
 * rewrites both date fields and the shared timegap from the range the server returns. Search,
 * pull-to-refresh, the app refresh callback and a successful settlement all reload from page 1,
 * while load-more continues from nextPagenumber. settlementPost is given the same timegap, so a
 * settlement targets the range that was last searched or loaded.
 */
package com.calderel.camelenterprise.astaff.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.PieceCommRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.PieCommRecordBean;
import com.calderel.camelenterprise.conn.PieCommRecordPost;
import com.calderel.camelenterprise.conn.SettlementPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

/**
 * Piecework commission settlement: lists employees' commission records for a date range
 * and settles the selected ones or all of them.
 */
public class PiecewiseCommissionSettlementActivity extends BaseActivity {
    /**
     * PiecewiseCommissionSettlementActivity_ViewBinding fills these fields. It looks each view up
     * by id and throws if a view is missing or has another type.
     */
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
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * Rows are LogListBean items, and each bean carries its own selection flag. A page-1 load
     * calls setList, which replaces the beans, so earlier checks are dropped.
     */
    private PieceCommRecordAdapter pieceCommRecordAdapter;

    /**
     * Copied from the response's log_exist flag, and it turns both refresh and load-more on or
     * off.
     */
    private boolean isClient_exist;
    /**
     * Page number to request on load-more. A value of 0 means the server reported no further page.
     */
    private int nextPagenumber;
    //date range "start-end" sent with the requests
    private String timegap;

    /**
     * Sets up the list, the refresh/load-more listener and the row buttons, and registers CallBack
     * so an app-level refresh reloads page 1.
     */
    @Override
    protected void initView() {
        setTitleName("\u8ba1\u4ef6\u63d0\u6210\u7ed3\u7b97");
        setRightImage(R.mipmap.img_white_gantan);
        setAppCallBack(new CallBack());

        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(pieceCommRecordAdapter = new PieceCommRecordAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes type 1, which onSuccess reads as "append to the existing rows" instead of
                // replacing them.
                if (nextPagenumber!=0){
                    pieCommRecordPost.p =nextPagenumber;
                    pieCommRecordPost.timegap =timegap;
                    pieCommRecordPost.execute(1,false);
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with the current range. Only load-more passes
                // a type explicitly.
                pieCommRecordPost.p =1;
                pieCommRecordPost.timegap =timegap;
                pieCommRecordPost.execute(true);
            }
        });
        pieceCommRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a LogListBean, which is what
                // pieCommRecordPost supplies.
                PieCommRecordBean.DataBean.LogListBean logListBean = (PieCommRecordBean.DataBean.LogListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_select:
                        // Toggles the flag that the settle-selected button reads.
                        // notifyDataSetChanged redraws every row for this single change.
                        logListBean.setSelect(!logListBean.isSelect());
                        pieceCommRecordAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_close_record:
                        SettlementRecordActivity.StartActivity(PiecewiseCommissionSettlementActivity.this,logListBean.getEmp_id(),logListBean.getName());
                        break;
                    case R.id.tv_upload_record:
                        // Unlike the settlement-history screen, this one also receives timegap, so
                        // it covers the same range as the list.
                        ReportedRecordActivity.StartActivity(PiecewiseCommissionSettlementActivity.this,logListBean.getEmp_id(),logListBean.getName(),timegap);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
       // On the first call timegap is still null. The response then supplies the range, which the
       // success callback writes into both date fields and into timegap.
       pieCommRecordPost.p = 1;
       pieCommRecordPost.timegap = timegap;
       pieCommRecordPost.execute(true);
    }

    /**
     * On status 1 the list reloads from page 1 so that settled rows are refreshed. Any other
     * status shows the server's message.
     */
    public SettlementPost settlementPost = new SettlementPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean response) throws Exception {
            if (response.getStatus() == 1) {
                initData();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }

    });

    private PieCommRecordPost pieCommRecordPost = new PieCommRecordPost(new AsyCallBack<PieCommRecordBean>() {

        @Override
        public void onSuccess(String toast, int type, PieCommRecordBean response) throws Exception {
            if (response.getStatus() == 1) {
                // Refresh and load-more both follow log_exist. With no records, pull-to-refresh is
                // switched off as well, and a reload must then come from search, settlement or the
                // app callback.
                isClient_exist = response.getData().isLog_exist();
                nextPagenumber = response.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the whole list, and any other type appends this page's rows.
                if (type == 0) {
                    pieceCommRecordAdapter.setList(response.getData().getLog_list());
                } else {
                    pieceCommRecordAdapter.addData(response.getData().getLog_list());
                }

                // The settlement bar is shown only when this response carries at least one row.
                if (response.getData().getLog_list()!=null && response.getData().getLog_list().size() > 0){
                    llBottom.setVisibility(View.VISIBLE);
                }else {
                    llBottom.setVisibility(View.GONE);
                }
                // Splits the returned range at its first '-'. For "S-E", the start is the text
                // before the dash and the end is everything after it, both trimmed. A null range
                // or one without '-' throws, and the exception is swallowed, so the fields and
                // timegap keep their old values.
                try {
                    String startTime = response.getData().getTimegap().substring(0, response.getData().getTimegap().indexOf("-"));
                    String endTIme = response.getData().getTimegap().substring(startTime.length() + 1, response.getData().getTimegap().length());

                    tvStartTime.setText(startTime.trim());
                    tvEndTime.setText(endTIme.trim());

                    // timegap is rebuilt from the trimmed field text, so later pages and
                    // settlements send exactly what the fields show.
                    timegap = tvStartTime.getText().toString().trim()+"-"+tvEndTime.getText().toString().trim();
                }catch (Exception ignored){

                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }

        // Stops both spinners and installs the no-data layout as the list's empty view.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            pieceCommRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * AppCallBack hook through which the app can ask this screen to reload page 1.
     */
    public class CallBack implements AppCallBack {

        public void onRefresh() {
            initData();
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_piecewise_commission_settlement;
    }

    /**
     * The binding class routes clicks on these six views here.
     */
    @OnClick({R.id.title_right_image, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search, R.id.tv_check, R.id.tv_all})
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
            case R.id.tv_search:
                // Both dates must be picked before searching.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    UtilToast.show("\u8bf7\u9009\u62e9\u65e5\u671f");
                    return;
                }
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // Reads each year/month/day date as one number. An end value below the start value
                // is rejected before any request.
                long start = DateUtil.dateKey(startTime);
                long end = DateUtil.dateKey(endTime);
                if (start > end) {
                    UtilToast.show("\u7ed3\u675f\u65e5\u671f\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65e5\u671f");
                    return;
                }
                // The range is written both to the request and to the shared field, so that
                // load-more and settlement use the searched range.
                pieCommRecordPost.timegap = tvStartTime.getText().toString().trim()+"-"+tvEndTime.getText().toString().trim();
                timegap = tvStartTime.getText().toString().trim()+"-"+tvEndTime.getText().toString().trim();
                pieCommRecordPost.p = 1;
                pieCommRecordPost.execute(true);
                break;
            case R.id.tv_check: {
                StringBuilder builder = new StringBuilder();
                // Collects the employee ids of the checked rows with a comma after each one. For
                // ids 7 and 9 this gives "7,9,".
                for (int i = 0; i < pieceCommRecordAdapter.getData().size(); i++) {
                    PieCommRecordBean.DataBean.LogListBean logListBean = pieceCommRecordAdapter.getData().get(i);
                    if (logListBean.isSelect()) {
                        builder.append(logListBean.getEmp_id()+",");
                    }
                }
                // An empty builder means no row is checked.
                if (TextUtils.isEmpty(builder.toString())){
                    UtilToast.show("\u8bf7\u9009\u62e9\u9700\u8981\u7ed3\u7b97\u7684\u5458\u5de5");
                    return;
                }
                // Drops the trailing comma, so "7,9," becomes "7,9".
                settlementPost.str = builder.toString().substring(0, builder.toString().length()-1);
                settlementPost.timegap = timegap;
                settlementPost.type = "1";//1: selected employees, 2: all
                settlementPost.execute(true);
            }
            break;
            case R.id.tv_all:
                // Settles every employee in the current range, and no id list is built.
                settlementPost.timegap =timegap;
                settlementPost.type = "2";
                settlementPost.execute(true);
                break;
        }
    }

    /**
     * Opens a date picker limited to 2000–2050 and starting at today. The chosen date is written
     * to the given field as year/month/day. The '/' separators keep the '-' free to divide start
     * and end in timegap.
     */
    private void initTime(TextView timeView) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1–12 month the picker expects.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year1, String month, String day) {
                timeView.setText(year1 + "/" + month + "/" + day);
            }
        });
        // While the wheels turn, only the picker title changes, in year-month-day form. The field
        // is written only when the date is confirmed.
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
     * Shows the tips popup anchored to the title bar, with no dimmed background and without
     * opening the keyboard.
     */
    private void showPartShadow(View view) {
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(view)
                .autoOpenSoftInput(false)
                .asCustom(new TipsPopupView(this, "\u6e29\u99a8\u63d0\u793a\uff1a\n\u2460\u9ed8\u8ba4\u5c55\u793a\u4e0a\u67081\u53f7\u81f3\u6708\u672b\u6709\u5ba1\u6838\u63d0\u6210\u7684\u5458\u5de5,\u7edf\u8ba1\u65e5\u671f\u4ee5\u751f\u4ea7\u65e5\u671f\u4e3a\u51c6\uff1b\n\u2461\u7edf\u8ba1\u63d0\u6210\u91d1\u989d\u4ec5\u6838\u7b97\u751f\u4ea7\u90e8\u5ba1\u6838\u901a\u8fc7\u7684\u8bb0\u5f55;"))
                .show();
    }
}
