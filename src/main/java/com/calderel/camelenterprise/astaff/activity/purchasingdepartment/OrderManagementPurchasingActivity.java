/*
 * Shows a purchasing department's order list with pull-to-refresh, paging and filters supplied by
 * an OrderSelectView. initData sets the view's state from the "status" intent extra and fetches
 * the order-state list, whose success fills the view, sets ordertype and loads the first page.
 * Filter, search, sort and refresh callbacks then update shared fields and call execute, which
 * copies them into one of three request objects chosen by ordertype. All three requests feed
 * setData, which replaces or appends adapter data and decides whether paging and refreshing stay
 * enabled; tapping an order opens OrderDetailsPurchasingActivity with its title and id.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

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
import com.calderel.camelenterprise.conn.purchasingdepartment.OrderCompletePurchasingPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.OrderManagementPurchasingPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.OrderNoPassPurchasingPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购部门 的订单管理
 */
public class OrderManagementPurchasingActivity extends BaseActivity implements OrderSelectView.OnSelectCallBack {
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.order_view)
    OrderSelectView orderView;
    /**
     * State options from the last successful state-list response; cleared and refilled in place,
     * then handed to orderView.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private OrderManagementAdapter orderManagementBusinessAdapter;
    private String product_name;
    private String sort;
    private String keywords;
    private String ordertype;
    /**
     * Next page number reported by the server; 0 means there is no further page, which onLoadMore
     * checks before requesting.
     */
    private int nextPagenumber;
    /**
     * Server's order_exist flag from the last response; it switches both load-more and refresh on
     * or off.
     */
    private boolean isClient_exist;
    private String name;

    @Override
    protected void initView() {
        setTitleName("订单管理");
        // The registered CallBack's onRefesh reloads the first page with whatever filters are
        // currently set.
        setAppCallBack(new CallBack());
        orderView.OnSelectCallBack(this);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(orderManagementBusinessAdapter = new OrderManagementAdapter());
        orderManagementBusinessAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        orderManagementBusinessAdapter.setAnimationFirstOnly(false);
        // Client details are hidden in each row of this department's list.
        orderManagementBusinessAdapter.setHideClientInfo(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With a next page known, load-more appends; otherwise the indicators are stopped
                // and the footer is put in its no-more-data state so no request is made.
                if (nextPagenumber != 0) {
                    execute(true);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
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
                // Items are cast to OrderListBean, which holds because setData fills the adapter
                // only from getOrder_list.
                OrderManagementBean.DataBean.OrderListBean orderListBean = (OrderManagementBean.DataBean.OrderListBean) adapter.getData().get(position);
                OrderDetailsPurchasingActivity.StartActivity(OrderManagementPurchasingActivity.this,orderListBean.getTitle(), orderListBean.getOrder_id());
            }
        });
    }

    @Override
    protected void initData() {

        // The same status extra seeds the view's selected state and the state-list request;
        // ordertype stays null until that request succeeds, so any earlier execute call does
        // nothing.
        orderView.setState(getIntent().getStringExtra("status"));

        orderStateListPost.status = getIntent().getStringExtra("status");
        orderStateListPost.execute();
    }

    /**
     * Launches this screen; status is read back from the extra in initData.
     */
    public static void StartActivity(Context context, String status) {
        context.startActivity(new Intent(context, OrderManagementPurchasingActivity.class).putExtra("status", status));
    }


    /**
     * Copies the paging flags before touching the list. When order_exist is false both refresh and
     * load-more are disabled, so the user cannot pull again until a filter, sort or app refresh
     * calls execute.
     */
    private void setData(OrderManagementBean bean, int page) {
        isClient_exist = bean.getData().isOrder_exist();
        nextPagenumber = bean.getData().getNext();
        refreshLayout.setEnableLoadMore(isClient_exist);
        refreshLayout.setEnableRefresh(isClient_exist);
        // page is the value the request callback reports as i: 0 replaces the adapter list,
        // anything else appends to it.
        if (page == 0)
            orderManagementBusinessAdapter.setList(bean.getData().getOrder_list());
        else
            orderManagementBusinessAdapter.addData(bean.getData().getOrder_list());
    }

    /**
     * ordertype picks the endpoint: "nopass" and "finish" have their own requests, and every other
     * value goes to the general one with ordertype attached. Until the state list or onState sets
     * it, nothing is requested and the refresh indicators are stopped.
     */
    private void execute(boolean isadd) {
        if (ordertype == null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }

        // Each branch copies the shared filter fields into its own request; a fresh load restarts
        // at page 1 and a load-more asks for nextPagenumber, as reported by the previous response.
        switch (ordertype) {
            case "nopass":
                orderNoPassPurchasingPost.keywords = keywords;
                orderNoPassPurchasingPost.sort = sort;
                orderNoPassPurchasingPost.name = name;
                orderNoPassPurchasingPost.product_name = product_name;
                if (isadd) {
                    orderNoPassPurchasingPost.p = nextPagenumber;
                    orderNoPassPurchasingPost.execute(1, false);
                } else {
                    orderNoPassPurchasingPost.p = 1;
                    orderNoPassPurchasingPost.execute(true);
                }
                break;

            case "finish":
                orderCompletePurchasingPost.keywords = keywords;
                orderCompletePurchasingPost.sort = sort;
                orderCompletePurchasingPost.name = name;
                orderCompletePurchasingPost.product_name = product_name;
                if (isadd) {
                    orderCompletePurchasingPost.p = nextPagenumber;
                    orderCompletePurchasingPost.execute(1, false);
                } else {
                    orderCompletePurchasingPost.p = 1;
                    orderCompletePurchasingPost.execute(true);
                }
                break;

            default: {
                // Only the general request is given ordertype; nopass and finish are served by
                // their own request objects.
                orderManagementPurchasingPost.ordertype = ordertype;
                orderManagementPurchasingPost.keywords = keywords;
                orderManagementPurchasingPost.sort = sort;
                orderManagementPurchasingPost.name = name;
                orderManagementPurchasingPost.product_name = product_name;
                if (isadd) {
                    orderManagementPurchasingPost.p = nextPagenumber;
                    orderManagementPurchasingPost.execute(1, false);
                } else {
                    orderManagementPurchasingPost.p = 1;
                    orderManagementPurchasingPost.execute(true);
                }
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_management_purchasing;
    }

    @Override
    public void onState(String id) {
        // Changing the state filter reloads from the first page; keywords, name, product_name and
        // sort carry over unchanged.
        this.ordertype = id;
        execute(false);
    }

    @Override
    public void onSearch(String keywords, String name, String product_name) {
        // All three search fields are replaced together, so a field the view passes as null clears
        // that filter.
        this.keywords = keywords;
        this.name = name;
        this.product_name = product_name;
        execute(false);
    }

    @Override
    public void onShort(String sort) {
        // A new sort order also reloads from page 1 rather than re-sorting the loaded rows.
        this.sort = sort;
        execute(false);
    }

    /**
     * Hooked up in initView; the app's refresh signal reloads the first page.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            execute(false);
        }
    }

    /**
     * Status 1 passes the response to setData with the callback's i as page; any other status only
     * shows the message. onEnd stops both indicators and sets the no_data layout, which the
     * adapter displays only while its list is empty.
     */
    public OrderManagementPurchasingPost orderManagementPurchasingPost = new OrderManagementPurchasingPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String s, int i, OrderManagementBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                setData(bean, i+0);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * A successful response refreshes orderView's options and adopts the server-chosen ordertype,
     * which triggers the first list load; on failure ordertype stays null and nothing loads until
     * onState sets it.
     */
    public OrderStateListPost orderStateListPost = new OrderStateListPost(new AsyCallBack<OrderStateListPost.Info>() {
        @Override
        public void onSuccess(String s, int i, OrderStateListPost.Info info) throws Exception {
            if (info.status == 1) {
                list.clear();
                list.addAll(info.list);
                orderView.setList(list);
                ordertype = info.orderType;
                execute(false);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        // No indicator is stopped here; the list load this request triggers ends through its own
        // onEnd.
        @Override
        public void onEnd(String s, int i) throws Exception {

        }
    });

    /**
     * Handled exactly like the general list request; only the endpoint differs.
     */
    public OrderNoPassPurchasingPost orderNoPassPurchasingPost = new OrderNoPassPurchasingPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String s, int i, OrderManagementBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                setData(bean, i + 0);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Same handling again for finished orders.
     */
    public OrderCompletePurchasingPost orderCompletePurchasingPost = new OrderCompletePurchasingPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String s, int i, OrderManagementBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                setData(bean, i + 0);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

}
