/*
 * Shows the product department's list of orders awaiting approval, with paging, filtering,
 * sorting, and selection for batch approve or reject. The filter and sort fields are copied into
 * the shared list request by initData, which always asks for page 1. Its callback replaces or
 * appends rows and records the next page number, which load-more then reads. Selection lives in
 * each row bean's flag, with isSelect mirroring the select-all icon. The batch button sends the
 * selected order ids through the approve request. On success that request reloads the list and
 * tries to refresh the department screen.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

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
import com.calderel.camelenterprise.conn.productdepartment.ApprovalPendingOrderProductPost;
import com.calderel.camelenterprise.conn.productdepartment.ApproveOrderProductPost;
import com.calderel.camelenterprise.dialog.BatchApprovalPopupView;
import com.calderel.camelenterprise.dialog.OrderSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ApprovalPendingOrderProductActivity extends BaseActivity {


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
     * Sort direction sent to the server. It starts as "asc" and is flipped by either sort header,
     * so both headers share one direction.
     */
    private String sort = "asc";
    private String keywords;
    private String name;
    private String productName;
    private String productSpec;
    /**
     * Sort column: "1" for the enter-time header, "2" for the delivery-time header. It stays null
     * until a header is tapped.
     */
    private String sorttype;
    private ApprovalPendingOrderBusinessAdapter approvalPendingOrderBusinessAdapter;
    private OrderSearchPopupView orderSearchPopupView;
    /**
     * Last order_exist flag from the server. It switches both pull-to-refresh and load-more on or
     * off.
     */
    private boolean isClient_exist;
    private BatchApprovalPopupView batchApprovalPopupView;
    /**
     * True only while the select-all icon shows the selected state. Every path that reloads data
     * or deselects a row resets it to false.
     */
    private boolean isSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_pending_order_purchasing;
    }


    @Override
    protected void initView() {
        setTitleName("待审批订单");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(approvalPendingOrderBusinessAdapter = new ApprovalPendingOrderBusinessAdapter());
        // Hides the client information in each row of the shared order adapter.
        approvalPendingOrderBusinessAdapter.setHideClientInfo(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A next page of 0 means the server reported no further page. In that case the
                // spinner is stopped and marked as having no more data instead of sending a
                // request.
                if (nextPagenumber != 0) {
                    approvalPendingOrderProductPost.p = nextPagenumber;
                    // Reuses the filters last set by initData and changes only the page. Passing 1
                    // makes onSuccess append rows rather than replace them.
                    approvalPendingOrderProductPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current filters. It also clears the
                // select-all state, because the list will be replaced.
                approvalPendingOrderProductPost.p = 1;
                approvalPendingOrderProductPost.execute(true);
                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }
        });
        approvalPendingOrderBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = (ApprovalPendingOrderBean.DataBean.OrderListBean) adapter.getData().get(position);
                // Opens the detail screen with the row's title, order id and series.
                ApprovalPendingOrderDetailsProductActivity.StartActivity(ApprovalPendingOrderProductActivity.this, orderListBean.getTitle(), orderListBean.getOrder_id(), orderListBean.getSeries());
            }
        });
        approvalPendingOrderBusinessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ll_select) {
                    ApprovalPendingOrderBean.DataBean.OrderListBean dataBean = (ApprovalPendingOrderBean.DataBean.OrderListBean) adapter.getData().get(position);
                    // Toggles the tapped row's selection flag; the adapter redraws to show it.
                    // Deselecting any row also clears the select-all icon. Selecting rows one by
                    // one never sets it, so isSelect stays false until the header control is used.
                    dataBean.setSelect(!dataBean.isSelect());
                    approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                    if (!dataBean.isSelect()) {
                        isSelect = false;
                        ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                    }
                }
            }
        });
    }

    /**
     * Page number the server returned for the next load-more call. 0 stops paging.
     */
    private int nextPagenumber;

    @Override
    protected void initData() {
        approvalPendingOrderProductPost.keywords = keywords;
        approvalPendingOrderProductPost.name = name;
        approvalPendingOrderProductPost.p = 1;
        approvalPendingOrderProductPost.product_name = productName;
        approvalPendingOrderProductPost.product_spec = productSpec;
        approvalPendingOrderProductPost.sort = sort;
        approvalPendingOrderProductPost.sorttype = sorttype;
        approvalPendingOrderProductPost.execute(true);
    }

    /**
     * Built by a field initializer, so it exists before initView installs listeners that read and
     * execute it. The same instance carries the filters between a first load and later load-more
     * calls.
     */
    public ApprovalPendingOrderProductPost approvalPendingOrderProductPost = new ApprovalPendingOrderProductPost(new AsyCallBack<ApprovalPendingOrderBean>() {

        @Override
        public void onSuccess(String toast, int type, ApprovalPendingOrderBean approvalPendingOrderBean) throws Exception {
            // Status 1 is treated as success. Any other status only shows the server's message and
            // leaves the list unchanged.
            if (approvalPendingOrderBean.getStatus() == 1) {
                isClient_exist = approvalPendingOrderBean.getData().isOrder_exist();
                nextPagenumber = approvalPendingOrderBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the whole list. Any other type, such as the 1 used by load-more,
                // appends the new page.
                if (type == 0) {
                    approvalPendingOrderBusinessAdapter.setList(approvalPendingOrderBean.getData().getOrder_list());
                } else {
                    approvalPendingOrderBusinessAdapter.addData(approvalPendingOrderBean.getData().getOrder_list());
                }
                // New or replaced rows arrive unselected, so the select-all icon is reset to
                // match.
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
        public void onEnd(String json, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            approvalPendingOrderBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Sends a batch approval built by the iv_plsp click. Its id_str, action and reason are set
     * right before each execute.
     */
    public ApproveOrderProductPost approveOrderProductPost = new ApproveOrderProductPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                //刷新数据
                initData();
                //刷新部门页面
                try {
                    // Looks up the callback registered for DepartmentSelectActivity and asks it to
                    // refresh. The empty catch keeps a missing or mismatched callback from
                    // stopping the rest of this handler.
                    DepartmentSelectActivity.CallBack mCallBack = (DepartmentSelectActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(DepartmentSelectActivity.class);
                    mCallBack.onRefresh();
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


    /**
     * Registered in initView through setAppCallBack, so other screens can ask this list to reload
     * through onRefesh.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            initData();
        }
    }

    @OnClick({R.id.qmui_state, R.id.qmui_sort_time_enter, R.id.qmui_sort_time_delivery, R.id.ll_select_cancle, R.id.iv_plsp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_state:
                showSearch(qmuiState);
                break;
            case R.id.qmui_sort_time_enter:
                // Both headers flip the shared sort field. With sort at "asc", the first tap shows
                // the up arrow and sends "desc"; the next tap shows the down arrow and sends
                // "asc". The other header's arrow is reset to the neutral icon.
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
                // Same toggle as the enter-time header, applied to sort column "2". Because sort
                // is shared, after enter-time is set to "desc" a tap here shows the down arrow and
                // sends "asc".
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
            case R.id.ll_select_cancle:
                // Select-all toggle: when isSelect is true every row is cleared, otherwise every
                // row is marked. An empty list only shows a "no data" toast.
                if (approvalPendingOrderBusinessAdapter.getData().size() > 0) {
                    if (isSelect) {
                        for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                            ApprovalPendingOrderBean.DataBean.OrderListBean dataBean = approvalPendingOrderBusinessAdapter.getData().get(i);
                            dataBean.setSelect(false);
                        }
                        approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                        isSelect = false;
                        ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                    } else {
                        for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                            ApprovalPendingOrderBean.DataBean.OrderListBean dataBean = approvalPendingOrderBusinessAdapter.getData().get(i);
                            dataBean.setSelect(true);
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
                    // Joins the ids of selected rows, each followed by a comma. For example, rows
                    // 12 and 15 give "12,15,". The builder is read when the dialog's choice
                    // arrives, so it holds the ids selected when the button was pressed.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                        ApprovalPendingOrderBean.DataBean.OrderListBean dataBean = approvalPendingOrderBusinessAdapter.getData().get(i);
                        if (dataBean.isSelect()) {
                            stringBuilder.append(dataBean.getOrder_id() + ",");
                        }
                    }
                    // An empty builder means no row was selected, so the user is prompted instead
                    // of opening the dialog.
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        batchApprovalPopupView = new BatchApprovalPopupView(this, new BatchApprovalPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(int type, String leaveword) {
                                //选中的订单id，去掉末尾的逗号
                                approveOrderProductPost.id_str = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                                // The dialog passes the chosen action type and the entered message
                                // straight into the request. The popup is then dismissed while the
                                // request runs.
                                approveOrderProductPost.action = type;
                                approveOrderProductPost.reason = leaveword;
                                approveOrderProductPost.execute(true);
                                batchApprovalPopupView.dismiss();
                            }
                        });
                        // The soft keyboard is not opened automatically when the batch dialog
                        // appears.
                        new XPopup.Builder(this)
                                .autoOpenSoftInput(false)
                                .asCustom(batchApprovalPopupView)
                                .show();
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
     * Creates the search popup once, anchored 8 pixels below the given view, and reuses it
     * afterwards. Its show and dismiss callbacks flip the arrow icon. A search stores the four
     * filter values and reloads from page 1, while sort settings are kept.
     */
    private void showSearch(View view) {
        if (orderSearchPopupView == null) {
            (orderSearchPopupView = (OrderSearchPopupView) new XPopup.Builder(this)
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
                    .asCustom(new OrderSearchPopupView(this)))
                    .OnSelectCallBack(new OrderSearchPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(String keywords, String name, String productName, String productSpe) {
                            ApprovalPendingOrderProductActivity.this.keywords = keywords;
                            ApprovalPendingOrderProductActivity.this.name = name;
                            ApprovalPendingOrderProductActivity.this.productName = productName;
                            ApprovalPendingOrderProductActivity.this.productSpec = productSpe;
                            initData();
                        }
                    });
        }
        orderSearchPopupView.show();
    }
}
