/*
 * Loads the accounting order list. The status passed in the intent first fetches the available
 * order states, and a successful reply sets ordertype and triggers the first order load. After
 * that, state, search and sort changes from OrderSelectView, pull-to-refresh and load-more all go
 * through execute. The filter values live in fields and are copied onto whichever of the two
 * request objects runs. Both requests end in setData, which fills the adapter and decides whether
 * the pull gestures stay on.
 */
package com.calderel.camelenterprise.astaff.activity.accountingdepartment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.OrderManagementAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.OrderStateListPost;
import com.calderel.camelenterprise.conn.accountingdepartment.OrderCompleteAccountingPost;
import com.calderel.camelenterprise.conn.accountingdepartment.OrderManagementAccountingPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the OrderSelectView callback, so state, search and sort changes each reload from
 * page one.
 */
public class OrderManagementAccountingActivity extends BaseActivity implements OrderSelectView.OnSelectCallBack {
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.order_view)
    OrderSelectView orderView;

    /**
     * Null until the state list reply or onState sets it; execute does nothing while it is null.
     */
    private String ordertype;
    private String keywords; // 搜索
    private String sort; //排序
    /**
     * Taken from the server's "next" value after each response; 0 means there is no further page.
     */
    private int nextPagenumber; // 下一页
    /**
     * Copied from order_exist and used to switch both pull gestures on or off.
     */
    private boolean isClient_exist;
    private OrderManagementAdapter orderManagementBusinessAdapter;
    private String name;
    private String product_name;

    /**
     * Replaced on each successful state-list reply before being handed to orderView.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        setTitleName("订单管理");
        setAppCallBack(new CallBack());
        orderView.OnSelectCallBack(this);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(orderManagementBusinessAdapter = new OrderManagementAdapter());
        orderManagementBusinessAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        orderManagementBusinessAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after a response with next = 3, a pull-up requests page 3; after
                // next = 0, the footer closes and is marked as having no more data, so no request
                // is sent.
                if (nextPagenumber != 0) {

                    execute(true);
                } else {

                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                execute(false);
            }
        });


        orderManagementBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because setData fills the adapter only with OrderListBean items.
                OrderManagementBean.DataBean.OrderListBean orderListBean = (OrderManagementBean.DataBean.OrderListBean) adapter.getData().get(position);
                OrderDetailsAccountingActivity.StartActivity(OrderManagementAccountingActivity.this, orderListBean.getTitle(), orderListBean.getOrder_id());
            }
        });
    }

    @Override
    protected void initData() {
        // The same status extra preselects the selector and filters the state-list request.
        orderView.setState(getIntent().getStringExtra("status"));
        orderStateListPost.status = getIntent().getStringExtra("status");
        // Orders are not requested here; the first order load waits for this request's success
        // callback, which supplies ordertype.
        orderStateListPost.execute();
    }

    /**
     * Puts the status extra that initData reads back.
     */
    public static void StartActivity(Context context, String status) {
        context.startActivity(new Intent(context, OrderManagementAccountingActivity.class)
                .putExtra("status", status)
        );
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_management_operational;
    }


    /**
     * Registered through setAppCallBack in initView; onRefesh reloads from page one.
     */
    public class CallBack implements AppCallBack {


        public void onRefesh() {
            execute(false);
        }
    }

    public OrderStateListPost orderStateListPost = new OrderStateListPost(new AsyCallBack<OrderStateListPost.Info>() {
        @Override
        public void onSuccess(String msg, int page, OrderStateListPost.Info info) throws Exception {
            // Status 1 marks success. Any other value only shows the message, so ordertype keeps
            // its old value and no order list is requested.
            if (info.status == 1) {
                list.clear();
                list.addAll(info.list);
                orderView.setList(list);

                ordertype = info.orderType;
                // This is the first order load for the screen, using the order type the server
                // just returned.
                execute(false);
            } else {
                UtilToast.show(msg);
            }

        }

        @Override
        public void onFail(String msg, int page, Object data) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int page) throws Exception {

        }
    });


    /**
     * Does nothing until ordertype is set, since switching on a null String throws
     * NullPointerException. It is set from the state list or by onState. Finished orders use their
     * own request; every other type sends ordertype to the general one.
     */
    private void execute(boolean isLoadMore) {
        if (ordertype == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Only "finish" uses the completed-orders request. Any other value goes to the general
        // request, which also receives ordertype.
        switch (ordertype) {
            case "finish":  //已完成
                orderCompleteAccountingPost.keywords = keywords;
                orderCompleteAccountingPost.sort = sort;
                orderCompleteAccountingPost.name = name;
                orderCompleteAccountingPost.product_name = product_name;
                if (isLoadMore) {
                    // Load-more asks for the page saved from the previous response.
                    orderCompleteAccountingPost.p = nextPagenumber;
                    orderCompleteAccountingPost.execute(1, false);
                } else {
                    // A refresh or a filter change restarts at page 1 so that new filters never
                    // continue an old page sequence.
                    orderCompleteAccountingPost.p = 1;
                    orderCompleteAccountingPost.execute(true);
                }
                break;
            default:
                orderManagementAccountingPost.ordertype = ordertype;
                orderManagementAccountingPost.keywords = keywords;
                orderManagementAccountingPost.sort = sort;
                orderManagementAccountingPost.name = name;
                orderManagementAccountingPost.product_name = product_name;
                if (isLoadMore) {
                    orderManagementAccountingPost.p = nextPagenumber;
                    orderManagementAccountingPost.execute(1, false);
                } else {
                    orderManagementAccountingPost.p = 1;
                    orderManagementAccountingPost.execute(true);
                }
                break;
        }


    }

    @Override
    public void onState(String state) {
        // The new state reloads from page one; keywords, name, product_name and sort keep their
        // current values.
        ordertype = state;
        execute(false);
    }

    @Override
    public void onSearch(String keywords, String name, String product_name) {
        // These search values stay in effect through later sort and state changes until the next
        // search replaces them.
        this.keywords = keywords;
        this.name = name;
        this.product_name = product_name;
        execute(false);
    }


    @Override
    public void onShort(String sort) {
        // The sort value is kept and sent with every later request, including load-more pages.
        this.sort = sort;
        execute(false);
    }

    public OrderManagementAccountingPost orderManagementAccountingPost = new OrderManagementAccountingPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String msg, int page, OrderManagementBean orderManagementBean) throws Exception {

            // Status 1 passes the data on to setData; otherwise only the message is shown, and the
            // list is left unchanged.
            if (orderManagementBean.getStatus() == 1) {

                setData(orderManagementBean, page);
            } else {
                UtilToast.show(msg);
            }

        }

        @Override
        public void onFail(String msg, int page, Object data) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int page) throws Exception {
            // Closes both indicators so neither spinner stays open, and sets no_data as the
            // adapter's empty view.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * The completed-orders request has the same callbacks as the general one and also ends in
     * setData.
     */
    public OrderCompleteAccountingPost orderCompleteAccountingPost = new OrderCompleteAccountingPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String msg, int page, OrderManagementBean orderManagementBean) throws Exception {

            if (orderManagementBean.getStatus() == 1) {

                setData(orderManagementBean, page);
            } else {
                UtilToast.show(msg);
            }

        }

        @Override
        public void onFail(String msg, int page, Object data) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int page) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private void setData(OrderManagementBean orderManagementBean, int p) {
        // When the server reports no orders, load-more and pull-to-refresh are both disabled until
        // a later response enables them.
        isClient_exist = orderManagementBean.getData().isOrder_exist();
        nextPagenumber = orderManagementBean.getData().getNext();

        refreshLayout.setEnableLoadMore(isClient_exist);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(isClient_exist);//是否启用下拉刷新功能
        // Page 0 replaces the adapter's items, and any other page appends them.
        if (p == 0) {
            orderManagementBusinessAdapter.setList(orderManagementBean.getData().getOrder_list());
        } else {
            orderManagementBusinessAdapter.addData(orderManagementBean.getData().getOrder_list());
        }
    }


}
