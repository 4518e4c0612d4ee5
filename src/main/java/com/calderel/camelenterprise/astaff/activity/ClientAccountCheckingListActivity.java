/*
 * Shows a paged list of clients for account checking, filtered by a date range, a client type and
 * a search keyword. Each filter action (the search button, the reset button, the type popup,
 * pull-to-refresh or the app callback) stores its value in the activity's fields and calls
 * initData, which copies those fields into the shared request object and runs it from the first
 * page. Load-more sends the same fields with the next-page number from the last response. The
 * request's callback fills or extends the adapter, saves that next-page number and writes the date
 * range the server returns back into both date labels.
 */
package com.calderel.camelenterprise.astaff.activity;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientAccountCheckingListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientAccountCheckingListBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.ClientAccountCheckingListPost;
import com.calderel.camelenterprise.dialog.OrderStatePopupOneView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ClientAccountCheckingListActivity extends BaseActivity {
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
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set from each successful response; onLoadMore treats 0 as having no further page to fetch.
     */
    private int nextPagenumber;
    private OrderStatePopupOneView orderStatePopupView;
    /**
     * The three client-type options, in order: a no-filter entry with an empty type, then types
     * "1" and "2". The popup reports a position in this list.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private boolean isClient_exist;
    private ClientAccountCheckingListAdapter clientAccountCheckingListAdapter;
    /**
     * Empty means no client-type filter; the reset button and the first popup entry both set it
     * back to "".
     */
    private String client_type = "";
    private String timegap = "";
    /**
     * Starts as null, so it is sent as null until the search or reset button assigns it.
     */
    private String keywords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_account_checking_list;
    }

    @Override
    protected void initView() {
        setTitleName("对账客户列表");
        setAppCallBack(new CallBack());
        setRightImage(R.mipmap.img_white_gantan);

        // The first option starts selected and carries an empty type, matching the initial empty
        // client_type.
        OrderStateSelectBean orderStateSelectBean1 = new OrderStateSelectBean();
        orderStateSelectBean1.setTitle("客户类型");
        orderStateSelectBean1.setSelect(true);
        orderStateSelectBean1.setOrdertype("");
        list.add(orderStateSelectBean1);

        OrderStateSelectBean orderStateSelectBean2 = new OrderStateSelectBean();
        orderStateSelectBean2.setTitle("现金客户");
        orderStateSelectBean2.setSelect(false);
        orderStateSelectBean2.setOrdertype("1");
        list.add(orderStateSelectBean2);

        OrderStateSelectBean orderStateSelectBean3 = new OrderStateSelectBean();
        orderStateSelectBean3.setTitle("月结客户");
        orderStateSelectBean3.setSelect(false);
        orderStateSelectBean3.setOrdertype("2");
        list.add(orderStateSelectBean3);


        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because the request callback and the item listener both
        // use it.
        rvView.setAdapter(clientAccountCheckingListAdapter = new ClientAccountCheckingListAdapter());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A non-zero next page reuses the current filters so that appended rows match the
                // rows already shown.
                if (nextPagenumber != 0) {
                    clientAccountCheckingListPost.p = nextPagenumber;
                    clientAccountCheckingListPost.timegap = timegap;
                    clientAccountCheckingListPost.client_type = client_type;
                    clientAccountCheckingListPost.keywords = keywords;
                    clientAccountCheckingListPost.execute(1, false);
                } else {
                    // With no next page, both indicators are stopped and no-more-data is shown, so
                    // the spinner does not hang.
                    refreshlayout.finishLoadMore();
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    refreshlayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });


        clientAccountCheckingListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the child view R.id.iv_ml reacts; it opens the record screen for that row's
                // user id and name.
                ClientAccountCheckingListBean.DataBean.ClientListBean dataBean = (ClientAccountCheckingListBean.DataBean.ClientListBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_ml) {
                    ClientAccountCheckingRecordActivity.StartActivity(ClientAccountCheckingListActivity.this, dataBean.getUser_id(), dataBean.getName());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Every reload restarts at page 1, and the callback's type 0 branch then replaces the
        // list.
        clientAccountCheckingListPost.p = 1;
        clientAccountCheckingListPost.timegap = timegap;
        clientAccountCheckingListPost.client_type = client_type;
        clientAccountCheckingListPost.keywords = keywords;
        clientAccountCheckingListPost.execute(true);
    }


    @OnClick({R.id.title_right_image, R.id.qmui_start_time, R.id.qmui_end_time, R.id.qmui_type, R.id.tv_all, R.id.tv_search})
    public void onClick(View view) {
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
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
            // Clears the keyword, type and date-range filters and reloads; the two date labels
            // keep their text until a response refills them.
            case R.id.tv_all:
                etSearch.setText("");
                keywords = "";
                tvType.setText("");
                client_type = "";
                timegap = "";
                initData();
                break;
            case R.id.tv_search:
                // The date range changes only when both dates are picked; otherwise timegap keeps
                // its previous value.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    String stime = tvStartTime.getText().toString();
                    String etime = tvEndTime.getText().toString();
                    // Each year/month/day date becomes one number, so the dates compare as plain
                    // numbers.
                    long startL = DateUtil.dateKey(stime);
                    long endL = DateUtil.dateKey(etime);
                    // Stops with a toast and no request when the start date is later than the end
                    // date.
                    if (startL > endL) {
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // Joins the two dates as "start - end", for example "A - B", the form the
                    // response parser below splits on its first '-'.
                    timegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                }
                // The keyword is read on every search, even when no dates are set.
                keywords = etSearch.getText().toString();
                initData();
                break;
        }
    }

    //温馨提示
    private void showPartShadow(View view) {
        // Anchors a hint popup without a dimmed background under the title bar; it only shows text
        // and changes no filter.
        new XPopup.Builder(this)
                .hasShadowBg(false) // 去掉半透明背景
                .atView(view)
                .autoOpenSoftInput(false)
                .asCustom(new TipsPopupView(this, "温馨提示：\n" +
                        "1.您可通过时间筛选罗列此时间段内有出货记录的客户,默认展示上月1号截止目前的有过出库记录的客户; \n" +
                        "2.找到指定客户可查看其在本公司的历史对账记录与新建对账记录;\n"))
                .show();
    }

    //状态选择
    private void showOrderState(View view) {
        // The popup is built once and reused, so its select callback and arrow-icon callbacks are
        // registered a single time.
        if (orderStatePopupView == null) {
            orderStatePopupView = (OrderStatePopupOneView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(20)
                    .setPopupCallback(new SimpleCallback() {
                        // Flips the arrow next to the type label while the popup is open, and
                        // flips it back on dismiss.
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderStatePopupOneView(this, list));
            orderStatePopupView.OnSelectCallBack(new OrderStatePopupOneView.OnSelectCallBack() {
                @Override
                public void onSelect(int postion) {
                    // Shows the chosen title, stores that option's type as the filter and reloads
                    // from page 1 right away.
                    tvType.setText(list.get(postion).getTitle());
                    client_type = list.get(postion).getOrdertype();
                    initData();
                }
            });
        }
        orderStatePopupView.show();
    }

    /**
     * 时间选择
     */
    private void initTime(TextView view) {
        //获取当前的日，月，年
        final DatePicker picker = new DatePicker(this);
        // Touching outside does not cancel the picker, so only its own buttons close it.
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added before preselecting today's date.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Limits the wheels to the years 2000 through 2050.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes "year/month/day" into the label. The search button later reads this text
                // and passes it to DateUtil.dateKey.
                view.setText(year + "/" + month + "/" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title from the wheel that moved plus the
                // current picks of the other two.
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
     * Registered through setAppCallBack in initView; when invoked it reloads the first page with
     * the current filters.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    /**
     * Created when the activity is constructed, so it already exists when initView and initData
     * first use it. All requests go through this one object, and each caller overwrites its fields
     * before execute.
     */
    public ClientAccountCheckingListPost clientAccountCheckingListPost = new ClientAccountCheckingListPost(new AsyCallBack<ClientAccountCheckingListBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientAccountCheckingListBean o) throws Exception {
            // Status 1 applies the data; any other status only shows the returned toast.
            if (o.getStatus() == 1) {
                isClient_exist = o.getData().isClient_exist();
                nextPagenumber = o.getData().getNext();
                // Both refresh and load-more are enabled only while the response reports that
                // clients exist.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the list; any other type appends. Load-more passes 1 to execute.
                if (type == 0) {
                    clientAccountCheckingListAdapter.setList(o.getData().getClient_list());
                } else {
                    clientAccountCheckingListAdapter.addData(o.getData().getClient_list());
                }
                try {
                    // Splits the returned range at its first '-'. For "A - B", stime is "A "
                    // (length 2) and etime starts at index 3, giving " B"; after trimming, timegap
                    // becomes "A-B".
                    String stime = o.getData().getTimegap().substring(0, o.getData().getTimegap().indexOf("-"));
                    String etime = o.getData().getTimegap().substring(stime.length() + 1, o.getData().getTimegap().length());
                    tvStartTime.setText(stime.trim());
                    tvEndTime.setText(etime.trim());
                    timegap = tvStartTime.getText().toString().trim() + "-" + tvEndTime.getText().toString().trim();
                } catch (Exception e) {
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String msg, int type, Object o) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success and after failure, so both spinners always stop and the no-data
            // layout is set for an empty list.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientAccountCheckingListAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
