/*
 * Shows a pageable list of in-purchasing orders that can be filtered, sorted by one of two times,
 * multi-selected and sent for batch approval. initData copies the current filter and sort fields
 * into the shared inPurchasingOrderPost request and reloads page 1. The search popup, both sort
 * buttons, the CallBack and a successful approval all go through initData. Pull-to-refresh and
 * load-more reuse the same request object and change only its page, and the request's callback
 * replaces or appends adapter data depending on the type it receives. Selection lives in each
 * order bean's select flag, while isSelect and the ivSelectCancle icon track the select-all state;
 * the batch button turns the selected order ids into the approval request.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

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
import com.calderel.camelenterprise.astaff.adapter.InPurchasingOrderAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.conn.purchasingdepartment.ApproveOrderInPurchasingPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.InPurchasingOrderPost;
import com.calderel.camelenterprise.dialog.OrderSearchPopupView;
import com.calderel.camelenterprise.dialog.PurchasingBatchApprovalPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * description：采购中订单
 */
public class InPurchasingOrderActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.qmui_state)
    QMUIRoundLinearLayout qmuiState;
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
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_select_cancle)
    ImageView ivSelectCancle;
    @BindView(R.id.ll_select_cancle)
    LinearLayout llSelectCancle;
    @BindView(R.id.iv_plsp)
    ImageView ivPlsp;

    /**
     * "1" sorts by enter time and "2" by delivery time. It stays null until a sort button is
     * tapped.
     */
    private String sorttype;
    /**
     * One direction shared by both sort buttons. Each tap flips it, so switching buttons continues
     * from the other button's last direction.
     */
    private String sort = "asc";
    /**
     * Search filters set by the search popup. They are null until it is first used, and initData
     * sends them as they are.
     */
    private String keywords;
    private String name;
    private String productSpec;
    private String productName;
    /**
     * True only after the select-all control selected every row. It is cleared whenever any row is
     * deselected or the list reloads.
     */
    private boolean isSelect = false;
    /**
     * Built on the first showSearch call and reused for every later opening.
     */
    private OrderSearchPopupView orderSearchPopupView;
    private PurchasingBatchApprovalPopupView batchApprovalPopupView;

    private InPurchasingOrderAdapter inPurchasingOrderAdapter;//采购中订单适配器
    /**
     * Copied from the response's order_exist flag and used to enable or disable both pull
     * gestures.
     */
    private boolean isClient_exist;
    /**
     * The page number the server reported as next. 0 means there is no further page, and
     * onLoadMore treats it as the end.
     */
    private int nextPagenumber;

    @Override
    protected void initView() {
        setTitleName("采购中订单");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(inPurchasingOrderAdapter = new InPurchasingOrderAdapter());
        inPurchasingOrderAdapter.setHideClientInfo(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A nonzero next page is requested with type 1, which onSuccess appends. For
                // example, after page 1 returns next = 2, this loads page 2 onto the end of the
                // list.
                if (nextPagenumber != 0) {
                    inPurchasingOrderPost.p = nextPagenumber;
                    inPurchasingOrderPost.execute(1, false);
                } else {
                    // No more pages: stop the spinners and mark the footer as having no more data.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 with whatever filters initData last copied onto the
                // request. It resets the select-all icon at once instead of waiting for the
                // response.
                inPurchasingOrderPost.p = 1;
                inPurchasingOrderPost.execute(true);
                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }
        });

        inPurchasingOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row opens its detail screen with the order's title and id.
                OrderManagementBean.DataBean.OrderListBean item = (OrderManagementBean.DataBean.OrderListBean) adapter.getData().get(position);
                OrderDetailsPurchasingActivity.StartActivity(InPurchasingOrderActivity.this,item.getTitle(),item.getOrder_id());
            }
        });

        inPurchasingOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_select) {
                    OrderManagementBean.DataBean.OrderListBean item = (OrderManagementBean.DataBean.OrderListBean) adapter.getData().get(position);
                    // Toggling one row never turns select-all on, even if every row ends up
                    // selected, but deselecting any row turns it off.
                    item.setSelect(!item.isSelect());
                    inPurchasingOrderAdapter.notifyDataSetChanged();
                    if (!item.isSelect()) {
                        isSelect = false;
                        ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Boss accounts always query department "3"; everyone else uses their own stored
        // department id.
        if (BaseApplication.BasePreferences.readIsBoss()){
            inPurchasingOrderPost.depart_id = "3";
        }else {
            inPurchasingOrderPost.depart_id = BaseApplication.BasePreferences.readDepartId();
        }
        // All filter and sort fields are rewritten on every call, so a null field here also clears
        // it on the request.
        inPurchasingOrderPost.keywords = keywords;
        inPurchasingOrderPost.name = name;
        // Any filter or sort change restarts at page 1.
        inPurchasingOrderPost.p = 1;
        inPurchasingOrderPost.product_name = productName;
        inPurchasingOrderPost.product_spec = productSpec;
        inPurchasingOrderPost.sort = sort;
        inPurchasingOrderPost.sorttype = sorttype;
        inPurchasingOrderPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        // Uses the approval-pending layout, so the ids bound by this screen come from that layout.
        return R.layout.activity_approval_pending_order_purchasing;
    }

    @OnClick({R.id.qmui_state, R.id.qmui_sort_time_enter, R.id.qmui_sort_time_delivery, R.id.ll_select_cancle, R.id.iv_plsp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_state:
                showSearch(qmuiState);
                break;
            case R.id.qmui_sort_time_enter:
                // Example: from the initial "asc", the first tap sets "desc" with the up arrow,
                // and a second tap returns to "asc" with the down arrow. The other button's arrow
                // is reset to neutral.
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
                // Same toggle as enter time but with sorttype "2". Because sort is shared, tapping
                // this after one enter-time tap (sort now "desc") gives "asc".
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
                // Select-all toggles every loaded row, including rows appended by load-more. With
                // no rows it only shows a toast.
                if (inPurchasingOrderAdapter.getData().size() > 0) {
                    if (isSelect) {
                        for (int i = 0; i < inPurchasingOrderAdapter.getData().size(); i++) {
                            OrderManagementBean.DataBean.OrderListBean item = inPurchasingOrderAdapter.getData().get(i);
                            item.setSelect(false);
                        }
                        inPurchasingOrderAdapter.notifyDataSetChanged();
                        isSelect = false;
                        ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                    } else {
                        for (int i = 0; i < inPurchasingOrderAdapter.getData().size(); i++) {
                            OrderManagementBean.DataBean.OrderListBean item = inPurchasingOrderAdapter.getData().get(i);
                            item.setSelect(true);
                        }
                        inPurchasingOrderAdapter.notifyDataSetChanged();
                        ivSelectCancle.setImageResource(R.mipmap.img_select_blue_yuan);
                        isSelect = true;
                    }
                } else {
                    UtilToast.show("暂无数据");
                }
                break;
            case R.id.iv_plsp:
                if (inPurchasingOrderAdapter.getData().size() > 0) {
                    // Collects the ids of selected rows as a comma-terminated list, for example
                    // "12,15,".
                    StringBuilder disease = new StringBuilder();

                    for (int i = 0; i < inPurchasingOrderAdapter.getData().size(); i++) {
                        OrderManagementBean.DataBean.OrderListBean item = inPurchasingOrderAdapter.getData().get(i);
                        if (item.isSelect()) {
                            disease.append(item.getOrder_id() + ",");
                        }
                    }

                    // An empty builder means nothing is selected, so no popup is shown.
                    if (!TextUtils.isEmpty(disease.toString())) {
                        // A new popup is built on every tap, and its callback reads the builder
                        // captured here.
                        batchApprovalPopupView = new PurchasingBatchApprovalPopupView(this, new PurchasingBatchApprovalPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(int action, String reason) {
                                // Drops the trailing comma, turning "12,15," into "12,15". The
                                // builder is nonempty here, so length minus one is never negative.
                                approveOrderInPurchasingPost.id_str = disease.toString().substring(0, disease.toString().length() - 1);
                                approveOrderInPurchasingPost.action = action;
                                approveOrderInPurchasingPost.reason = reason;
                                // action and reason come straight from the popup. The outcome is
                                // handled by approveOrderInPurchasingPost's callback.
                                approveOrderInPurchasingPost.execute(true);
                                batchApprovalPopupView.dismiss();
                            }
                        });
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
            default:
                break;
        }
    }


    //筛选
    private void showSearch(View view) {
        // The popup and its callbacks are built only once; later taps just show it again.
        if (orderSearchPopupView == null) {
            orderSearchPopupView = (OrderSearchPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The state arrow points up while the popup is open and down after it
                            // closes.
                            ivState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderSearchPopupView(this));
            orderSearchPopupView.OnSelectCallBack(new OrderSearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String keywordText, String nameText, String productNameText, String productSpecText) {
                    // The chosen filters replace all four fields, then initData sends them and
                    // reloads page 1.
                    keywords = keywordText;
                    name = nameText;
                    productName = productNameText;
                    productSpec = productSpecText;
                    initData();
                }
            });
        }
        orderSearchPopupView.show();
    }

    /**
     * Passed to setAppCallBack in initView. Calling onRefesh reloads the list through initData
     * with the current filters.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            initData();
        }
    }

    //获取采购中订单
    public InPurchasingOrderPost inPurchasingOrderPost = new InPurchasingOrderPost(new AsyCallBack<OrderManagementBean>() {
        // The request is created as a field initializer, so it exists before initView and initData
        // use it.
        @Override
        public void onSuccess(String toast, int type, OrderManagementBean orderManagementBean) throws Exception {
            // Status 1 is success. Any other status shows the server's message and leaves the list
            // unchanged.
            if (orderManagementBean.getStatus() == 1) {
                //是否存在订单
                isClient_exist = orderManagementBean.getData().isOrder_exist();
                nextPagenumber = orderManagementBean.getData().getNext();
                //修改刷新状态
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the list and any other type appends. Load-more is the only
                // caller here that passes 1.
                if (type == 0) {
                    inPurchasingOrderAdapter.setList(orderManagementBean.getData().getOrder_list());
                } else {
                    inPurchasingOrderAdapter.addData(orderManagementBean.getData().getOrder_list());
                }
                // Any successful load clears select-all, since the rows may no longer all be
                // selected.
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
            // Stops both spinners and sets the no_data layout as the adapter's empty view.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            inPurchasingOrderAdapter.setEmptyView(R.layout.no_data);
        }
    });

    //批量审批订单
    public ApproveOrderInPurchasingPost approveOrderInPurchasingPost = new ApproveOrderInPurchasingPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server message is shown whatever the status.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                // On success the list reloads from page 1, and the department screen's callback is
                // asked to refresh too.
                initData();
                try {
                    // Any exception from the lookup, the cast or the call is caught and ignored,
                    // so the selection reset below still runs.
                    DepartmentSelectActivity.CallBack callBack = (DepartmentSelectActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(DepartmentSelectActivity.class);
                    callBack.onRefresh();
                }catch(Exception e){}

                isSelect = false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            // Failure only shows the message; row selections stay as they were, so the same orders
            // can be sent again.
            UtilToast.show(toast);
        }
    });
}
