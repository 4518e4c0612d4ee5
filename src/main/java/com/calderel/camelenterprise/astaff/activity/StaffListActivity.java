/*
 * Shows a paged, filterable list of staff. initView sets up the RecyclerView adapter and the
 * pull-to-refresh/load-more layout. initData builds the fixed guard-state and job-state option
 * lists and sends the first request. Every request goes through the one shared staffListPost,
 * whose fields are copied from the activity's filter state (apartment_id, is_position, is_work,
 * keywords) just before each execute. The response callback replaces or appends adapter rows,
 * stores the next page number, and on the first successful response fills the department options.
 * Three popups, each built on first use, write the chosen option's ordertype into a filter field
 * and reload from page 1.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.StaffListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.StaffListBean;
import com.calderel.camelenterprise.conn.StaffListPost;
import com.calderel.camelenterprise.dialog.DepartmentSelectPopupView;
import com.calderel.camelenterprise.dialog.GuardSelectPopupView;
import com.calderel.camelenterprise.dialog.JobSelectPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class StaffListActivity extends BaseActivity {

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
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.qmui_department)
    QMUIRoundLinearLayout qmuiDepartment;
    @BindView(R.id.tv_guard_state)
    TextView tvGuardState;
    @BindView(R.id.iv_guard_state)
    ImageView ivGuardState;
    @BindView(R.id.qmui_guard_state)
    QMUIRoundLinearLayout qmuiGuardState;
    @BindView(R.id.tv_on_the_job_state)
    TextView tvOnTheJobState;
    @BindView(R.id.iv_on_the_job_state)
    ImageView ivOnTheJobState;
    @BindView(R.id.qmui_on_the_job_state)
    QMUIRoundLinearLayout qmuiOnTheJobState;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Department filter sent as staffListPost.apartment_id. It is null until a department is
     * picked, and the "all" button sets it to "".
     */
    private String apartment_id;
    /**
     * Starts at "0", the ordertype of the first entry built into guardList in initData, so the
     * first request uses that option.
     */
    private String is_position = "0";
    /**
     * Starts at "0", matching the first entry of jobList.
     */
    private String is_work = "0";
    private String keywords;
    /**
     * Page to ask for on load-more, copied from the response's next value. Zero makes onLoadMore
     * stop instead of requesting.
     */
    private int nextPagenumber;
    /**
     * Guards the department fill in onSuccess so it runs once. Without it, every reload would
     * append the same departments to departList again.
     */
    private boolean isFirst = true;
    /**
     * Copied from the response's employee_exist flag and used to switch both the refresh and
     * load-more gestures on or off.
     */
    private boolean isClient_exist;

    private DepartmentSelectPopupView departmentSelectPopupView;
    private GuardSelectPopupView guardSelectPopupView;
    private JobSelectPopupView jobSelectPopupView;

    /**
     * Empty until the first successful response. The same list object is handed to
     * DepartmentSelectPopupView and indexed by its onSelect position.
     */
    private List<OrderStateSelectBean> departList = new ArrayList<>();
    private List<OrderStateSelectBean> guardList = new ArrayList<>();
    private List<OrderStateSelectBean> jobList = new ArrayList<>();

    private StaffListAdapter staffListAdapter;

    @Override
    protected void initView() {
        setTitleName("员工列表");
        setRightName("新增员工");
        // Registers CallBack so that BaseActivity can trigger a reload from page 1 through
        // onRefesh.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        staffListAdapter = new StaffListAdapter();
        rvView.setAdapter(staffListAdapter);
        staffListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Plays the slide-in animation every time a row is bound, not only the first time.
        staffListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only when the server reported one. For example, a
                // response with next = 3 sets p = 3 here. The leading 1 makes a non-zero type, and
                // onSuccess appends for any type other than 0.
                if (nextPagenumber != 0) {
                    staffListPost.apartment_id = apartment_id;
                    staffListPost.is_position = is_position;
                    staffListPost.is_work = is_work;
                    staffListPost.keywords = keywords;
                    staffListPost.p = nextPagenumber;
                    staffListPost.execute(1, false);
                } else {
                    // No further page, so the footer is stopped and marked as having no more data,
                    // and any refresh spinner is stopped too.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh keeps the current filters but restarts at page 1. The rows
                // are then replaced, not appended.
                staffListPost.apartment_id = apartment_id;
                staffListPost.is_position = is_position;
                staffListPost.is_work = is_work;
                staffListPost.keywords = keywords;
                staffListPost.p = 1;
                staffListPost.execute(true);
            }
        });
        staffListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, which includes every appended
                // page, so rows on later pages open the right employee.
                StaffDetailsActivity.StartActivity(StaffListActivity.this, staffListAdapter.getData().get(position).getEmp_id());
            }
        });
    }

    @Override
    protected void initData() {
        // The guard options get ordertypes "0" to "3", and the job options below get "0" to "2".
        // Each option's ordertype becomes the filter value, and its index in the list is the
        // position the popup reports back.
        OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
        orderStateSelectBean.setTitle("全部");
        orderStateSelectBean.setSelect(false);
        orderStateSelectBean.setOrdertype("0");
        guardList.add(orderStateSelectBean);

        OrderStateSelectBean orderStateSelectBean1 = new OrderStateSelectBean();
        orderStateSelectBean1.setTitle("在岗");
        orderStateSelectBean1.setSelect(false);
        orderStateSelectBean1.setOrdertype("1");
        guardList.add(orderStateSelectBean1);

        OrderStateSelectBean orderStateSelectBean2 = new OrderStateSelectBean();
        orderStateSelectBean2.setTitle("请假");
        orderStateSelectBean2.setSelect(false);
        orderStateSelectBean2.setOrdertype("2");
        guardList.add(orderStateSelectBean2);

        OrderStateSelectBean orderStateSelectBean3 = new OrderStateSelectBean();
        orderStateSelectBean3.setTitle("休假");
        orderStateSelectBean3.setSelect(false);
        orderStateSelectBean3.setOrdertype("3");
        guardList.add(orderStateSelectBean3);

        OrderStateSelectBean orderStateSelectBean4 = new OrderStateSelectBean();
        orderStateSelectBean4.setTitle("全部");
        orderStateSelectBean4.setSelect(false);
        orderStateSelectBean4.setOrdertype("0");
        jobList.add(orderStateSelectBean4);

        OrderStateSelectBean orderStateSelectBean5 = new OrderStateSelectBean();
        orderStateSelectBean5.setTitle("在职");
        orderStateSelectBean5.setSelect(false);
        orderStateSelectBean5.setOrdertype("1");
        jobList.add(orderStateSelectBean5);

        OrderStateSelectBean orderStateSelectBean6 = new OrderStateSelectBean();
        orderStateSelectBean6.setTitle("离职");
        orderStateSelectBean6.setSelect(false);
        orderStateSelectBean6.setOrdertype("2");
        jobList.add(orderStateSelectBean6);
        // The first load uses is_position and is_work "0", with apartment_id and keywords still
        // null.
        execute();
    }

    /**
     * Every filter change calls this, so results always restart at page 1 with the current filter
     * values.
     */
    private void execute() {
        staffListPost.p = 1;
        staffListPost.apartment_id = apartment_id;
        staffListPost.is_position = is_position;
        staffListPost.is_work = is_work;
        staffListPost.keywords = keywords;
        staffListPost.execute(true);
    }

    /**
     * Passed to setAppCallBack in initView. Its onRefesh reloads the list with the current
     * filters.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            execute();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_list;
    }

    /**
     * One handler for all six clickable views, chosen by view id.
     */
    @OnClick({R.id.title_right_name, R.id.qmui_department, R.id.qmui_guard_state, R.id.qmui_on_the_job_state, R.id.tv_all, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                startVerifyActivity(AddStaffActivity.class);
                break;
            case R.id.qmui_department:
                showDepartmentState(qmuiDepartment);
                break;
            case R.id.qmui_guard_state:
                showGuardState(qmuiGuardState);
                break;
            case R.id.qmui_on_the_job_state:
                showJobState(qmuiOnTheJobState);
                break;
            // Clears the search box and all three filter labels, sets every filter field to "",
            // clears the department selection flags and reloads.
            case R.id.tv_all:
                etSearch.setText("");
                tvDepartment.setText("");
                tvGuardState.setText("");
                tvOnTheJobState.setText("");
                apartment_id = "";
                is_position = "";
                is_work = "";
                keywords = "";
                if (departList != null && departList.size() > 0) {
                    for (int i = 0; i < departList.size(); i++) {
                        departList.get(i).setSelect(false);
                    }
                }
                // The department popup exists only after it has been opened once, so it is
                // refreshed only if it was built.
                if (departmentSelectPopupView != null) {
                    departmentSelectPopupView.setnotifyDataSetChanged();
                }
                execute();
                break;
            case R.id.tv_search:
                // The keyword is read only when the search button is tapped. Typing alone does not
                // reload, and the other filters stay in place.
                keywords = etSearch.getText().toString();
                execute();
                break;
        }
    }

    /**
     * Builds the job popup on the first tap, anchored 8px below the chip, and reuses it after
     * that. The show and dismiss callbacks flip the chip's arrow icon up and down.
     */
    private void showJobState(View view) {
        if (jobSelectPopupView == null) {
            jobSelectPopupView = (JobSelectPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivOnTheJobState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivOnTheJobState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new JobSelectPopupView(this, jobList));
            // A choice shows the option's title on the chip, stores its ordertype in is_work and
            // reloads page 1.
            jobSelectPopupView.OnSelectCallBack(new JobSelectPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int i) {
                            tvOnTheJobState.setText(jobList.get(i).getTitle());
                            is_work = jobList.get(i).getOrdertype();
                            execute();
                        }
                    });
        }
        jobSelectPopupView.show();
    }

    /**
     * Works like showJobState, but for guardList, is_position and the guard chip's arrow.
     */
    private void showGuardState(View view) {
        if (guardSelectPopupView == null) {
            guardSelectPopupView = (GuardSelectPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivGuardState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivGuardState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new GuardSelectPopupView(this, guardList));
            guardSelectPopupView.OnSelectCallBack(new GuardSelectPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int i) {
                            tvGuardState.setText(guardList.get(i).getTitle());
                            is_position = guardList.get(i).getOrdertype();
                            execute();
                        }
                    });
        }
        guardSelectPopupView.show();
    }

    /**
     * Works like showJobState, but for departList, whose entries arrive from the first successful
     * response, and for apartment_id.
     */
    private void showDepartmentState(View view) {
        if (departmentSelectPopupView == null) {
            departmentSelectPopupView = (DepartmentSelectPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivDepartment.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivDepartment.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new DepartmentSelectPopupView(this, departList));
            departmentSelectPopupView.OnSelectCallBack(new DepartmentSelectPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int i) {
                            tvDepartment.setText(departList.get(i).getTitle());
                            // For a department, ordertype holds the server id as a string, so
                            // apartment_id becomes that id.
                            apartment_id = departList.get(i).getOrdertype();
                            execute();
                        }
                    });
        }
        departmentSelectPopupView.show();
    }

    /**
     * Loads the staff list; on the first response the department filter options are filled as well.
     */
    public StaffListPost staffListPost = new StaffListPost(new AsyCallBack<StaffListBean>() {
        // Rows are handled only when status is 1. Any other status shows the server's toast and
        // leaves the list unchanged.
        @Override
        public void onSuccess(String toast, int type, StaffListBean staffListBean) throws Exception {
            if (staffListBean.getStatus() == 1) {
                if (isFirst) {
                    // Converts each server department into a select option. Its numeric id is
                    // turned into a string, so id 12 gives ordertype "12".
                    if (staffListBean.getData().getDepart() != null && staffListBean.getData().getDepart().size() > 0) {
                        for (int i = 0; i < staffListBean.getData().getDepart().size(); i++) {
                            OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                            orderStateSelectBean.setTitle(staffListBean.getData().getDepart().get(i).getName());
                            orderStateSelectBean.setSelect(false);
                            orderStateSelectBean.setOrdertype(staffListBean.getData().getDepart().get(i).getId() + "");
                            departList.add(orderStateSelectBean);
                        }
                    }
                    isFirst = false;
                }
                isClient_exist = staffListBean.getData().isEmployee_exist();
                int next = staffListBean.getData().getNext();
                nextPagenumber = next;
                // When employee_exist is false, both pull gestures are turned off. The filter
                // chips, search and all buttons still reload through execute.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A type of 0 replaces the adapter contents, as after a reload. Any other type
                // appends the page to the rows already shown.
                if (type == 0) {
                    staffListAdapter.setList(staffListBean.getData().getEmployee_list());
                } else {
                    staffListAdapter.addData(staffListBean.getData().getEmployee_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        // Shows the failure message. The spinners are stopped in onEnd.
        @Override
        public void onFail(String toast, int type, Object bean) throws Exception {
            UtilToast.show(toast);
        }

        // Runs after success or failure. It stops whichever spinner started the request and sets
        // the no_data layout to appear when the adapter has no rows.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            staffListAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
