/*
 * Shows the operational department's list of orders awaiting approval, with paging, search,
 * sorting, row selection and batch approval. A single list request object holds the page number,
 * filters and sort. initData copies the activity's filter and sort fields into it and reloads page
 * 1, while pull-to-refresh and load-more change only its page number. Its callback replaces or
 * appends rows depending on the result type and clears the select-all state each time. Selected
 * order ids are joined and sent through a second request from a batch popup, whose success reloads
 * the list and asks the department-select screen to refresh.
 */
package com.calderel.camelenterprise.astaff.activity.operationaldepartment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.DepartmentSelectActivity;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.ApprovalPendingOrderBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ApprovalPendingOrderBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.operationaldepartment.ApprovalPendingOrderOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.ApproveOrderOperationalPost;
import com.calderel.camelenterprise.dialog.BatchApprovalPopupView;
import com.calderel.camelenterprise.dialog.OrderSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ApprovalPendingOrderOperationalActivity extends BaseActivity {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.qmui_state)
    QMUIRoundLinearLayout qmuiState;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_sort_time_enter)
    TextView tvSortTimeEnter;
    @BindView(R.id.iv_sort_time_enter)
    ImageView ivSortTimeEnter;
    @BindView(R.id.qmui_sort_time_enter)
    QMUIRoundLinearLayout qmuiSortTimeEnter;
    @BindView(R.id.tv_sort_time_delivery)
    TextView tvSortTimeDelivery;
    @BindView(R.id.iv_sort_time_delivery)
    ImageView ivSortTimeDelivery;
    @BindView(R.id.qmui_sort_time_delivery)
    QMUIRoundLinearLayout qmuiSortTimeDelivery;
    @BindView(R.id.iv_select_cancle)
    ImageView ivSelectCancle;
    @BindView(R.id.ll_select_cancle)
    LinearLayout llSelectCancle;
    @BindView(R.id.iv_plsp)
    ImageView ivPlsp;

    private ApprovalPendingOrderBusinessAdapter approvalPendingOrderBusinessAdapter;
    private String keywords;
    private String name;
    private String productName;
    private String productSpec;
    /**
     * Both sort buttons share this value and each tap flips it, so switching from entry time to
     * delivery time carries on from the last direction.
     */
    private String sort = "asc";
    /**
     * Empty until a sort button is tapped, then "1" for the entry-time button or "2" for the
     * delivery-time button, sent to the server as is.
     */
    private String sorttype;
    private OrderSearchPopupView orderSearchPopupView;
    /**
     * Page number the server returned as next; 0 makes load-more stop without sending a request.
     */
    private int nextPagenumber;
    /**
     * The server's order_exist flag from the last successful load; it switches both refresh and
     * load-more on or off.
     */
    private boolean isClient_exist;
    /**
     * Whether the select-all icon shows the selected state; a tap on ll_select_cancle uses it to
     * choose between selecting and clearing every loaded row.
     */
    private boolean isSelect = false;


    @Override
    protected void initView() {
        setTitleName("待审批订单");
        // Registers CallBack, whose onRefesh reruns initData.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(approvalPendingOrderBusinessAdapter = new ApprovalPendingOrderBusinessAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Keeps the filters and sort already in the request and moves only the page,
                // passing 1 where the other calls pass none; onSuccess replaces rows only when its
                // type is 0 and appends them otherwise.
                if (nextPagenumber != 0) {
                    approvalPendingOrderOperationalPost.p = nextPagenumber;
                    approvalPendingOrderOperationalPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returns to page 1 but keeps the search and sort values that initData last copied
                // into the request.
                approvalPendingOrderOperationalPost.p = 1;
                approvalPendingOrderOperationalPost.execute(true);
                // Reloaded rows come back unselected, so the select-all icon is cleared as well.
                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }
        });
        approvalPendingOrderBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen for the tapped order with its title and order id.
                ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = (ApprovalPendingOrderBean.DataBean.OrderListBean) adapter.getData().get(position);
                ApprovalPendingOrderDetailsOperationalActivity.StartActivity(ApprovalPendingOrderOperationalActivity.this, orderListBean.getTitle(), orderListBean.getOrder_id());
            }
        });
        approvalPendingOrderBusinessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the ll_select child toggles selection; taps on other child ids are ignored
                // here.
                if (view.getId() == R.id.ll_select) {
                    ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = (ApprovalPendingOrderBean.DataBean.OrderListBean) adapter.getData().get(position);
                    orderListBean.setSelect(!orderListBean.isSelect());
                    approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                    // Clearing one row means not every row is selected, so the select-all icon is
                    // reset; selecting a row never sets it, even when that row completes the list.
                    if (orderListBean.isSelect() == false) {
                        isSelect = false;
                        ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Copies the current filter and sort fields into the shared request and restarts at page
        // 1, so any search or sort change reloads from the top.
        approvalPendingOrderOperationalPost.keywords = keywords;
        approvalPendingOrderOperationalPost.name = name;
        approvalPendingOrderOperationalPost.p = 1;
        approvalPendingOrderOperationalPost.product_name = productName;
        approvalPendingOrderOperationalPost.product_spec = productSpec;
        approvalPendingOrderOperationalPost.sort = sort;
        approvalPendingOrderOperationalPost.sorttype = sorttype;
        approvalPendingOrderOperationalPost.execute(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_pending_order_operational;
    }


    /**
     * Created with the activity, before initView runs, so the listeners set there can use it. Its
     * fields persist between calls: initData sets every filter, while refresh and load-more change
     * only p.
     */
    public ApprovalPendingOrderOperationalPost approvalPendingOrderOperationalPost = new ApprovalPendingOrderOperationalPost(new AsyCallBack<ApprovalPendingOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, ApprovalPendingOrderBean approvalPendingOrderBean) throws Exception {
            // Status 1 is success; any other status only shows the server's message and leaves the
            // list unchanged.
            if (approvalPendingOrderBean.getStatus() == 1) {
                isClient_exist = approvalPendingOrderBean.getData().isOrder_exist();
                // Example: a reply with next 3 makes the next load-more request page 3, and a
                // reply with next 0 ends paging.
                nextPagenumber = approvalPendingOrderBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the rows; any other type adds the new page after the rows
                // already shown.
                if (type == 0) {
                    approvalPendingOrderBusinessAdapter.setList(approvalPendingOrderBean.getData().getOrder_list());
                } else {
                    approvalPendingOrderBusinessAdapter.addData(approvalPendingOrderBean.getData().getOrder_list());
                }
                // Each successful load leaves the new rows unselected, so the select-all icon is
                // cleared to match.
                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int i, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            approvalPendingOrderBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @OnClick({R.id.qmui_state, R.id.qmui_sort_time_enter, R.id.qmui_sort_time_delivery, R.id.ll_select_cancle, R.id.iv_plsp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_state:
                showSearch(qmuiState);
                break;
            case R.id.qmui_sort_time_enter:
                sorttype = "1";
                ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_no_short);
                // Example: with sort "asc", a tap shows the up icon and sends "desc"; a following
                // tap on either button shows the down icon and sends "asc".
                if (sort.equals("desc")) {
                    ivSortTimeEnter.setImageResource(R.mipmap.img_gray_down_short);
                    sort = "asc";
                } else {
                    ivSortTimeEnter.setImageResource(R.mipmap.img_gray_up_short);
                    sort = "desc";
                }
                initData();
                break;
            case R.id.qmui_sort_time_delivery:
                sorttype = "2";
                // Resets the other button's icon so that only the active sort shows a direction.
                ivSortTimeEnter.setImageResource(R.mipmap.img_gray_no_short);
                if (sort.equals("desc")) {
                    ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_down_short);
                    sort = "asc";
                } else {
                    ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_up_short);
                    sort = "desc";
                }
                initData();
                break;
            case R.id.ll_select_cancle:
                // Acts only on rows already paged in: with isSelect true it clears every loaded
                // row, otherwise it selects every loaded row.
                if (approvalPendingOrderBusinessAdapter.getData().size() > 0) {
                    if (isSelect) {
                        for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                            ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = approvalPendingOrderBusinessAdapter.getData().get(i);
                            orderListBean.setSelect(false);
                        }
                        approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                        isSelect = false;
                        ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                    } else {
                        for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                            ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = approvalPendingOrderBusinessAdapter.getData().get(i);
                            orderListBean.setSelect(true);
                        }
                        approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                        ivSelectCancle.setImageResource(R.mipmap.img_select_blue_yuan);
                        isSelect = true;
                    }
                } else {
                    UtilToast.show("暂无数据");
                }
                break;
            case R.id.iv_plsp:
                if (approvalPendingOrderBusinessAdapter.getData().size() > 0) {
                    // Builds a comma-ended list of the selected order ids; for example, ids 12 and
                    // 15 give "12,15,".
                    StringBuilder disease = new StringBuilder();
                    for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                        ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = approvalPendingOrderBusinessAdapter.getData().get(i);
                        if (orderListBean.isSelect()) {
                            disease.append(orderListBean.getOrder_id() + ",");
                        }
                    }
                    // An empty builder means no row is selected, so the popup does not open.
                    if (!TextUtils.isEmpty(disease.toString())) {
                        batchApprovalPopupView = new BatchApprovalPopupView(this, new BatchApprovalPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(int isAgree, String msg) {
                                // Drops the trailing comma, so "12,15," becomes "12,15"; the
                                // builder is read when the user confirms, not when the popup is
                                // built.
                                approveOrderOperationalPost.id_str = disease.toString().substring(0, disease.toString().length() - 1);
                                // isAgree and msg come from the popup and pass unchanged into
                                // action and reason.
                                approveOrderOperationalPost.action = isAgree;
                                approveOrderOperationalPost.reason = msg;
                                approveOrderOperationalPost.execute(true);
                                batchApprovalPopupView.dismiss();
                            }
                        });
                        new XPopup.Builder(ApprovalPendingOrderOperationalActivity.this).autoOpenSoftInput(false).asCustom(batchApprovalPopupView).show();
                    } else {
                        UtilToast.show("请选择需要操作的订单");
                    }

                } else {
                    UtilToast.show("暂无数据");

                }

                break;
        }
    }

    /**
     * Kept so the popup's own confirm callback can dismiss it; each batch tap with a selection
     * replaces it with a new popup.
     */
    private BatchApprovalPopupView batchApprovalPopupView;

    private void showSearch(View view) {
        // Built on first use and then reused, so later taps show the same popup instance.
        if (orderSearchPopupView == null) {
            orderSearchPopupView = (OrderSearchPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // Flips the arrow beside the state field while the search popup is
                            // open.
                            ivState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderSearchPopupView(ApprovalPendingOrderOperationalActivity.this));
            orderSearchPopupView.OnSelectCallBack(new OrderSearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String keywords, String name, String productName, String productSpec) {
                    ApprovalPendingOrderOperationalActivity.this.keywords = keywords;
                    ApprovalPendingOrderOperationalActivity.this.name = name;
                    ApprovalPendingOrderOperationalActivity.this.productName = productName;
                    ApprovalPendingOrderOperationalActivity.this.productSpec = productSpec;
                    initData();
                }
            });
        }
        orderSearchPopupView.show();
    }


    /**
     * Registered in initView; onRefesh reloads the list with the current filters and sort.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            initData();
        }

    }

    /**
     * Each execute sends the id_str, action and reason last set by the batch popup callback.
     */
    public ApproveOrderOperationalPost approveOrderOperationalPost = new ApproveOrderOperationalPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server's message is shown whether or not the approval succeeded.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
                // Also asks DepartmentSelectActivity's registered callback to refresh; any
                // exception from the lookup, the cast or the call is ignored, so the select-all
                // reset below still runs.
                try {
                    AppCallBack appCallBack = BaseApplication.INSTANCE.getAppCallBack(DepartmentSelectActivity.class);
                    ((DepartmentSelectActivity.CallBack) appCallBack).onRefresh();
                } catch (Exception e) {
                }
                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }
        }

        @Override
        public void onFail(String toast, int i, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
}
