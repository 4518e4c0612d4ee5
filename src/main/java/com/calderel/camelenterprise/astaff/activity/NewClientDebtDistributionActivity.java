/*
 * Shows a paged table of client debts, fetched from the server, with a keyword and date search
 * above it. initView sets up two lists that share one row list, one for the fixed left column and
 * one for the other columns. It also ties the header and content horizontal scrolls together and
 * hooks pull-to-refresh and load-more to a single request object. initData resets that request to
 * page 1 and sends it. The callback fills the totals and column titles, stores the next page
 * number, then replaces or appends rows and shows either the table or the empty view. Tapping
 * search copies the date and keywords from the screen and calls initData again; the date text
 * itself is set through a date picker.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.github.mikephil.charting.data.PieEntry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shanghai.flexiblelibrary.SyncHorizontalScrollView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.TabAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientDebtDistributionNewBean;
import com.calderel.camelenterprise.conn.ClientDebtDistributionNewPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewClientDebtDistributionActivity extends BaseActivity {
    private List<PieEntry> entries=new ArrayList<>();

    @BindView(R.id.tv_table_title_0)
    TextView tvTableTitle0;
    @BindView(R.id.tv_table_title_5)
    TextView tvTableTitle5;
    @BindView(R.id.tv_table_title_4)
    TextView tvTableTitle4;
    @BindView(R.id.tv_table_title_3)
    TextView tvTableTitle3;
    @BindView(R.id.tv_table_title_2)
    TextView tvTableTitle2;
    @BindView(R.id.tv_table_title_1)
    TextView tvTableTitle1;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;


    /**
     * Used only by the left list; the right list is given its own manager, because one manager
     * cannot serve two RecyclerViews.
     */
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;

    @BindView(R.id.right_title_container)
    LinearLayout rightTitleContainer;
    @BindView(R.id.left_container_listview)
    RecyclerView mLeftListView;
    @BindView(R.id.right_container_listview)
    RecyclerView mRightListView;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;
    @BindView(R.id.merge_sales)
    LinearLayout mergeSales;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_keywords)
    EditText tvKeywords;
    @BindView(R.id.tv_discount_sell_price)
    TextView tvDiscountSellPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;

    private List<ClientDebtDistributionNewBean.DataBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    TabAdapter mTabAdapter;
    TabAdapter mTabContentAdapter;

    /**
     * Next page to request, taken from each successful reply; 0 makes load-more stop instead of
     * sending a request.
     */
    private int nextPagenumber;
    /**
     * The reply's list_exist flag; it switches both refresh and load-more on or off.
     */
    private boolean isClient_exist;
    /**
     * Date and keywords sent with each request. Both are null until the first search, so the first
     * request sends whatever the post does with null.
     */
    public String chtime;
    public String keywords;
    private String topTimegap;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pull_refresh_scroll)
    NestedScrollView pull_refresh_scroll;


    @Override
    protected void initView() {
        setTitleName("客户欠款分布");
        linearLayoutManager = new LinearLayoutManager(context);
        // Refresh stays off until the first successful reply turns it on through list_exist.
        refreshLayout.setEnableRefresh(false);
        // Each scroll view is given the other, so scrolling the header columns or the content
        // moves both and the titles stay over their columns.
        mTitleHorScv.setScrollView(mContentHorScv);
        mContentHorScv.setScrollView(mTitleHorScv);
        // Both adapters wrap the same list instance, so each change to list must be followed by
        // notifying both; the last argument selects which part of a row each adapter shows.
        mTabAdapter = new TabAdapter(NewClientDebtDistributionActivity.this, list, 0);
        mTabContentAdapter = new TabAdapter(NewClientDebtDistributionActivity.this, list, 1);
        mLeftListView.setAdapter(mTabAdapter);
        mRightListView.setAdapter(mTabContentAdapter);
        mLeftListView.setLayoutManager(linearLayoutManager);
        mRightListView.setLayoutManager(new LinearLayoutManager(NewClientDebtDistributionActivity.this));
        // Nested scrolling is off so the lists do not scroll by themselves and the surrounding
        // NestedScrollView scrolls both columns as one.
        mLeftListView.setNestedScrollingEnabled(false);
        mRightListView.setNestedScrollingEnabled(false);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载下一页
                // The request object is shared, so keywords, date and page are set again before
                // each send.
                if (nextPagenumber != 0) {
                    clientDebtDistributionPost.keywords=keywords;
                    clientDebtDistributionPost.chtime=chtime;
                    clientDebtDistributionPost.p = nextPagenumber;
                    clientDebtDistributionPost.execute(1,false);
                } else {
                    // With no next page, the spinner is stopped and the footer is marked as having
                    // no more data.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 but keeps the keywords and date last stored on the
                // request object.
                clientDebtDistributionPost.p = 1;
                clientDebtDistributionPost.execute(true);
            }
        });
    }

    @Override
    protected void initData() {
        // Called at startup and by every search. Each call starts again from page 1 with the
        // current field values.
        clientDebtDistributionPost.chtime=chtime;
        clientDebtDistributionPost.p = 1;
        clientDebtDistributionPost.keywords=keywords;
        clientDebtDistributionPost.execute(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_debt_distribution_new;
    }


    /**
     * This field is built with the activity, before views are bound, so its callbacks touch views
     * only when a reply comes back.
     */
    private ClientDebtDistributionNewPost clientDebtDistributionPost = new ClientDebtDistributionNewPost(new AsyCallBack<ClientDebtDistributionNewBean>() {
        @Override
        public void onSuccess(String toast, int type, ClientDebtDistributionNewBean clientDebtDistributionBean) throws Exception {
            // Status 1 means success; any other status only shows the toast text, and the rows
            // stay as they were.
            if (clientDebtDistributionBean.getStatus() == 1) {
                tvSellPrice.setText("各企业客户欠款累和：" + clientDebtDistributionBean.getData().getAmount().getToday_amount());
                tvStartTime.setText( clientDebtDistributionBean.getData().getAmount().getChtime() );
                // Column titles embed the reply's dates. So if the date is changed and the search
                // is not run again, the titles keep describing the last result.
                tvTableTitle2.setText("截止"+clientDebtDistributionBean.getData().getAmount().getChtime()+"系统欠款总额");
                tvTableTitle3.setText(clientDebtDistributionBean.getData().getAmount().getBetime()+"至目前收款总额");
                tvTableTitle4.setText("截止"+clientDebtDistributionBean.getData().getAmount().getChtime()+"最近对账欠款");
                tvTableTitle5.setText("截止"+clientDebtDistributionBean.getData().getAmount().getChtime()+"最近对账日期");
                isClient_exist = clientDebtDistributionBean.getData().isList_exist();
                // Stored for the next load-more; a reply of 0 ends paging.
                nextPagenumber=clientDebtDistributionBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the rows and any other type appends them; load-more passes 1 as
                // its first argument. For example, 20 rows followed by a load-more page of 15
                // gives 35 rows.
                if (type == 0) {
                    list.clear();
                    // A null list in the reply clears the table when replacing, and adds nothing
                    // when appending.
                    if (clientDebtDistributionBean.getData().getList() != null) {
                        list.addAll(clientDebtDistributionBean.getData().getList());
                    }
                    // After a replacement, the view returns to the top so the new first page is in
                    // view.
                    pull_refresh_scroll.scrollTo(0,0);
                } else if (clientDebtDistributionBean.getData().getList() != null) {
                    list.addAll(clientDebtDistributionBean.getData().getList());
                }
                mTabAdapter.notifyDataSetChanged();
                mTabContentAdapter.notifyDataSetChanged();

                // The empty view is chosen from all rows loaded so far.
                if (!list.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                }else{
                    // Hiding the refresh layout while it is empty also hides its gestures, so the
                    // empty view shows until a later search returns rows.
                    refreshLayout.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                }
             }else{
               UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int requestCode, Object serverCode) throws Exception {
            UtilToast.show(toast);
        }

        // Runs after success or failure and stops both spinners, so no indicator is left running.
        @Override
        public void onEnd(String toast, int ac) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });


    @OnClick({R.id.tv_search, R.id.tv_start_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The date sent is whatever the date field shows: the server's chtime from the
                // last reply, or a date picked by hand.
                chtime=tvStartTime.getText().toString();
                keywords = tvKeywords.getText().toString();
                initData();
                break;
            case R.id.tv_start_time:
                initTime(tvStartTime);
                break;
        }

    }

    /**
     * Opens a date picker set to today. Calendar.MONTH counts from zero, so March reads 2 and gets
     * 1 added to make 3.
     */
    private void initTime(TextView tvtime) {

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        picker.setRange(2000, 2050);//年份范围
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the picked date into the given field as year/month/day; no request is
                // sent until search is tapped.
                String time = year + "/" + month + "/" + day;
                tvtime.setText(time);
            }
        });
        // While the wheels turn, the picker title previews the date with dashes, taking the
        // unchanged parts from the current selection.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated fields after the base class has created the activity; the returned
        // Unbinder is not kept, so unbind is never called here.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
