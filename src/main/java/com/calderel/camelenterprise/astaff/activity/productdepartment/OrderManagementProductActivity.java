/*
 * Shows a paged, filterable list of production orders. At start it requests the list of order
 * states for the status passed in the intent. The reply fills the state selector and sets the
 * current ordertype, and then the first page load begins. execute sends the current filters to one
 * of three list endpoints, chosen by ordertype, and every reply goes through setData, which
 * replaces the list or appends to it. State changes, searches and sorts from the selector,
 * pull-to-refresh and the registered AppCallBack all reload from page 1, while load-more asks for
 * the page number that the last reply gave.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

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
import com.calderel.camelenterprise.conn.productdepartment.OrderCompleteProductPost;
import com.calderel.camelenterprise.conn.productdepartment.OrderManagementProductPost;
import com.calderel.camelenterprise.conn.productdepartment.OrderNoPassProductPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理：未通过、完成生产及其他状态的订单列表
 */
public class OrderManagementProductActivity extends BaseActivity implements OrderSelectView.OnSelectCallBack {
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.order_view)
    OrderSelectView orderView;


    /**
     * This is the same list object that is handed to orderView, so each state-list reply clears
     * and refills it in place; ordertype below stays null until that reply or a state pick sets
     * it, and a nextPagenumber of 0 means there is no further page.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    //当前的状态
    private String ordertype;
    //当前的搜索关键字
    private String keywords;
    //搜索名称
    private String name;
    //产品名称
    private String product_name;
    //排序
    private String sort;
    //下一页标记
    private int nextPagenumber;
    //是否存在订单
    private boolean isClient_exist;
    /**
     * Registered with setAppCallBack in initView; onRefesh reloads the current state's list from
     * page 1 with the filters now in effect.
     */
    public class CallBack implements AppCallBack {
        /**
         * 重新请求数据
         */
        public void onRefesh() {
            execute(false);
        }
    }

    //状态
    public OrderStateListPost orderStateListPost = new OrderStateListPost(new AsyCallBack<OrderStateListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, OrderStateListPost.Info info) throws Exception {
            // Only status 1 counts as success; the server's orderType replaces any state chosen
            // before, and the first list load is started from here.
            if (info.status == 1) {
                list.clear();
                list.addAll(info.list);
               orderView.setList(list);
                ordertype=info.orderType;
                execute(false);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

        }
    });

    /**
     * The three list posts handle replies the same way: status 1 hands the reply to setData, any
     * other status or a failure shows the server text as a toast, and onEnd stops both spinners
     * and sets no_data as the adapter's empty view, which shows while the adapter holds no items.
     */
    public  OrderManagementProductPost orderManagementProductPost = new OrderManagementProductPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String s, int what, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
               setData(orderManagementBean,what);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int what, Object o) throws Exception {
           UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int what) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });
    //未通过
    public OrderNoPassProductPost orderNoPassProductPost = new OrderNoPassProductPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String s, int what, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
                setData(orderManagementBean,what);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int what, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int what) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });
    //完成生产
    public OrderCompleteProductPost orderCompleteProductPost = new OrderCompleteProductPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String s, int what, OrderManagementBean orderManagementBean) throws Exception {
            if (orderManagementBean.getStatus() == 1) {
                setData(orderManagementBean,what);
            } else {
                UtilToast.show(s);
            }
        }

        @Override
        public void onFail(String s, int what, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int what) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            orderManagementBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });
    /**
     * Assigned in initView, and every post's onEnd reads it, so no list reply may arrive before
     * initView has run.
     */
    private OrderManagementAdapter orderManagementBusinessAdapter;
    //设置数据刷新adapter
    private void setData(OrderManagementBean orderManagementBean,int what) {
        //设置下一页
        isClient_exist = orderManagementBean.getData().isOrder_exist();
        // getNext gives the page number for load-more, and 0 makes onLoadMore stop with no more
        // data; a reply with next 3, for example, makes the next scroll send p=3.
        nextPagenumber = orderManagementBean.getData().getNext();
        //判断是否有刷新加载数据
        refreshLayout.setEnableLoadMore(isClient_exist);
        // Both gestures follow isOrder_exist, so after a reply saying no order exists the user can
        // neither pull to refresh nor load more until a reload from the selector or the
        // AppCallBack turns them back on.
        refreshLayout.setEnableRefresh(isClient_exist);
        //what为0时替换列表，否则追加
        if (what == 0) {
          // The load-more branches in execute call execute(1, false) and the fresh loads call
          // execute(true); setData appends whenever what is nonzero.
          orderManagementBusinessAdapter.setList(orderManagementBean.getData().getOrder_list());
        } else {
            orderManagementBusinessAdapter.addData(orderManagementBean.getData().getOrder_list());
        }
    }

    @Override
    protected void initView() {
        setTitleName("订单管理");
        setAppCallBack(new CallBack());
        // Registers this activity for the selector's state, search and sort callbacks.
        orderView.OnSelectCallBack(this);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(orderManagementBusinessAdapter = new OrderManagementAdapter());
        //设置动画样式
        orderManagementBusinessAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        //设置动画不只在第一次显示
        orderManagementBusinessAdapter.setAnimationFirstOnly(false);
        //设置显示客户名称
        orderManagementBusinessAdapter.setHideClientInfo(true);
        // A new page is requested only when the last reply gave a nonzero page number; otherwise
        // the footer closes and is marked as having no more data.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
                // A pull starts again at page 1 with the current filters.
                execute(false);
            }
        });
      orderManagementBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
              // Each item is cast to OrderListBean, so the adapter must hold only order list
              // entries; the order's title and id open the details screen.
              OrderManagementBean.DataBean.OrderListBean orderListBean= (OrderManagementBean.DataBean.OrderListBean) adapter.getData().get(position);
              OrderDetailsProductActivity.StartActivity(OrderManagementProductActivity.this,orderListBean.getTitle(),orderListBean.getOrder_id());
          }
      });
    }

    @Override
    protected void initData() {
        // The status extra is null if the activity was opened without StartActivity; it goes both
        // to the selector and to the state-list request, whose reply drives the first list load.
        orderView.setState(getIntent().getStringExtra("status"));
        orderStateListPost.status = getIntent().getStringExtra("status");
        orderStateListPost.execute();
    }

    /**
     * Stores the state under the "status" key that initData reads back.
     */
    public static void StartActivity(Context context, String state) {
        context.startActivity(new Intent(context,OrderManagementProductActivity.class)
        .putExtra("status",state));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_managemen_product;
    }

    //网络请求数据封装
    private void execute(boolean isLoadmore) {
        // ordertype picks the endpoint. "nopass" and "finish" have their own posts, and any other
        // value goes to the general post, which also sends ordertype. While it is null (state
        // list not yet loaded) nothing is requested.
        if (ordertype == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Each branch copies the current filters into its post before sending, so the post keeps
        // the values of its latest request; only the general post also gets ordertype.
        switch (ordertype) {
            case "nopass":
                orderNoPassProductPost.keywords = keywords;
                orderNoPassProductPost.sort = sort;
                orderNoPassProductPost.name = name;
                orderNoPassProductPost.product_name = product_name;
                // Load-more asks for the page that setData saved, and any other load starts again
                // at page 1.
                if (isLoadmore) {
                    orderNoPassProductPost.p = nextPagenumber;
                    orderNoPassProductPost.execute(1, false);
                } else {
                    orderNoPassProductPost.p = 1;
                    orderNoPassProductPost.execute(true);
                }
                break;
            case "finish":
                orderCompleteProductPost.keywords = keywords;
                orderCompleteProductPost.sort = sort;
                orderCompleteProductPost.name = name;
                orderCompleteProductPost.product_name = product_name;
                if (isLoadmore) {
                    orderCompleteProductPost.p = nextPagenumber;
                    orderCompleteProductPost.execute(1, false);
                } else {
                    orderCompleteProductPost.p = 1;
                    orderCompleteProductPost.execute(true);
                }
                break;
            default:
                    orderManagementProductPost.ordertype=ordertype;
                    orderManagementProductPost.keywords = keywords;
                    orderManagementProductPost.sort = sort;
                    orderManagementProductPost.name = name;
                    orderManagementProductPost.product_name = product_name;
                    if (isLoadmore) {
                        orderManagementProductPost.p = nextPagenumber;
                        orderManagementProductPost.execute(1, false);
                    } else {
                        orderManagementProductPost.p = 1;
                        orderManagementProductPost.execute(true);
                    }
                    break;
        }
    }

    //接口不同状态
    @Override
    public void onState(String state) {
        // A state change drops the paging position and reloads page 1 from the matching endpoint.
        ordertype = state;
        execute(false);
    }

    //按条件搜索关键字
    @Override
    public void onSearch(String client_name, String dutyman_name, String primary_user_name) {
        // The selector's three search values map, in order, to keywords, name and product_name,
        // and they stay in effect for later refreshes and page loads until the next search.
        keywords = client_name;
        name = dutyman_name;
        product_name = primary_user_name;
        execute(false);
    }
    //排序
    @Override
    public void onShort(String shorttype) {
        // The sort value is kept for every later request, including load-more.
        sort = shorttype;
        execute(false);
    }
}
