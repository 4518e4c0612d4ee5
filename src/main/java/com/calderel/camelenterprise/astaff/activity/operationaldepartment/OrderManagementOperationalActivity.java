/*
 * Shows a paged, filterable list of orders for a status passed in through the "status" intent
 * extra. initData asks the server for the state options; a successful reply fills the selector and
 * sets ordertype, then execute loads page 1. execute picks one of three request objects by
 * ordertype, copies the current filters into it and sets the page. All three replies go through
 * setData, which replaces or appends rows and records the next page. The selector's state, search
 * and sort callbacks, pull-to-refresh and CallBack.onRefesh all reload page 1 with the current
 * filters.
 */
package com.calderel.camelenterprise.astaff.activity.operationaldepartment;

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
import com.calderel.camelenterprise.conn.operationaldepartment.OrderCompleteOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.OrderManagementOperationalPost;
import com.calderel.camelenterprise.conn.operationaldepartment.OrderNoPassOperationalPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */
public class OrderManagementOperationalActivity extends BaseActivity implements OrderSelectView.OnSelectCallBack {

    /**
     * Created in initView. The three request callbacks fill it through setData, so it must exist
     * before any reply arrives.
     */
    private OrderManagementAdapter orderManagementBusinessAdapter;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.order_view)
    OrderSelectView orderView;
    /**
     * These four filters start null and are set only by the selector callbacks. execute copies
     * them into whichever request it sends.
     */
    private String keywords;
    private String sort;
    private String name;
    private String product_name;
    /**
     * State options from the server, refilled in place with clear and addAll, then passed to
     * orderView.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    /**
     * Stays null until the state list succeeds. execute switches on it, and returns early while
     * it is null.
     */
    private String ordertype;


    public OrderStateListPost orderStateListPost = new OrderStateListPost(new AsyCallBack<OrderStateListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderStateListPost.Info info) throws Exception {
            // Only status 1 is applied. On any other status the message is shown and ordertype
            // stays null, so execute does nothing until onState supplies a type.
            if (info.status == 1) {
                list.clear();
                list.addAll(info.list);
                orderView.setList(list);
                // The type sent back by the server chooses the endpoint in execute, and
                // execute(false) then loads page 1.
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
    /**
     * setData also uses this flag to turn pull-to-refresh and load-more on or off, so with no
     * orders neither gesture is available.
     */
    private boolean isClient_exist;     //是否有数据
    /**
     * The page requested by the next load-more. 0 makes onLoadMore stop with the no-more-data
     * footer instead of sending a request.
     */
    private int nextPagenumber;
    public OrderManagementOperationalPost orderManagementOperationalPost = new OrderManagementOperationalPost(new AsyCallBack<OrderManagementBean>() {

        @Override
        public void onSuccess(String toast, int type, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
                setData(orderManagementBean, type);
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
            // The same request serves both pull-to-refresh and load-more, so both indicators are
            // stopped. The empty layout is only set here, after a request has ended, so "no data"
            // is not shown before the first reply.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });


    /**
     * Same handling as the general list, used when ordertype is "nopass".
     */
    public OrderNoPassOperationalPost orderNoPassOperationalPost = new OrderNoPassOperationalPost(new AsyCallBack<OrderManagementBean>() {

        @Override
        public void onSuccess(String toast, int type, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
                setData(orderManagementBean, type);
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
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });
    /**
     * Same handling again, used when ordertype is "finish".
     */
    public OrderCompleteOperationalPost orderCompleteOperationalPost = new OrderCompleteOperationalPost(new AsyCallBack<OrderManagementBean>() {

        @Override
        public void onSuccess(String toast, int type, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
                setData(orderManagementBean, type);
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
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * The gestures are enabled only while the reply says orders exist, and the returned next page
     * is stored for onLoadMore.
     */
    private void setData(OrderManagementBean orderManagementBean, int type) {
        isClient_exist = orderManagementBean.getData().isOrder_exist();
        nextPagenumber = orderManagementBean.getData().getNext();
        refreshLayout.setEnableLoadMore(isClient_exist);
        refreshLayout.setEnableRefresh(isClient_exist);

        // For example, a refresh reply with type 0 replaces the rows with page 1. A load-more
        // reply passes type 1, so page 2's rows are appended after the existing ones.
        if (type == 0) {
            orderManagementBusinessAdapter.setList(orderManagementBean.getData().getOrder_list());
        } else {
            orderManagementBusinessAdapter.addData(orderManagementBean.getData().getOrder_list());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_management_operational;
    }


    @Override
    protected void initView() {
        setTitleName("订单管理");
        // Registers CallBack, whose onRefesh reloads page 1 with the current filters.
        setAppCallBack(new CallBack());

        // Makes this activity the receiver of the selector's state, search and sort callbacks.
        orderView.OnSelectCallBack(this);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned inline here because the animation calls and the item listener
        // below use the field.
        rvView.setAdapter(orderManagementBusinessAdapter = new OrderManagementAdapter());

        orderManagementBusinessAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // With false, the slide-in animation plays every time an item is shown, not only the first
        // time.
        orderManagementBusinessAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: if the last reply gave next 3, execute(true) requests p=3 and the rows
                // are appended. If it gave 0, the footer shows that there is no more data.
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
                // The cast assumes every adapter item is an OrderListBean. Its title and order id
                // are passed to the details screen.
                OrderManagementBean.DataBean.OrderListBean ordermessage = (OrderManagementBean.DataBean.OrderListBean) adapter.getData().get(position);
                OrderDetailsOperationalActivity.StartActivity(OrderManagementOperationalActivity.this, ordermessage.getTitle(), ordermessage.getOrder_id());

            }
        });
    }

    @Override
    protected void initData() {
        // The same extra sets the selector's initial state and the status sent with the state-list
        // request.
        orderView.setState(getIntent().getStringExtra("status"));
        orderStateListPost.status = getIntent().getStringExtra("status");
        orderStateListPost.execute();
    }

    /**
     * The given state becomes the "status" extra that initData reads.
     */
    public static void StartActivity(Context context, String state) {
        context.startActivity(new Intent(context, OrderManagementOperationalActivity.class).putExtra("status", state));
    }

    public class CallBack implements AppCallBack {
        public void onRefesh() {
            execute(false);
        }
    }

    /**
     * When isLoadMore is true, requests page nextPagenumber with type 1, so the rows are appended.
     * Otherwise it requests page 1 to replace the list.
     */
    private void execute(boolean isLoadMore) {
        //根据状态ordertype判断请求接口
        if (ordertype == null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        // "nopass" and "finish" have their own request objects and send no ordertype. Any other
        // value goes to the general request, which receives ordertype itself.
        switch (ordertype) {
            case "nopass":
                orderNoPassOperationalPost.keywords = keywords;
                orderNoPassOperationalPost.sort = sort;
                orderNoPassOperationalPost.name = name;
                orderNoPassOperationalPost.product_name = product_name;
                if (isLoadMore) {
                    orderNoPassOperationalPost.p = nextPagenumber;
                    orderNoPassOperationalPost.execute(1, false);
                } else {
                    orderNoPassOperationalPost.p = 1;
                    orderNoPassOperationalPost.execute(true);
                }
                break;
            case "finish":
                orderCompleteOperationalPost.keywords = keywords;
                orderCompleteOperationalPost.sort = sort;
                orderCompleteOperationalPost.name = name;
                orderCompleteOperationalPost.product_name = product_name;
                if (isLoadMore) {
                    orderCompleteOperationalPost.p = nextPagenumber;
                    orderCompleteOperationalPost.execute(1, false);
                } else {
                    orderCompleteOperationalPost.p = 1;
                    orderCompleteOperationalPost.execute(true);
                }
                break;
            default:
                // Only the general request carries the type, since it serves every state other
                // than the two handled above.
                orderManagementOperationalPost.ordertype = ordertype;
                orderManagementOperationalPost.keywords = keywords;
                orderManagementOperationalPost.sort = sort;
                orderManagementOperationalPost.name = name;
                orderManagementOperationalPost.product_name = product_name;
                if (isLoadMore) {
                    orderManagementOperationalPost.p = nextPagenumber;
                    orderManagementOperationalPost.execute(1, false);
                } else {
                    orderManagementOperationalPost.p = 1;
                    orderManagementOperationalPost.execute(true);
                }
                break;

        }
    }

    @Override
    public void onState(String ordertype) {
        // Replacing ordertype also removes the null guard in execute, so choosing a state loads
        // even when the state-list request failed.
        this.ordertype = ordertype;
        execute(false);
    }

    @Override
    public void onSearch(String keywords, String name, String product_name) {
        // The three search values are replaced together, and sort is kept as it was.
        this.keywords = keywords;
        this.name = name;
        this.product_name = product_name;
        execute(false);
    }

    @Override
    public void onShort(String sort) {
        // Sort is kept across later searches and state changes until this is called again.
        this.sort = sort;
        execute(false);
    }
}
