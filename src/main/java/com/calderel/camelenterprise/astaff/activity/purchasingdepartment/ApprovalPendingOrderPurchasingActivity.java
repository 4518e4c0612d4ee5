/*
 * Shows the purchasing department's orders pending approval in a paged, pull-to-refresh list, with
 * search, sorting by two time fields, per-item and select-all selection, and batch approval.
 * Filter and sort choices live in fields, and initData copies them into one shared list request,
 * then runs it from page 1. Load-more reuses that request with the next page number; responses
 * either replace or append the adapter's data. Each order's selection flag lives on its bean. A
 * batch approval joins the ids of the selected orders with commas and sends them with the chosen
 * action and remark. On success it reloads the list and pokes the department selection screen's
 * callback.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

import android.annotation.SuppressLint;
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
import com.calderel.camelenterprise.conn.purchasingdepartment.ApprovalPendingOrderPurchasingPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.ApproveOrderPurchasingPost;
import com.calderel.camelenterprise.dialog.BatchApprovalPopupView;
import com.calderel.camelenterprise.dialog.OrderSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ApprovalPendingOrderPurchasingActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_state)
    TextView tvState;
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
    @BindView(R.id.ll_select_cancle)
    LinearLayout llSelectCancle;
    @BindView(R.id.iv_plsp)
    ImageView ivPlsp;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.iv_select_cancle)
    ImageView ivSelectCancle;
    /**
     * Sort direction, either "asc" or "desc", sent with every list request. The two sort buttons
     * share it, so switching buttons flips from the current value rather than starting fresh.
     */
    private String sort="asc";
    /**
     * Which time field to sort by: "1" from the enter-time button, "2" from the delivery-time
     * button. It stays null, and is sent as null, until either button is tapped.
     */
    private String sorttype;
    /**
     * The next page number from the last successful response. Zero tells onLoadMore there are no
     * more pages.
     */
    private int nextPagenumber;
    /**
     * Taken from the response's order_exist flag; it turns both pull-to-refresh and load-more on
     * or off.
     */
    private boolean isClient_exist;
    private ApprovalPendingOrderBusinessAdapter approvalPendingOrderBusinessAdapter;
    /**
     * This field and the next three are search filters set only by the search popup. They are null
     * until a search is submitted.
     */
    private String keywords;
    private String name;
    private String productName;
    private String productSpec;
    /**
     * State of the select-all icon, tracked separately from the items. Selecting every item one by
     * one does not set it. Every list load, deselecting any item and a successful approval all
     * reset it.
     */
    private boolean isSelect=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_pending_order_purchasing;
    }

    @Override
    protected void initView() {
        setTitleName("待审批订单");
        // Registers a CallBack whose onRefesh reloads the list through initData.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned to the field while being attached. Every listener and request
        // callback below reads the list through this field.
        rvView.setAdapter(approvalPendingOrderBusinessAdapter = new ApprovalPendingOrderBusinessAdapter());
        approvalPendingOrderBusinessAdapter.setHideClientInfo(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A nonzero page fetches that page. This call passes 1, whereas refreshes use the
                // single-argument execute. onSuccess replaces the list only when type is 0 and
                // appends otherwise.
                if (nextPagenumber != 0) {
                    approvalPendingOrderPurchasingPost.p = nextPagenumber;
                    approvalPendingOrderPurchasingPost.execute(1,false);
                } else {
                    // With no next page, the loading indicator is stopped and marked as having no
                    // more data, so the footer stops requesting.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the page is reset here. The filters and sort already on the request come
                // from the last initData, so a pull refresh keeps the current search and sort.
                approvalPendingOrderPurchasingPost.p = 1;
                approvalPendingOrderPurchasingPost.execute(true);
                isSelect=false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }
        });
        approvalPendingOrderBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, int position) {
                // A row tap opens the details screen for that order's title and id.
                ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean=approvalPendingOrderBusinessAdapter.getData().get(position);
                ApprovalPendingOrderDetailsPurchasingActivity.StartActivity(ApprovalPendingOrderPurchasingActivity.this,orderListBean.getTitle(),orderListBean.getOrder_id());
            }
        });
        approvalPendingOrderBusinessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(view.getId()==R.id.ll_select){
                    ApprovalPendingOrderBean.DataBean.OrderListBean  bean = approvalPendingOrderBusinessAdapter.getData().get(position);
                    bean.setSelect(!bean.isSelect());
                    // The whole list is redrawn so the flipped flag shows on its row.
                    approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                    if(!bean.isSelect()){
                        isSelect=false;
                        ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                    }
                }
            }
        });
    }

    /**
     * Lets other code trigger a list reload; an instance is registered in initView.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            initData();
        }

    }
    @Override
    protected void initData() {
        // Copies all filter and sort fields onto the shared request and restarts at page 1.
        // Search, both sort buttons, a successful approval and CallBack all reload this way.
        approvalPendingOrderPurchasingPost.keywords=keywords;
        approvalPendingOrderPurchasingPost.name=name;
        approvalPendingOrderPurchasingPost.p=1;
        approvalPendingOrderPurchasingPost.product_name=productName;
        approvalPendingOrderPurchasingPost.product_spec=productSpec;
        approvalPendingOrderPurchasingPost.sort=sort;
        approvalPendingOrderPurchasingPost.sorttype=sorttype;
        approvalPendingOrderPurchasingPost.execute(true);
    }
    private BatchApprovalPopupView batchApprovalPopupView;
    private OrderSearchPopupView orderSearchPopupView;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_plsp, R.id.ll_select_cancle, R.id.qmui_sort_time_delivery, R.id.qmui_sort_time_enter, R.id.qmui_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plsp://批量审批
                if(approvalPendingOrderBusinessAdapter.getData().size()>0){
                    // Collects each selected order id followed by a comma. For example, selected
                    // orders 12 and 15 give "12,15,".
                    StringBuilder disease= new StringBuilder();
                    for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                        ApprovalPendingOrderBean.DataBean.OrderListBean approvalPendingOrderBean=approvalPendingOrderBusinessAdapter.getData().get(i);
                        if(approvalPendingOrderBean.isSelect()){
                            disease.append(approvalPendingOrderBean.getOrder_id()+",");
                        }
                    }
                    // An empty builder means no order is selected, so the user is asked to select
                    // one.
                    if(!TextUtils.isEmpty(disease.toString())){
                        batchApprovalPopupView =new BatchApprovalPopupView(this, new BatchApprovalPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(int actions, String beizhu) {
                                // The trailing comma is cut when the user confirms, turning
                                // "12,15," into "12,15". The builder is read at confirm time, so
                                // it holds the ids selected when the button was tapped.
                                approveOrderPurchasingPost.id_str =disease.toString().substring(0, disease.toString().length() - 1);
                                approveOrderPurchasingPost.action=actions;
                                approveOrderPurchasingPost.reason=beizhu;
                                approveOrderPurchasingPost.execute(true);
                                batchApprovalPopupView.dismiss();
                            }
                        });
                        // A new popup is built on every tap, and the soft keyboard is not opened
                        // automatically.
                        new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(batchApprovalPopupView).show();
                    }else {
                        UtilToast.show("请选择需要操作的订单");
                    }
                }else{
                    UtilToast.show("暂无数据");
                }

                break;
            case R.id.ll_select_cancle://全选
                if(approvalPendingOrderBusinessAdapter.getData().size()>0){
                    // The direction depends on isSelect, not on the items. If true, every item's
                    // flag is cleared; if false, every flag is set. The icon and isSelect then
                    // follow.
                    if(isSelect){
                        for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                            ApprovalPendingOrderBean.DataBean.OrderListBean approvalPendingOrderBean=approvalPendingOrderBusinessAdapter.getData().get(i);
                            approvalPendingOrderBean.setSelect(false);
                        }
                        approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                        isSelect=false;
                        ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
                    }else{
                        for (int i = 0; i < approvalPendingOrderBusinessAdapter.getData().size(); i++) {
                            ApprovalPendingOrderBean.DataBean.OrderListBean approvalPendingOrderBean=approvalPendingOrderBusinessAdapter.getData().get(i);
                            approvalPendingOrderBean.setSelect(true);
                        }
                        approvalPendingOrderBusinessAdapter.notifyDataSetChanged();
                        ivSelectCancle.setImageResource(R.mipmap.img_select_blue_yuan);
                        isSelect=true;
                    }
                }else {
                    UtilToast.show("暂无数据");
                }
                break;
            case R.id.qmui_sort_time_delivery://时间排序
                // Each tap flips the shared direction: "asc" shows the up arrow and becomes
                // "desc", and "desc" shows the down arrow and becomes "asc". The other button's
                // arrow is reset to neutral before the list is reloaded.
                sorttype="2";
                ivSortTimeEnter.setImageResource(R.mipmap.img_gray_no_short);
                if(sort.equals("desc")){
                    ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_down_short);
                    sort="asc";
                }else{
                    ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_up_short);
                    sort="desc";
                }
                initData();
                break;
            case R.id.qmui_sort_time_enter://时间排序
                // Same toggle as the delivery button, with sorttype "1" and the two arrows
                // swapped.
                sorttype="1";
                ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_no_short);
                if(sort.equals("desc")){
                    ivSortTimeEnter.setImageResource(R.mipmap.img_gray_down_short);
                    sort="asc";
                }else{
                    ivSortTimeEnter.setImageResource(R.mipmap.img_gray_up_short);
                    sort="desc";
                }
                initData();
                break;
            case R.id.qmui_state://订单搜索
                showSearch(qmuiState);
                break;
        }
    }
    private void showSearch(View v) {
        // The search popup is built once and reused, anchored under the state box. Its arrow flips
        // on show and dismiss. Submitting stores the four filters and reloads from page 1.
        if (orderSearchPopupView==null){
            orderSearchPopupView= (OrderSearchPopupView) new XPopup.Builder(this)
                    .atView(v)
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
            orderSearchPopupView.OnSelectCallBack(new OrderSearchPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(String keywords, String name, String product_name, String product_spec) {
                            ApprovalPendingOrderPurchasingActivity.this.keywords=keywords;
                            ApprovalPendingOrderPurchasingActivity.this.name=name;
                            ApprovalPendingOrderPurchasingActivity.this.productName=product_name;
                            ApprovalPendingOrderPurchasingActivity.this.productSpec=product_spec;
                            initData();
                        }
                    });
        }
        orderSearchPopupView.show();
    }
    //待审批订单列表
    public ApprovalPendingOrderPurchasingPost approvalPendingOrderPurchasingPost = new ApprovalPendingOrderPurchasingPost(new AsyCallBack<ApprovalPendingOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, ApprovalPendingOrderBean approvalPendingOrderBean) throws Exception {
            // Only status 1 counts as success; any other status just shows the server's message.
            if (approvalPendingOrderBean.getStatus() == 1) {
                isClient_exist = approvalPendingOrderBean.getData().isOrder_exist();
                int next = approvalPendingOrderBean.getData().getNext();
                nextPagenumber = next;
                // Both gestures depend on order_exist. When it is false, even pull-to-refresh is
                // off, and the list reloads only through initData.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the whole list, while any other type appends the new page.
                if (type == 0) {
                    approvalPendingOrderBusinessAdapter.setList(approvalPendingOrderBean.getData().getOrder_list());
                } else {
                    approvalPendingOrderBusinessAdapter.addData(approvalPendingOrderBean.getData().getOrder_list());
                }
                // Selection state is reset after every successful load.
                isSelect=false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }else{
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the refresh and load-more indicators. It also sets the no-data layout as
            // the adapter's empty view, which shows whenever the list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            approvalPendingOrderBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });
    public ApproveOrderPurchasingPost approveOrderPurchasingPost = new ApproveOrderPurchasingPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server's message is shown whatever the status.
            UtilToast.show(toast);
            if(infoBean.getStatus()==1){
                // Reloads from page 1 with the current filters and sort, so approved orders can
                // drop out of the list.
                initData();
                // Asks the department selection screen's registered callback to refresh. Any
                // exception from the lookup, the cast or the call is ignored, so the approval
                // handling still finishes.
                try {
                    ((DepartmentSelectActivity.CallBack)BaseApplication.INSTANCE.getAppCallBack(DepartmentSelectActivity.class)).onRefresh();
                } catch (Exception ignored) {
                }
                isSelect=false;
                ivSelectCancle.setImageResource(R.mipmap.img_unselect_blue_yuan);
            }
        }
        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

}
