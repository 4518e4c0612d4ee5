/*
 * Shows a paged, searchable list of clients for the signed-in user and lets them filter it by
 * employee, keyword and company name. Filter values live in activity fields and are copied into
 * one reused ClientListPost before each execute, whose callback either replaces or appends the
 * adapter's data and records the next page number for load-more. The employee filter options come
 * from the first successful response and feed a lazily built popup. Taps on a row's status icons
 * fetch an explanation through ClientListTipsPost and show it in a popup, while the row's text
 * buttons open other client screens.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.calderel.camelenterprise.astaff.adapter.ClientListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import static com.calderel.camelenterprise.base.BaseApplication.BasePreferences;
import com.calderel.camelenterprise.bean.ClientListTipsBean;
import com.calderel.camelenterprise.bean.MyClientListBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.ClientListPost;
import com.calderel.camelenterprise.conn.ClientListTipsPost;
import com.calderel.camelenterprise.dialog.ClientListPopupView;
import com.calderel.camelenterprise.dialog.ClientListTipsPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ClientListActivity extends BaseActivity {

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
    @BindView(R.id.tv_guest)
    TextView tvGuest;
    @BindView(R.id.iv_guest)
    ImageView ivGuest;
    @BindView(R.id.ll_guest)
    QMUIRoundLinearLayout llGuest;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Employee filter options, filled once from the first successful response's parents and passed
     * to the popup, so resetting their select flags here is what the popup shows.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private ClientListAdapter clientListAdapter;
    /**
     * Stays true until the first successful response, so later pages and searches never append the
     * parents again as duplicate options.
     */
    private boolean isFirst = true;
    /**
     * Page number the server says to request next; onLoadMore treats 0 as no further pages.
     */
    private int nextPagenumber;
    private ClientListPopupView orderStatePopupView;
    private String emp_id;
    private String keywords;
    private boolean isClient_exist;

    /**
     * A single request object shared by every load. Its fields keep their last values between
     * calls, so any field a caller does not assign, such as emp_id in onLoadMore, is sent as it
     * was set by the previous request.
     */
    private ClientListPost clientListPost = new ClientListPost(new AsyCallBack<MyClientListBean>() {
        @Override
        public void onSuccess(String toast, int type, MyClientListBean myClientListBean) throws Exception {
            if (myClientListBean.getStatus() == 1) {
                if (isFirst) {
                    if (myClientListBean.getData().getParents() != null && myClientListBean.getData().getParents().size() > 0) {
                        for (int i = 0; i < myClientListBean.getData().getParents().size(); i++) {
                            OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
                            orderStateSelectBean.setTitle(myClientListBean.getData().getParents().get(i).getName());
                            orderStateSelectBean.setSelect(false);
                            orderStateSelectBean.setOrdertype(myClientListBean.getData().getParents().get(i).getEmp_id() + "");
                            list.add(orderStateSelectBean);
                        }
                    }
                    isFirst = false;
                }
                isClient_exist = myClientListBean.getData().isClient_exist();
                int nextpagenumber = myClientListBean.getData().getNext();
                nextPagenumber = nextpagenumber;
                // When the server reports no clients at all, both pull-to-refresh and load-more
                // are switched off.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the shown list with this page. Any other type appends, which is
                // how onLoadMore, passing 1, extends the list instead of resetting it.
                if (type == 0) {
                    clientListAdapter.setList(myClientListBean.getData().getClient_list());
                } else {
                    clientListAdapter.addData(myClientListBean.getData().getClient_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int b, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are stopped because the same callback serves refresh and load-more
            // requests. The no-data layout is set here so it shows whenever the adapter ends up
            // empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            clientListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Fetches the explanatory text behind a row's status icon. Its type and status fields are set
     * by the item click handler just before each execute.
     */
    public ClientListTipsPost clientListTipsPost = new ClientListTipsPost(new AsyCallBack<ClientListTipsBean>() {
        @Override
        public void onSuccess(String s, int i, ClientListTipsBean clientListTipsBean) throws Exception {
            if (clientListTipsBean.getStatus() == 1) {
                // A status other than 1 shows nothing and no toast.
                showTips(clientListTipsBean.getData().getDesc());
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }
    });


    private void showTips(String desc) {
        // A new popup is built on every call, and the soft keyboard is kept closed while it shows.
        new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(new ClientListTipsPopupView(this, desc)).show();
    }


    @Override
    protected void initView() {
        setTitleName("客户列表");
        setRightName("新增客户");
        // Lets the base activity trigger a reload of page one with the current keyword and
        // employee filters.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(clientListAdapter = new ClientListAdapter());
        clientListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        clientListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page the footer is closed in the no-more-data state instead of
                // sending a request.
                if (nextPagenumber != 0) {
                    clientListPost.keywords = keywords;
                    // Boss accounts send their stored company id; every other account sends "-1".
                    // The same choice is repeated before each client list request.
                    if (BasePreferences.readIsBoss()) {
                        clientListPost.corporation_id = BasePreferences.readCompanyId();
                    } else {
                        clientListPost.corporation_id = "-1";
                    }
                    clientListPost.p = nextPagenumber;
                    clientListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page one with the current keywords; emp_id and
                // company_name are left as the last request set them.
                clientListPost.p = 1;
                clientListPost.keywords = keywords;
                if (BasePreferences.readIsBoss()) {
                    clientListPost.corporation_id = BasePreferences.readCompanyId();
                } else {
                    clientListPost.corporation_id = "-1";
                }
                clientListPost.execute(true);
            }
        });
        clientListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row's bean is looked up by adapter position, so the action always uses the
                // data currently bound to that row.
                MyClientListBean.DataBean.ClientListBean productListBean = (MyClientListBean.DataBean.ClientListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The four icon cases differ only in the tip type and status sent. Payment and
                    // check send the row's own status number, while lock and backday always send
                    // "0".
                    case R.id.img_hk_state:
                        clientListTipsPost.type = "pay";
                        clientListTipsPost.status = productListBean.getPay_status_num();
                        clientListTipsPost.execute(true);
                        break;
                    case R.id.img_dz_state:
                        clientListTipsPost.type = "check";
                        clientListTipsPost.status = productListBean.getCheck_status_num();
                        clientListTipsPost.execute(true);
                        break;
                    case R.id.img_dj_state:
                        clientListTipsPost.type = "lock";
                        clientListTipsPost.status = "0";
                        clientListTipsPost.execute(true);
                        break;
                    case R.id.img_hk_time:
                        clientListTipsPost.type = "backday";
                        clientListTipsPost.status = "0";
                        clientListTipsPost.execute(true);
                        break;
                    // Client details is opened with the client id; the other screens below take
                    // the row's user id.
                    case R.id.tv_client_details:
                        ClientDetailsActivity.StartActivity(ClientListActivity.this, productListBean.getClient_id());
                        break;
                    case R.id.tv_sales_curve:
                        ClientSellCurveActivity.StartActivity(ClientListActivity.this, productListBean.getUser_id());
                        break;
                    case R.id.tv_line_credit:
                        ClientLineCreditActivity.StartActivity(ClientListActivity.this, productListBean.getUser_id());
                        break;
                    case R.id.tv_arrears_record:
                        DebtRefundRecordActivity.StartActivity(ClientListActivity.this, productListBean.getUser_id());
                        break;
                    case R.id.tv_addresss:
                        ClientAddressActivity.StartActivity(ClientListActivity.this, productListBean.getUser_id());
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_list;
    }

    @Override
    protected void initData() {
        // Always reloads from page one with every current filter, so it serves the first load,
        // search, clearing and employee selection alike.
        clientListPost.p = 1;
        clientListPost.emp_id = emp_id;
        clientListPost.keywords = keywords;
        clientListPost.company_name = company_name;
        if (BasePreferences.readIsBoss()) {
            clientListPost.corporation_id = BasePreferences.readCompanyId();
        } else {
            clientListPost.corporation_id = "-1";
        }
        clientListPost.execute(true);
    }


    @OnClick({R.id.title_right_name, R.id.ll_guest, R.id.tv_all, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                startVerifyActivity(AddClientActivity.class);
                break;
            case R.id.tv_search:
                // Both search fields are trimmed before use, so input made only of spaces searches
                // with an empty string.
                keywords = etSearch.getText().toString().trim();
                company_name = etCompanyName.getText().toString().trim();
                initData();
                break;
            case R.id.ll_guest:
                showOrderState(llGuest);
                break;
            case R.id.tv_all:
                // Clears every filter, both on screen and in the fields later copied into the
                // request, before reloading.
                tvGuest.setText("");
                etSearch.setText("");
                etCompanyName.setText("");
                emp_id = "";
                keywords = "";
                company_name = "";

                // Unselects every option so the popup no longer highlights the employee that was
                // cleared.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                }
                // The popup is only built on its first opening, so before that there is nothing to
                // refresh.
                if (orderStatePopupView != null) {
                    orderStatePopupView.setnotifyDataSetChanged();
                }
                initData();
                break;
        }
    }

    private void showOrderState(View view) {
        // The popup and its select callback are created once and reused, so the same list instance
        // stays shared with it.
        if (orderStatePopupView == null) {
            orderStatePopupView = (ClientListPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(20)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow beside the employee filter points up while the popup is
                            // open and down after it closes.
                            ivGuest.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivGuest.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new ClientListPopupView(this, list));
            orderStatePopupView.OnSelectCallBack(new ClientListPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(int position) {
                    tvGuest.setText(list.get(position).getTitle());
                    // The option's ordertype holds the employee id taken from the parents data, so
                    // choosing an option filters the list by that employee.
                    emp_id = list.get(position).getOrdertype();
                    initData();
                }
            });
        }
        orderStatePopupView.show();
    }


    /**
     * Company filter read from etCompanyName on search, sent by initData, and cleared by tv_all.
     */
    private String company_name;

    public class CallBack implements AppCallBack {
        public void onRefresh() {
            // Mirrors onRefresh but also resends emp_id, so the current employee filter is kept on
            // reload.
            clientListPost.p = 1;
            clientListPost.keywords = keywords;
            clientListPost.emp_id = emp_id;
            if (BasePreferences.readIsBoss()) {
                clientListPost.corporation_id = BasePreferences.readCompanyId();
            } else {
                clientListPost.corporation_id = "-1";
            }
            clientListPost.execute(true);
        }
    }

}
