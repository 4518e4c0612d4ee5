/*
 * Shows a sales ranking list that the user filters by sort order, date range and keyword. initView
 * builds the four sort options and the list adapter, and initData copies the current type, timegap
 * and keywords fields into the shared salesRankingPost and executes it. The sort popup and the
 * search button each update those fields and then call initData, so every request carries the
 * latest filter state. On a successful reply the adapter is refilled and both date labels are
 * reset from the range the reply carries.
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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SalesRankingAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.SalesRankingBean;
import com.calderel.camelenterprise.conn.SalesRankingPost;
import com.calderel.camelenterprise.dialog.OrderStatePopupOneView;
import com.calderel.camelenterprise.utils.DateUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sales ranking screen with a sort order, a date range and a keyword. Every filter change re-sends
 * the same salesRankingPost request, and its reply refills the list.
 */
public class SalesRankingActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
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
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;
    @BindView(R.id.et_search)
    EditText etSearch;
    private SalesRankingAdapter salesRankingAdapter;
    /**
     * Sort options for the popup; the popup gets this list, and onSelect reads title and order
     * type back from it by position, so entry order decides which type each row sends.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    /**
     * Built on the first tap only and reused afterwards, so its list and select callback are fixed
     * from then on.
     */
    private OrderStatePopupOneView orderStatePopupView;
    private String type = "1";//1：销量从高到低；2：销量从低到高；3：售额从高到低；4：售额从低到高
    /**
     * Empty until a search with both dates set or a successful reply fills it; it then holds the
     * form "Y/M/D - Y/M/D".
     */
    private String timegap = "";
    /**
     * Null until the first search tap, so the first request sends a null keyword.
     */
    private String keywords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_ranking;
    }

    @Override
    protected void initView() {

        // The first option is marked selected and carries order type 1, matching the starting
        // value of type.
        OrderStateSelectBean orderState = new OrderStateSelectBean();
        orderState.setTitle("销量从高到低");
        orderState.setSelect(true);
        orderState.setOrdertype("1");
        list.add(orderState);
        OrderStateSelectBean orderState1 = new OrderStateSelectBean();
        orderState1.setTitle("销量从低到高");
        orderState1.setSelect(false);
        orderState1.setOrdertype("2");
        list.add(orderState1);
        OrderStateSelectBean orderState2 = new OrderStateSelectBean();
        orderState2.setTitle("售额从高到低");
        orderState2.setSelect(false);
        orderState2.setOrdertype("3");
        list.add(orderState2);
        OrderStateSelectBean orderState3 = new OrderStateSelectBean();
        orderState3.setTitle("售额从低到高");
        orderState3.setSelect(false);
        orderState3.setOrdertype("4");
        list.add(orderState3);
        // The adapter starts with no rows; rows arrive only through salesRankingPost's success
        // callback.
        rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        salesRankingAdapter = new SalesRankingAdapter();
        rvLeftView.setAdapter(salesRankingAdapter);

    }

    @Override
    protected void initData() {
        // The same request object is reused for every query, so all three fields are copied in
        // before each execute.
        salesRankingPost.timegap = timegap;
        salesRankingPost.type = type;
        salesRankingPost.keywords = keywords;
        salesRankingPost.execute(true);
    }

    @OnClick({R.id.qmui_type, R.id.qmui_start_time, R.id.qmui_end_time, R.id.rl_back, R.id.tv_search, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
            case R.id.qmui_start_time:
                initTime(tvStartTime);
                break;
            case R.id.qmui_end_time:
                initTime(tvEndTime);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:

                // The range is rebuilt only when both labels hold text; otherwise the previous
                // timegap stays in effect, including one taken from an earlier reply.
                if ((!TextUtils.isEmpty(tvStartTime.getText().toString())) && (!TextUtils.isEmpty(tvEndTime.getText().toString()))) {
                    String timeStart = tvStartTime.getText().toString();
                    String timeEnd = tvEndTime.getText().toString();
                    // Each date must be year/month/day in digits; any other text makes the parse
                    // throw.
                    if (DateUtil.dateKey(timeStart) > DateUtil.dateKey(timeEnd)) {
                        // Returning here sends no request and leaves timegap and keywords as they
                        // were.
                        UtilToast.show("结束日期不能小于开始日期");
                        return;
                    }
                    // Joins the two trimmed labels with " - ", e.g. start "Y1/M1/D1" and end
                    // "Y2/M2/D2" give "Y1/M1/D1 - Y2/M2/D2", the shape the reply handler splits.
                    timegap=tvStartTime.getText().toString().trim()+" - "+tvEndTime.getText().toString().trim();

                }

                // Read on every search tap, even when the date labels are incomplete.
                keywords = etSearch.getText().toString();
                initData();

                break;
            default:
                break;
        }
    }

    private void showOrderState(View view) {
        // On the first call the popup is created with the sort list and anchored under the given
        // view, with callbacks that flip the arrow and apply a choice.
        if (orderStatePopupView == null) {
            (orderStatePopupView = (OrderStatePopupOneView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(20)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow points up while the popup is open and back down on
                            // dismiss.
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderStatePopupOneView(this, list)))
                    .OnSelectCallBack(new OrderStatePopupOneView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int pos) {
                            // pos indexes list, so the shown label and the sent type come from the
                            // same entry.
                            tvType.setText(list.get(pos).getTitle());
                            type = list.get(pos).getOrdertype();
                            // Sends at once with the new type while reusing the current timegap
                            // and keywords.
                            initData();
                        }
                    });

        }
        orderStatePopupView.show();
    }

    /**
     * Opens a date picker set to today and writes the chosen date into the given label; nothing is
     * sent until search is tapped.
     */
    private void initTime(TextView textStartTime) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added; MONTH 0 gives month 1 for the picker.
        int monKey = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, monKey, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Slashes are used here, and the search check and timegap both work from this
                // year/month/day text.
                textStartTime.setText(year + "/" + month + "/" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The title uses dashes and only mirrors the wheels while scrolling; the label
                // itself changes only in onDatePicked.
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
     * Shared by every query; its callback fills the adapter and the date labels on the UI fields
     * of this activity.
     */
    public SalesRankingPost salesRankingPost = new SalesRankingPost(new AsyCallBack<SalesRankingBean>() {
        @Override
        public void onSuccess(String toast, int type, SalesRankingBean data) throws Exception {
            if (data.getStatus() == 1) {
                // Replaces the whole list rather than adding to it.
                salesRankingAdapter.setList(data.getData().getList());
                // If the reply's timegap holds no "-", indexOf gives -1 and substring throws, so
                // the catch skips timegap and both labels while the list set above stays.
                try {
                    // timegap comes back as "start - end"; split it at the first "-"
                    String timegapStart = data.getData().getTimegap().substring(0, data.getData().getTimegap().indexOf("-"));
                    // With "A/B/C - D/E/F" the dates use "/", so the first "-" is the separator:
                    // start becomes "A/B/C " and end " D/E/F", spaces included.
                    String timegapEnd = data.getData().getTimegap().substring(timegapStart.length() + 1, data.getData().getTimegap().length());
                    timegap = (data.getData().getTimegap().trim());
                    tvStartTime.setText(timegapStart);
                    tvEndTime.setText(timegapEnd);
                }catch (Exception e){

                }

            } else {
                // Status other than 1 only shows the message; the list and date labels keep their
                // previous contents.
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Sets the no-data layout at the end of each request, so it is set again on every
            // query.
            salesRankingAdapter.setEmptyView(R.layout.no_data);
        }
    });

}
