/*
 * Shows customer sales distribution for a date range: the screen posts a request carrying a "start
 * - end" timegap string, fills two total labels and a list from the reply, and opens a pie chart
 * popup when a row's chart icon is tapped. The range lives both in topTimegap and in the two date
 * labels. A search builds it from the labels, and a successful reply whose timegap splits cleanly
 * writes it back into topTimegap and both labels. The date labels are filled through a wheel date
 * picker.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.view.View;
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
import com.github.mikephil.charting.data.PieEntry;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientSellDistributionOneAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientSellDistributionBean;
import com.calderel.camelenterprise.conn.ClientSellDistributionPost;
import com.calderel.camelenterprise.dialog.PiePopupView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** 客户销售分布 */
public class ClientSellDistributionActivity extends BaseActivity {
    /**
     * The fields below are filled by ClientSellDistributionActivity_ViewBinding from the ids in
     * their annotations; they are null before binding and after unbind.
     */
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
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
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_discount_sell_price)
    TextView tvDiscountSellPrice;
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;
    /**
     * Created in initView; its list is replaced on each successful reply and its child clicks
     * drive the chart popup.
     */
    private ClientSellDistributionOneAdapter clientSellDistributionOneAdapter;
    /**
     * Reused across clicks: cleared and refilled from the tapped row's series data each time, then
     * handed to the popup.
     */
    private List<PieEntry> entries = new ArrayList<>();
    /**
     * Range in "start - end" form; null until a search or a parsed reply sets it, so the first
     * request from initData sends null.
     */
    private String topTimegap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_sell_distribution;
    }

    @Override
    protected void initView() {
        setTitleName("客户销售分布");
        rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned to the field inside the call so the listener below and the reply
        // callback can both reach it.
        rvLeftView.setAdapter(clientSellDistributionOneAdapter = new ClientSellDistributionOneAdapter());

        clientSellDistributionOneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClientSellDistributionBean.DataBean.ListBean listBean = (ClientSellDistributionBean.DataBean.ListBean) adapter.getData().get(position);
                // Entries are rebuilt before the view id is checked, so any child click rebuilds
                // them; each series value goes through Float.valueOf, which throws on text that is
                // not a number.
                entries.clear();
                for (int i = 0; i < listBean.getPiechart().getSeriesData().size(); i++) {
                    entries.add(new PieEntry(Float.valueOf(listBean.getPiechart().getSeriesData().get(i).getValue()), listBean.getPiechart().getSeriesData().get(i).getName()));
                }
                switch (view.getId()) {
                    case R.id.iv_see_chart: {
                        PiePopupView piePopupView = new PiePopupView(ClientSellDistributionActivity.this, listBean.getMobile() + " 在各企业销售分布图", entries, false);
                        new XPopup.Builder(ClientSellDistributionActivity.this)
                                .autoOpenSoftInput(true)
                                .asCustom(piePopupView).show();
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the range as it stands; see topTimegap.
        clientSellDistributionPost.timegap = topTimegap;
        clientSellDistributionPost.execute(true);
    }

    @OnClick({R.id.qmui_start_time, R.id.qmui_end_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_start_time: {
                initTime(tvStartTime);
                break;
            }
            case R.id.qmui_end_time: {
                initTime(tvEndTime);
                break;
            }
            case R.id.tv_search: {

                // Both labels must hold a picked date; otherwise the tap is ignored without any
                // message.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    return;
                }
                String stime = tvStartTime.getText().toString();
                String etime = tvEndTime.getText().toString();
                // Each date must be year/month/day in digits; any other text makes the parse
                // throw.
                long s = DateUtil.dateKey(stime);
                long e = DateUtil.dateKey(etime);

                // Equal dates pass this check, so a single-day range is allowed.
                if (s > e) {
                    UtilToast.show("结束日期不能小于开始日期");
                    return;
                } else {
                    // Builds the same "start - end" form that onSuccess splits, so a reply echoing
                    // it refills the labels unchanged.
                    topTimegap = tvStartTime.getText().toString().trim() + " - " + tvEndTime.getText().toString().trim();
                    clientSellDistributionPost.timegap = topTimegap;
                    clientSellDistributionPost.execute(true);
                }
                break;
            }
        }
    }


    /**
     * Field initialisers run when the activity is constructed, before initView and initData, so
     * the request object already exists when initData first uses it.
     */
    private ClientSellDistributionPost clientSellDistributionPost = new ClientSellDistributionPost(new AsyCallBack<ClientSellDistributionBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientSellDistributionBean clientSellDistributionBean) throws Exception {
            // Status 1 marks success; any other status shows the server's toast text and leaves
            // the screen as it was.
            if (clientSellDistributionBean.getStatus() == 1) {
                tvSellPrice.setText("销售总额：" + clientSellDistributionBean.getData().getAmount().getToday_amount());
                tvDiscountSellPrice.setText("折后销售总额：" + clientSellDistributionBean.getData().getAmount().getToday_vip_amount());

                try {
                    // Splits on the first " - ". For "A - B", stime is "A", and the end starts at
                    // stime.length() + 2 = 3, giving " B", which trim turns into "B". With no
                    // separator indexOf returns -1 and substring throws; a null timegap throws
                    // too.
                    String stime = clientSellDistributionBean.getData().getTimegap().substring(0, clientSellDistributionBean.getData().getTimegap().indexOf(" - "));
                    String etime = clientSellDistributionBean.getData().getTimegap().substring(stime.length() + 2, clientSellDistributionBean.getData().getTimegap().length());

                    // Set only after both substrings succeed, so a failed split leaves topTimegap
                    // untouched.
                    topTimegap = clientSellDistributionBean.getData().getTimegap().trim();
                    tvStartTime.setText(stime.trim());
                    tvEndTime.setText(etime.trim());
                } catch (Exception e) {
                    // timegap missing or not in "start - end" form: keep the current dates
                }
                // Runs even when the split failed, so the list and totals still update.
                clientSellDistributionOneAdapter.setList(clientSellDistributionBean.getData().getList());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // Runs at the end of each request, success or failure, so an empty list shows the
            // no_data layout.
            clientSellDistributionOneAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Opens a wheel picker preset to today and writes the chosen date into tvTime as
     * year/month/day.
     */
    private void initTime(TextView tvTime) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so +1 gives the 1 to 12 month passed to setSelectedItem.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        // Only years 2000 to 2050 can be picked.
        picker.setRange(2000, 2050);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Slashes here match the form the search parses; the title set by the wheel
                // listeners below uses dashes and is only a live preview.
                tvTime.setText(year + "/" + month + "/" + day);
            }
        });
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
