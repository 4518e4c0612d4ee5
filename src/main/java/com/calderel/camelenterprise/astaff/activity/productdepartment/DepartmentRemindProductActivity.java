/*
 * Shows a searchable, paged list of client rows with sales and point totals, all loaded through
 * one shared DepartmentRemindPost request. initView wires up the adapter, pull-to-refresh,
 * load-more, the search box and row-child taps. initData, the keyboard search action and the all
 * button each reset the request to page 1 with the current keywords and run it. One success
 * callback fills the list and also writes the summary numbers into the header TextViews. It
 * replaces the list when what is 0 and appends otherwise, and a next value of 0 ends paging.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.DepartmentRemindProductAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.DepartmentRemindBean;
import com.calderel.camelenterprise.conn.productdepartment.DepartmentRemindPost;
import com.calderel.camelenterprise.dialog.CustomRemindSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 货物 部门提醒
 */
public class DepartmentRemindProductActivity extends BaseActivity {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_today_sell)
    TextView tvTodaySell;
    @BindView(R.id.tv_month_sell)
    TextView tvMonthSell;
    @BindView(R.id.tv_last_month_remind)
    TextView tvLastMonthRemind;
    @BindView(R.id.tv_month_remind)
    TextView tvMonthRemind;
    @BindView(R.id.tv_year_remind)
    TextView tvYearRemind;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;

    /**
     * Assigned in initView, and the request callbacks below write to it, so it has to be set
     * before any request finishes.
     */
    private DepartmentRemindProductAdapter departmentRemindProductAdapter;
    /**
     * Copied into the request before every page-1 and load-more call, so paging keeps whatever
     * filter was last stored here.
     */
    private String keywords;//搜索关键字
    /**
     * The next page number the server returned; onLoadMore sends it as p, e.g. next=3 makes the
     * next pull-up request p=3, while next=0 stops paging with the no-more-data footer.
     */
    private int nextPagenumber;
    /**
     * The last response's client-exists flag; it also decides whether both pull gestures stay
     * enabled.
     */
    private boolean isClient_exist;
    /**
     * One request object is reused for every load, so its p and keywords fields must be set before
     * each execute.
     */
    private DepartmentRemindPost departmentRemindPost = new DepartmentRemindPost(new AsyCallBack<DepartmentRemindBean>() {
        @Override
        public void onSuccess(String toast, int what, DepartmentRemindBean departmentRemindBean) throws Exception {
            // Status 1 counts as success; any other status only shows the server's message and
            // leaves the list and header unchanged.
            if (departmentRemindBean.getStatus() == 1) {
                isClient_exist = departmentRemindBean.getData().isClient_exist();
                int next = departmentRemindBean.getData().getNext();
                nextPagenumber = next;
                // When the response reports no clients, both pull gestures are disabled, so only
                // the search action, the all button or another initData call can load again.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A what of 0 replaces the adapter's list; other values append the page, and
                // onLoadMore passes 1 as execute's first argument.
                if (what == 0) {
                    departmentRemindProductAdapter.setList(departmentRemindBean.getData().getClient_list());
                } else {
                    departmentRemindProductAdapter.addData(departmentRemindBean.getData().getClient_list());
                }

                // The header totals are overwritten by every successful response, including
                // appended pages.
                tvTodaySell.setText(departmentRemindBean.getData().getNumber().getToday_sale());
                tvMonthSell.setText(departmentRemindBean.getData().getNumber().getMonth_sale());

                tvMonthRemind.setText(departmentRemindBean.getData().getNumber().getMonth_point());
                tvLastMonthRemind.setText(departmentRemindBean.getData().getNumber().getYes_month());
                tvYearRemind.setText(departmentRemindBean.getData().getNumber().getYear_point());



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
            // Stops both pull indicators, whichever one started the request, and sets the no-data
            // layout the adapter shows while its list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            departmentRemindProductAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("部门提点");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        departmentRemindProductAdapter = new DepartmentRemindProductAdapter();
        rvView.setAdapter(departmentRemindProductAdapter);
        // Because first-only is turned off, the slide-in animation replays each time a row is
        // bound, not only when it first appears.
        departmentRemindProductAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        departmentRemindProductAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) { //上拉加载更多
                // A next of 0 means there is no further page, so the footer closes in the
                // no-more-data state and no request is sent.
                if (nextPagenumber != 0) {
                    departmentRemindPost.p = nextPagenumber;
                    departmentRemindPost.keywords = keywords;
                    departmentRemindPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Refresh restarts at page 1 but keeps the stored keywords.
                departmentRemindPost.p = 1;
                departmentRemindPost.keywords = keywords;
                departmentRemindPost.execute(true);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, yet the listener returns true
                // for every action and so consumes them all.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });

        departmentRemindProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read from the adapter data at the tapped position before the
                // code checks which child view was tapped.
                DepartmentRemindBean.DataBean.ClientListBean clientListBean = (DepartmentRemindBean.DataBean.ClientListBean) adapter.getData().get(position);
                // Only taps on the name area open the popup, which is seeded with that row's name,
                // user id and m_point value.
                if (view.getId() == R.id.ll_name) {
                    CustomRemindSearchPopupView customSearchPopupView = new CustomRemindSearchPopupView(DepartmentRemindProductActivity.this, clientListBean.getName(),clientListBean.getUser_id(),clientListBean.getM_point());
                    new XPopup.Builder(DepartmentRemindProductActivity.this)
                            .autoOpenSoftInput(true)
                            .asCustom(customSearchPopupView)
                            .show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Used for the first load, the search action and the all button; it always restarts at
        // page 1 with the current keywords, via the single-argument execute.
        departmentRemindPost.p = 1;
        departmentRemindPost.keywords = keywords;
        departmentRemindPost.execute(true);  //第一次加载
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_remind_product;
    }


    @OnClick(R.id.tv_all)
    public void onViewClicked() {
        // Clears both the stored keywords and the search box text, then reloads page 1 without a
        // filter.
        keywords = "";
        etSearch.setText("");
        initData();
    }
}
