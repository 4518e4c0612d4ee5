/*
 * Lists in-production orders page by page, filtered through a search popup and sorted by entry or
 * delivery time, all through one reused InProductionOrderPost request. initData copies every
 * filter and sort field into the request and fetches page 1. The sort buttons, popup selection and
 * app callback all go through initData, while refresh and load-more change only the page and reuse
 * the filters last copied. The success callback replaces the list when what is 0, appends
 * otherwise, and stores the next page for load-more. Tapping an order opens its detail screen with
 * that order's title and id.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.InProductionOrderAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.conn.productdepartment.InProductionOrderPost;
import com.calderel.camelenterprise.dialog.OrderSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 货物 生产中订单
 */
public class InProductionOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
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

    private InProductionOrderAdapter inProductionOrderAdapter;

    /**
     * Filter values chosen in the search popup; they stay null until the first selection and reach
     * the request only through initData.
     */
    private String keywords;
    private String name;
    private String productName;
    private String productSpec;
    /**
     * The direction sent with the next request; it starts as asc, flips on each sort-button tap
     * and is shared by both sort columns.
     */
    private String sort = "asc";
    /**
     * Null until a sort button is tapped; the entry-time button sets 1 and the delivery-time
     * button sets 2.
     */
    private String sorttype;

    /**
     * The next page number from the last response; 0 makes load-more stop instead of requesting.
     */
    private int nextPagenumber;
    private boolean isClient_exist;
    /**
     * Built on first use and then reused, so its selection callback is attached only once.
     */
    private OrderSearchPopupView orderSearchPopupView;


    /**
     * Shared by every load; p and the filter fields keep their values between calls.
     */
    public InProductionOrderPost inProductionOrderPost = new InProductionOrderPost(new AsyCallBack<OrderManagementBean>() {
        @Override
        public void onSuccess(String toast, int what, OrderManagementBean orderBean) throws Exception {
            if (orderBean.getStatus() == 1) {
                // The order-exists flag turns both pull gestures on or off; once a response
                // reports no orders, only the initData paths (sorting, searching, the app
                // callback) can reload.
                isClient_exist = orderBean.getData().isOrder_exist();
                int next = orderBean.getData().getNext();
                nextPagenumber = next;
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A what of 0 replaces the list; other values append, and onLoadMore passes 1 as
                // execute's first argument.
                if (what == 0) {
                    inProductionOrderAdapter.setList(orderBean.getData().getOrder_list());
                } else {
                    inProductionOrderAdapter.addData(orderBean.getData().getOrder_list());
                }

            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String s, int i, Object o) throws Exception {
            UtilToast.show(s);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // Stops both pull indicators and sets the no-data layout shown while the list is
            // empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            inProductionOrderAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected void initView() {
        setTitleName("生产中订单");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        inProductionOrderAdapter = new InProductionOrderAdapter();
        rvView.setAdapter(inProductionOrderAdapter);
        // Rows on this screen are told to hide client information.
        inProductionOrderAdapter.setHideClientInfo(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) { //上拉加载更多
                // Load-more changes only the page; keywords, name, product and sort keep the
                // values initData last copied into the request.
                if (nextPagenumber != 0) {
                    inProductionOrderPost.p = nextPagenumber;
                    inProductionOrderPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Refresh resets only the page and keeps the filters last copied by initData.
                inProductionOrderPost.p = 1;
                inProductionOrderPost.execute(true);
            }
        });

        inProductionOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped order's title and id are passed to the detail screen.
                OrderManagementBean.DataBean.OrderListBean orderListBean = (OrderManagementBean.DataBean.OrderListBean) adapter.getData().get(position);
                OrderDetailsProductActivity.StartActivity(InProductionOrderActivity.this, orderListBean.getTitle(), orderListBean.getOrder_id());
            }
        });
    }

    @Override
    protected void initData() {
        // Every filter and sort field is copied on each call, so a field that is still null is
        // sent as null.
        inProductionOrderPost.keywords=keywords;
        inProductionOrderPost.name = name;
        inProductionOrderPost.p = 1;
        inProductionOrderPost.product_name = productName;
        inProductionOrderPost.product_spec = productSpec;
        inProductionOrderPost.sort = sort;
        inProductionOrderPost.sorttype = sorttype;
        inProductionOrderPost.execute(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_production_order;
    }

    @OnClick({R.id.qmui_sort_time_enter, R.id.qmui_sort_time_delivery, R.id.qmui_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_sort_time_enter:
                // Resets the delivery icon to the unsorted image, then flips the shared direction:
                // with sort desc it shows the down icon and switches to asc, otherwise it shows
                // the up icon and switches to desc. Starting from asc, the first tap therefore
                // sends desc with the up icon.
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
                // Same toggle for delivery time; because sort is shared, switching columns
                // continues from the other column's direction, e.g. one entry tap leaves desc, so
                // the first delivery tap sends asc.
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
                // The state area opens the filter popup anchored to itself.
                showSearch(qmuiState);
                break;
        }
    }

    private void showSearch(View qmuiState) {
        // Only the first call builds the popup; later calls show the same instance again, keeping
        // its entered values.
        if (orderSearchPopupView == null) {
            orderSearchPopupView = (OrderSearchPopupView) new XPopup.Builder(InProductionOrderActivity.this)
                    .atView(qmuiState)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow icon tracks whether the popup is showing.
                            ivState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderSearchPopupView(InProductionOrderActivity.this));
            orderSearchPopupView.OnSelectCallBack(new OrderSearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String keywords, String name, String product_name, String product_spec) {
                    // The selected values replace all four filters before page 1 reloads, while
                    // the sort settings stay as they were.
                    InProductionOrderActivity.this.keywords = keywords;
                    InProductionOrderActivity.this.name = name;
                    InProductionOrderActivity.this.productName = product_name;
                    InProductionOrderActivity.this.productSpec = product_spec;
                    initData();
                }
            });
        }
        orderSearchPopupView.show();
    }

    /**
     * Registered through setAppCallBack in initView; onRefesh reloads page 1 with the current
     * filters and sort.
     */
    public class CallBack implements AppCallBack {

        public void onRefesh() {
            initData();
        }
    }
}
