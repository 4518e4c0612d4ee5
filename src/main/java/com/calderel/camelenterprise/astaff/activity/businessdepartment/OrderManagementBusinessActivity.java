/*
 * Lists the business department's orders for one order state, with pull-to-refresh and paged
 * load-more. initData sends the "status" extra to a state-list request, and that request's
 * response fills the state selector and sets ordertype. Only after that does execute load page 1.
 * The state, search and sort callbacks from OrderSelectView, plus the app-level CallBack, each
 * update the shared filter fields and reload page 1. Those fields persist between calls, so one
 * filter change keeps the others. Each of the three list requests ends in setData, which records
 * the next page and either replaces or extends the adapter's list.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.calderel.camelenterprise.conn.businessdepartment.OrderCompleteBusinessPost;
import com.calderel.camelenterprise.conn.businessdepartment.OrderManagementBusinessPost;
import com.calderel.camelenterprise.conn.businessdepartment.OrderNoPassBusinessPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementBusinessActivity extends BaseActivity implements OrderSelectView.OnSelectCallBack {

    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.order_view)
    OrderSelectView orderView;
    private OrderManagementAdapter orderManagementBusinessAdapter;
    /**
     * The next page number comes from the last list response; 0 means there are no more pages. For
     * example, a response with next 3 makes the next load-more request page 3.
     */
    private int nextPagenumber;
    /**
     * Copied from the response's order_exist flag. When it is false, both pull-to-refresh and
     * load-more are turned off.
     */
    private boolean isClient_exist;
    /**
     * ordertype stays null until the state list response sets it. execute() switches on it, and
     * while it is null execute() only stops the refresh indicators and loads nothing.
     */
    private String ordertype, keywords, sort, name, product_name;
    /**
     * State options for the selector, cleared and refilled on each successful state-list response.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_management_business;
    }

    @Override
    protected void initView() {
        setTitleName("订单管理");
        setRightName("新增订单");
        setAppCallBack(new CallBack());
        orderView.OnSelectCallBack(this);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(orderManagementBusinessAdapter = new OrderManagementAdapter());
        orderManagementBusinessAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        orderManagementBusinessAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A next page of 0 means the last page has been reached, so the layout is told
                // there is no more data instead of sending a request.
                if (nextPagenumber != 0) {
                    execute(true);
                } else {
                    refreshlayout.finishLoadMore();
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    // The refresh indicator is also stopped here, in case a refresh is still
                    // showing.
                    refreshlayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                execute(false);
            }
        });
        orderManagementBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Casts the item to the order list bean type, so the adapter's data must hold only
                // that type. The item's title and order id are passed to the detail screen.
                OrderManagementBean.DataBean.OrderListBean orderListBean = (OrderManagementBean.DataBean.OrderListBean) adapter.getData().get(position);
                OrderDetailsBusinessActivity.StartActivity(OrderManagementBusinessActivity.this, orderListBean.getTitle(), orderListBean.getOrder_id());
            }
        });
    }

    @Override
    protected void initData() {
        orderView.setState(getIntent().getStringExtra("status"));
        // The list request cannot be built until the state list returns ordertype, so this request
        // starts the whole loading chain.
        orderStateListPost.status = getIntent().getStringExtra("status");
        orderStateListPost.execute();
    }

    /**
     * Callers must go through this method so that the "status" extra read in initData is present.
     */
    public static void StartActivity(Context context, String status) {
        Intent intent = new Intent(context, OrderManagementBusinessActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * Chooses the request by ordertype: "nopass" and "finish" each have their own request, and any
     * other value goes to the general request, which also receives ordertype. Load-more sends the
     * saved next page number, while a reload resets to page 1.
     */
    private void execute(boolean loadMore) {
        if (ordertype == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Reached only with a non-null ordertype, because switching on a null String would throw
        // NullPointerException.
        switch (ordertype) {
            case "nopass":
                orderNoPassBusinessPost.keywords = keywords;
                orderNoPassBusinessPost.sort = sort;
                orderNoPassBusinessPost.name = name;
                orderNoPassBusinessPost.product_name = product_name;
                if (loadMore) {
                    orderNoPassBusinessPost.p = nextPagenumber;
                    orderNoPassBusinessPost.execute(1, false);
                } else {
                    orderNoPassBusinessPost.p = 1;
                    orderNoPassBusinessPost.execute(true);
                }
                break;
            case "finish":
                orderCompleteBusinessPost.keywords = keywords;
                orderCompleteBusinessPost.sort = sort;
                orderCompleteBusinessPost.name = name;
                orderCompleteBusinessPost.product_name = product_name;
                if (loadMore) {
                    orderCompleteBusinessPost.p = nextPagenumber;
                    orderCompleteBusinessPost.execute(1, false);
                } else {
                    orderCompleteBusinessPost.p = 1;
                    orderCompleteBusinessPost.execute(true);
                }

                break;
            default:
                orderManagementBusinessPost.ordertype = ordertype;
                orderManagementBusinessPost.keywords = keywords;
                orderManagementBusinessPost.sort = sort;
                orderManagementBusinessPost.name = name;
                orderManagementBusinessPost.product_name = product_name;
                if (loadMore) {
                    orderManagementBusinessPost.p = nextPagenumber;
                    orderManagementBusinessPost.execute(1, false);
                } else {
                    orderManagementBusinessPost.p = 1;
                    orderManagementBusinessPost.execute(true);
                }
                break;
        }
    }

    /**
     * The data argument is the callback's type. A value of 0 replaces the adapter's list, and any
     * other value appends this page to it.
     */
    private void setData(OrderManagementBean bean, int data) {
        isClient_exist = bean.getData().isOrder_exist();
        nextPagenumber = bean.getData().getNext();
        refreshLayout.setEnableLoadMore(isClient_exist);
        refreshLayout.setEnableRefresh(isClient_exist);
        if (data == 0) {
            orderManagementBusinessAdapter.setList(bean.getData().getOrder_list());
        } else {
            orderManagementBusinessAdapter.addData(bean.getData().getOrder_list());
        }
    }

    @OnClick({R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // The right-hand title action opens the new-order screen through
                // startVerifyActivity.
                startVerifyActivity(NewOrderGoodsTypeActivity.class);
                break;
        }
    }

    /**
     * Each selector callback stores its value and reloads from page 1, so earlier pages of the old
     * filter are replaced rather than appended to.
     */
    @Override
    public void onState(String type) {
        ordertype = type;
        execute(false);
    }

    @Override
    public void onSearch(String keywords, String name, String product_name) {
        this.keywords = keywords;
        this.name = name;
        this.product_name = product_name;
        execute(false);
    }

    @Override
    public void onShort(String sort) {
        this.sort = sort;
        execute(false);
    }

    /**
     * Registered in initView through setAppCallBack; onRefesh reloads page 1 with the current
     * filters.
     */
    public class CallBack implements AppCallBack {

        public void onRefesh() {
            execute(false);
        }
    }

    /**
     * This field and the list requests below are created when the activity is constructed, so they
     * already exist when initData and execute use them.
     */
    public OrderStateListPost orderStateListPost = new OrderStateListPost(new AsyCallBack<OrderStateListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderStateListPost.Info info) throws Exception {
            if (info.status == 1) {
                list.clear();
                list.addAll(info.list);
                orderView.setList(list);
                // Setting ordertype is what allows execute to load anything; before this response
                // arrives, every execute call returns early.
                ordertype = info.orderType;
                execute(false);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });
    public OrderManagementBusinessPost orderManagementBusinessPost = new OrderManagementBusinessPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
                setData(orderManagementBean, type);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });
    //未通过
    public OrderNoPassBusinessPost orderNoPassBusinessPost = new OrderNoPassBusinessPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
                setData(orderManagementBean, type);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });
    //已完成
    public OrderCompleteBusinessPost orderCompleteBusinessPost = new OrderCompleteBusinessPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String toast, int type, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
                setData(orderManagementBean, type);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });


}
