/*
 * Lists the orders waiting for approval in pages, and lets the user sort them by entry or delivery
 * time, filter them through a popup, check rows one by one or all at once, and approve the checked
 * rows as a batch. Every list load goes through the shared approvalPendingOrderAccountingPost
 * object. initData sets its filter, sort and page fields, and its callback either replaces or
 * appends the adapter's rows. The first page comes from initData, later pages come from load-more
 * using the next page number the server returned, and a successful batch approval reloads from
 * page 1. The isSelect flag mirrors the select-all icon and is cleared after every successful
 * load.
 */
package com.calderel.camelenterprise.astaff.activity.accountingdepartment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calderel.camelenterprise.conn.accountingdepartment.ApprovalPendingOrderAccountingPost;
import com.calderel.camelenterprise.conn.accountingdepartment.ApproveOrderAccountingPost;
import com.calderel.camelenterprise.dialog.BatchApprovalPopupView;
import com.calderel.camelenterprise.dialog.OrderSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 财务待审批订单
 */
public class ApprovalPendingOrderAccountingActivity extends BaseActivity {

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

    /**
     * Page number the server says comes next; 0 means there is no further page, so load-more just
     * closes with no more data.
     */
    private int nextPagenumber;
    /**
     * These four filter values come from the search popup and are copied into the request by
     * initData; they stay set until the popup changes them again.
     */
    private String keywords;
    private String name;
    private String productName;
    private String productSpec;
    /**
     * Sort direction sent with the request. Both sort headers toggle this one shared value, so
     * switching headers continues from the current direction instead of starting over.
     */
    private String sort = "asc";
    /**
     * Stays null until a sort header is tapped, so the early loads go out without a sort type.
     */
    private String sorttype;//1录入时间，2交货时间
    private OrderSearchPopupView orderSearchPopupView;
    private ApprovalPendingOrderBusinessAdapter approvalPendingOrderBusinessAdapter;
    /**
     * True only while the select-all icon shows as selected. Only the select-all button sets it;
     * unchecking any row, any successful load and any successful approval clear it.
     */
    private boolean isSelect = false;
    /**
     * Whether the server reported any orders; after each successful load it switches both
     * pull-to-refresh and load-more on or off.
     */
    private boolean isClient_exist;

    @Override
    protected void initView() {
        setTitleName("待审批订单");
        // Hands CallBack to the base activity so another screen can fetch it later and trigger a
        // reload through initData.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(approvalPendingOrderBusinessAdapter = new ApprovalPendingOrderBusinessAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the stored next page number and passes 1 to execute, so
                // onSuccess appends the page; 0 means the last page was already reached.
                if (nextPagenumber != 0) {
                    approvalPendingOrderAccountingPost.p = nextPagenumber;
                    approvalPendingOrderAccountingPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    // With no further page, both indicators are stopped and the footer is marked
                    // as having no more data.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the select-all state and asks for page 1 again, using the
                // filters and sort already on the request object.
                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                approvalPendingOrderAccountingPost.p = 1;
                approvalPendingOrderAccountingPost.execute(true);
            }
        });

        approvalPendingOrderBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen for the tapped order, passing its title and order id.
                ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = (ApprovalPendingOrderBean.DataBean.OrderListBean) adapter.getData().get(position);
                ApprovalPendingOrderDetailsAccountingActivity.StartActivity(ApprovalPendingOrderAccountingActivity.this,orderListBean.getTitle(), orderListBean.getOrder_id());
            }
        });

        approvalPendingOrderBusinessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    // Toggles the tapped row's checkbox and redraws the list. Unchecking a row
                    // also clears select-all, but checking the last unchecked row does not turn it
                    // on.
                    case R.id.ll_select:
                        ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = (ApprovalPendingOrderBean.DataBean.OrderListBean) adapter.getData().get(position);
                        orderListBean.setSelect(!orderListBean.isSelect());
                        approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                        if (!orderListBean.isSelect()) {
                            isSelect = false;
                            ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Copies the current filters and sort into the shared request and restarts at page 1. This
        // runs for the first load, filter changes, sort changes, an outside reload request and
        // after a successful approval.
        approvalPendingOrderAccountingPost.keywords = keywords;
        approvalPendingOrderAccountingPost.name = name;
        approvalPendingOrderAccountingPost.p = 1;
        approvalPendingOrderAccountingPost.product_name = productName;
        approvalPendingOrderAccountingPost.product_spec = productSpec;
        approvalPendingOrderAccountingPost.sort = sort;
        approvalPendingOrderAccountingPost.sorttype = sorttype;
        approvalPendingOrderAccountingPost.execute(true);
    }

    //待审批订单列表
    public ApprovalPendingOrderAccountingPost approvalPendingOrderAccountingPost = new ApprovalPendingOrderAccountingPost(new AsyCallBack<ApprovalPendingOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, ApprovalPendingOrderBean approvalPendingOrderBean) throws Exception {
            // Status 1 means success; any other status only shows the server's message.
            if (approvalPendingOrderBean.getStatus() == 1) {
                isClient_exist = approvalPendingOrderBean.getData().isOrder_exist();
                nextPagenumber = approvalPendingOrderBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces all rows; any other type, such as the 1 that load-more passes,
                // appends the returned page to the existing rows.
                if (type == 0) {
                    approvalPendingOrderBusinessAdapter.setList(approvalPendingOrderBean.getData().getOrder_list());
                } else {
                    approvalPendingOrderBusinessAdapter.addData(approvalPendingOrderBean.getData().getOrder_list());
                }
                // Select-all is reset after every successful load, including appended pages, so
                // the newly added rows are never counted as selected.
                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure. It stops both refresh indicators and sets the
            // no-data layout, which the adapter shows only while it has no rows.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            approvalPendingOrderBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    //批量审批
    public ApproveOrderAccountingPost approveOrderAccountingPost = new ApproveOrderAccountingPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            // The message is shown in every case. On status 1 the list also reloads from page 1,
            // the department selection screen's callback is asked to refresh, and select-all is
            // cleared.
            if (infoBean.getStatus() == 1) {
                initData();

                // If that callback is not registered or has another type, the exception is
                // swallowed so that select-all is still reset below.
                try {
                    DepartmentSelectActivity.CallBack callBack = (DepartmentSelectActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(DepartmentSelectActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                }

                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @OnClick({R.id.iv_plsp, R.id.qmui_sort_time_enter, R.id.qmui_sort_time_delivery,R.id.qmui_state, R.id.ll_select_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plsp:
                // Batch approval collects the ids of checked rows as "id," pieces; for example,
                // checked orders 12 and 15 give "12,15,".
                if (approvalPendingOrderBusinessAdapter.getData().size() > 0) {
                    StringBuilder orderIds = new StringBuilder();
                    for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                        ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = approvalPendingOrderBusinessAdapter.getData().get(i);
                        if (orderListBean.isSelect()) {
                            orderIds.append(orderListBean.getOrder_id() + ",");
                        }
                    }
                    // If at least one id was found, a new dialog is built on each tap. Its confirm
                    // callback sends the chosen action type and reason for those ids.
                    if (!TextUtils.isEmpty(orderIds.toString())) {
                        batchApprovalPopupView = new BatchApprovalPopupView(this, new BatchApprovalPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(int type, String reason) {
                                // Cuts off the trailing comma, so "12,15," becomes "12,15".
                                approveOrderAccountingPost.id_str = orderIds.toString().substring(0, orderIds.toString().length() - 1);
                                approveOrderAccountingPost.action = type;
                                approveOrderAccountingPost.reason = reason;
                                approveOrderAccountingPost.execute(true);

                                // The dialog is closed as soon as the request starts, not when the
                                // reply arrives.
                                batchApprovalPopupView.dismiss();
                            }
                        });

                        new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(batchApprovalPopupView).show();
                    } else {
                        UtilToast.show("请选择需要操作的订单");
                    }
                } else {
                    UtilToast.show("暂无数据");
                }
                break;
            case R.id.qmui_sort_time_enter:
                // Entry-time sort sets type "1", resets the delivery icon and flips the shared
                // direction. Starting from "asc", the first tap sends "desc" with the up icon, and
                // the next tap sends "asc" with the down icon.
                sorttype = "1";
                ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_no_short);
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
                // Delivery-time sort does the same toggle with type "2". Because the direction is
                // shared, tapping here after one entry-time tap sends "asc".
                sorttype = "2";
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
            case R.id.qmui_state:
                showSearch(qmuiState);
                break;
            case R.id.ll_select_cancle:
                if (approvalPendingOrderBusinessAdapter.getData().size() > 0) {
                    // The select-all button unchecks every row if select-all is on. Otherwise it
                    // checks every loaded row, including rows added by load-more, and turns
                    // select-all on.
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
        }
    }

    /**
     * The current batch approval dialog. It is replaced on each batch tap so that the confirm
     * callback can dismiss it.
     */
    private BatchApprovalPopupView batchApprovalPopupView;

    //筛选
    private void showSearch(View view) {
        // The filter popup is built once, anchored under the state chip, and reused afterward. Its
        // show and dismiss callbacks flip the arrow icon.
        if (orderSearchPopupView == null) {
            orderSearchPopupView = (OrderSearchPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderSearchPopupView(this));
            // Choosing a filter overwrites all four filter fields, including any left empty, and
            // reloads from page 1.
            orderSearchPopupView.OnSelectCallBack(new OrderSearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String keywords, String name, String productName, String productSpec) {
                    ApprovalPendingOrderAccountingActivity.this.keywords = keywords;
                    ApprovalPendingOrderAccountingActivity.this.name = name;
                    ApprovalPendingOrderAccountingActivity.this.productName = productName;
                    ApprovalPendingOrderAccountingActivity.this.productSpec = productSpec;

                    initData();
                }
            });
        }
        orderSearchPopupView.show();
    }

    /**
     * Reload hook handed to the base activity in initView; onRefesh reruns initData with the
     * current filters and sort.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_pending_order_operational;
    }
}
