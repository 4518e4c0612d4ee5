/*
 * Shows a paged list of stock-out records fetched from the server and filtered by keyword and date
 * range. The request object cargoStorageRecordPost carries its parameters as public fields
 * (corporation_id, keywords, timegap, p), so every caller sets all four fields before calling
 * execute. Its callback fills the adapter, stores the next page number, switches the pull gestures
 * on or off, and writes the server's date range back into the two date views. Pull-to-refresh,
 * load-more, the AppCallBack and the filter buttons all use that same request. Tapping a row opens
 * a detail screen, and tapping a row's car icon fetches that record's logistics entries and shows
 * them in a popup.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.annotation.SuppressLint;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.CargoStorageRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.CargoStorageRecordBean;
import com.calderel.camelenterprise.bean.LoginsticsDetailsBean;
import com.calderel.camelenterprise.conn.CargoStorageRecordPost;
import com.calderel.camelenterprise.conn.LogisticsDetailsPost;
import com.calderel.camelenterprise.dialog.LogisticsDetailsPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Calendar;

/**
 * @name: 货场员工出库记录
 **/
public class CargoStorageRecordActivity extends BaseActivity {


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
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_th_sqd)
    LinearLayout llThSqd;
    @BindView(R.id.ll_xsd)
    LinearLayout llXsd;
    private CargoStorageRecordAdapter cargoStorageRecordAdapter;
    /**
     * 搜索
     */
    private String keywords;
    /**
     * Next page number reported by the last reply. onLoadMore treats 0 as "no further page".
     */
    private int nextPagenumber;
    /**
     * Copied from isStockout_exist on each successful reply. It switches both load-more and
     * pull-to-refresh on or off.
     */
    private boolean isClient_exist;
    /**
     * Date filter in the form "start-end", sent with every list request. It is set by a valid
     * search, cleared by "all", and overwritten by the range the server echoes back.
     */
    private String timegap;

    /**
     * Handles list replies. The page value passed in selects the action: 0 replaces the whole list
     * and any other value appends to it. Load-more calls execute(1, false), so its results take
     * the append branch.
     */
    public CargoStorageRecordPost cargoStorageRecordPost = new CargoStorageRecordPost(new AsyCallBack<CargoStorageRecordBean>() {
        @Override
        public void onSuccess(String toast, int page, CargoStorageRecordBean data) throws Exception {
            // A status of 1 means success. Any other status only shows the server's message, and
            // the list and filters stay as they were.
            if (data.getStatus() == 1) {
                isClient_exist = data.getData().isStockout_exist();
                int next = data.getData().getNext();
                nextPagenumber = next;
                refreshLayout.setEnableLoadMore(isClient_exist);//是否启用上拉加载功能
                // When the server reports no records, both gestures are disabled. The list can
                // then be reloaded only through the filter buttons or the AppCallBack.
                refreshLayout.setEnableRefresh(isClient_exist);//是否启用下拉刷新功能
                if (page == 0) {
                    cargoStorageRecordAdapter.setList(data.getData().getStockout_list());
                } else {
                    cargoStorageRecordAdapter.addData(data.getData().getStockout_list());
                }
                try {
                    // The range is split at its first '-'. For "A-B", timegap1 is "A" and timegap2
                    // is "B". This works because dates from the picker use '/' separators. If
                    // there is no '-', indexOf gives -1 and substring throws. A null range throws
                    // too. The empty catch swallows either case, and because timegap is assigned
                    // after both substrings, it keeps its old value.
                    String timegap1 = data.getData().getTimegap().substring(0, data.getData().getTimegap().indexOf("-"));
                    String timegap2 = data.getData().getTimegap().substring(timegap1.length() + 1, data.getData().getTimegap().length());
                    timegap = data.getData().getTimegap().trim();
                    tvStartTime.setText(timegap1);
                    tvEndTime.setText(timegap2);
                } catch (Exception e) {

                }

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int page, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            // Runs after success or failure, so the refresh and load-more spinners always stop.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Set after each request, so the no-data layout appears only once a reply (or failure)
            // has come in and the list is still empty.
            cargoStorageRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("出库记录");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and attached in one step. Both response callbacks and both click
        // listeners read it through this field.
        rvView.setAdapter(cargoStorageRecordAdapter = new CargoStorageRecordAdapter());
        cargoStorageRecordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        cargoStorageRecordAdapter.setAnimationFirstOnly(false);
        // Registers CallBack, whose onRefresh reloads the first page with the current filters.
        setAppCallBack(new CallBack());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A next page of 0 means the last reply had no further page. The footer is then
                // switched to its no-more-data state instead of sending a request.
                if (nextPagenumber != 0) {//是否有下一页
                    // Boss accounts send their stored company id, and all others send "-1". The
                    // same branch is repeated in onRefresh and initData, so any change must be
                    // made in all three places.
                    if (BaseApplication.BasePreferences.readIsBoss()) {
                        cargoStorageRecordPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                    } else {
                        cargoStorageRecordPost.corporation_id = "-1";
                    }
                    cargoStorageRecordPost.keywords = keywords;
                    cargoStorageRecordPost.timegap = timegap;
                    // Requests the page number the previous reply gave as next, with the same
                    // keywords and date range as the list already shown.
                    cargoStorageRecordPost.p = nextPagenumber;
                    cargoStorageRecordPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (BaseApplication.BasePreferences.readIsBoss()) {
                    cargoStorageRecordPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                } else {
                    cargoStorageRecordPost.corporation_id = "-1";
                }
                cargoStorageRecordPost.keywords = keywords;
                cargoStorageRecordPost.timegap = timegap;
                cargoStorageRecordPost.p = 1;
                cargoStorageRecordPost.execute(true);
            }
        });
        cargoStorageRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the detail screen receives the
                // log id of exactly the tapped row.
                CargoStorageRecordDetailsActivity.StartActivity(CargoStorageRecordActivity.this, cargoStorageRecordAdapter.getData().get(position).getLog_id());
            }
        });
        cargoStorageRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CargoStorageRecordBean.DataBean.StockoutListBean stockoutListBean = cargoStorageRecordAdapter.getData().get(position);
                // Only the car icon is handled. Its row's log id is put on the logistics request
                // before execute, so each tap fetches that row's details.
                if (view.getId() == R.id.iv_car) {
                    logisticsDetailsPost.log_id = stockoutListBean.getLog_id();
                    logisticsDetailsPost.execute(true);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_storage_record;
    }

    @Override
    protected void initData() {
        // Loads page 1 with whatever keywords and timegap are currently stored. Callers change
        // those fields first and then call this method.
        if (BaseApplication.BasePreferences.readIsBoss()) {
            cargoStorageRecordPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
        } else {
            cargoStorageRecordPost.corporation_id = "-1";
        }
        cargoStorageRecordPost.keywords = keywords;
        cargoStorageRecordPost.timegap = timegap;
        cargoStorageRecordPost.p = 1;
        cargoStorageRecordPost.execute(true);
    }

    /**
     * Hook registered in initView. Its onRefresh simply reruns initData.
     */
    public class CallBack implements AppCallBack {
        //刷新
        public void onRefresh() {
            initData();
        }
    }

    @OnClick({R.id.ll_th_sqd, R.id.ll_xsd, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_all, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_th_sqd:
                // The two bill entries open the same screen. The second argument is 1 for one
                // entry and 0 for the other, and both pass the stored company id whether or not
                // the user is a boss.
                SellAndReturnBillsActivity.StartActivity(this, 1,BaseApplication.BasePreferences.readCompanyId());
                break;
            case R.id.ll_xsd:
                SellAndReturnBillsActivity.StartActivity(this, 0,BaseApplication.BasePreferences.readCompanyId());
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                initTime(tvEndTime);
                break;
            case R.id.tv_all:
                // Clears the search text, both date views and both filter fields, then reloads
                // page 1 unfiltered.
                etSearch.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                keywords = "";
                timegap = "";
                initData();
                break;
            case R.id.tv_search:
                keywords = etSearch.getText().toString();
                // If either date is blank, timegap keeps its previous value and only the new
                // keywords take effect.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {

                } else {
                    String s = tvStartTime.getText().toString();
                    String s1 = tvEndTime.getText().toString();
                    // Each date must be year/month/day in digits; any other text makes the parse
                    // throw.
                    Long s_time = DateUtil.dateKey(s);
                    Long end_time = DateUtil.dateKey(s1);
                    // Equal dates pass this check. If the start is later than the end, a toast is
                    // shown and no request is sent, but keywords has already been updated and will
                    // go out with the next request.
                    if (s_time > end_time) {
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    } else {
                        // Joined with '-' so the reply handler's split at the first '-' recovers
                        // the two dates.
                        timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                    }
                }
                initData();
                break;
        }
    }

    /**
     * 选择年/月/日
     *
     * @param timeString 时间
     */
    private void initTime(TextView timeString) {

        // Opens a year/month/day picker, limited to 2000–2050 and preselected to today, and writes
        // the chosen date into the given view.
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int DEFAULT_YEAR = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to give the picker its 1–12 value.
        int DEFAULT_MONTH = calendar.get(Calendar.MONTH) + 1;
        int DEFAULT_DAY = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setRange(2000, 2050);
        picker.setSelectedItem(DEFAULT_YEAR, DEFAULT_MONTH, DEFAULT_DAY);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the date with '/' separators. This keeps '-' free as the start/end
                // separator in timegap, and DateUtil.dateKey parses this year/month/day format.
                timeString.setText(year + "/" + month + "/" + day);
            }

        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The wheel listeners only update the title with the current selection, using '-'
                // separators. The date reaches the view only through onDatePicked.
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


    //获取物流详情
    public LogisticsDetailsPost logisticsDetailsPost = new LogisticsDetailsPost(new AsyCallBack<LoginsticsDetailsBean>() {
        @Override
        public void onSuccess(String toast, int page, LoginsticsDetailsBean data) throws Exception {
            if (data.getStatus() == 1) {
                // A popup is shown only for a non-null, non-empty list. Otherwise a toast reports
                // that no logistics information has been filled in.
                if ((data.getData() != null) && (data.getData().size() > 0)) {
                    LogisticsDetailsPopupView logisticsDetailsPopupView = new LogisticsDetailsPopupView(CargoStorageRecordActivity.this, data.getData(), new LogisticsDetailsPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect() {

                        }
                    });
                    new XPopup.Builder(CargoStorageRecordActivity.this).autoOpenSoftInput(true)
                            .asCustom(logisticsDetailsPopupView)
                            .show();
                } else {
                    UtilToast.show("该出库单未填写物流单号等信息");
                }
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int page, Object data) throws Exception {
            UtilToast.show(toast);
        }

    });

}
