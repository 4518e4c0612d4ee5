/*
 * Lists product inventory page by page in a pull-to-refresh list, with filters for keyword and
 * series, stock state, and quantity sort order. Every filter change stores its value in a field
 * and calls execute, which copies all filter fields plus a company id onto the shared
 * productInventoryPost and requests page 1. Pull-to-refresh does the same, while load-more
 * requests the page number the last response reported. One response callback replaces the list or
 * appends to it depending on the request's what. On the first successful response it also builds
 * the entries that the state popup shows.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.ProductInventoryBussinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.ProductInventoryBean;
import com.calderel.camelenterprise.conn.ProductInventoryPost;
import com.calderel.camelenterprise.dialog.OrderStatePopupView;
import com.calderel.camelenterprise.dialog.ProductInventorySearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品库存页面（业务部）
 */
public class ProductInventoryBusinessActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.iv_num_sort)
    ImageView ivNumSort;
    @BindView(R.id.qmui_num_sort)
    QMUIRoundLinearLayout qmuiNumSort;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.qmui_condition)
    QMUIRoundLinearLayout qmuiCondition;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 下一页页码
     */
    private int nextPagenumber;

    /**
     * Copied from the response's stock_exist flag. It decides whether the pull-to-refresh and
     * load-more gestures stay enabled.
     */
    private boolean isClient_exist;


    /**
     * 排序
     */
    private String sort = "desc";

    /**
     * 关键词
     */
    private String keywords;

    /**
     * 系列
     */
    private String series;

    /**
     * 搜索
     */
    private ProductInventorySearchPopupView productInventorySearchPopupView;

    /**
     * 筛选类型
     */
    private String type;

    /**
     * 状态筛选弹窗
     */
    private OrderStatePopupView orderStatePopupView;
    /**
     * State-filter entries for the state popup, filled by the first successful response. When an
     * entry is chosen it is read back by position, so their order must match the positions the
     * popup reports.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    /**
     * Guards the one-time build of list, so later responses, including refreshes, do not add the
     * four entries again.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_inventory_business;
    }

    /**
     * Registered in initData through setAppCallBack. onRefesh reloads page 1 with the current
     * filters.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            execute();
        }
    }

    /**
     * One request object serves the first load, refresh, load-more and every filter change. Each
     * caller therefore sets all of its fields before executing, or values left from the previous
     * call would be sent.
     */
    public ProductInventoryPost productInventoryPost = new ProductInventoryPost(new AsyCallBack<ProductInventoryBean>() {
        @Override
        public void onSuccess(String toast, int what, ProductInventoryBean productInventoryBean) throws Exception {
            // Status 1 means the data is used. Any other status only shows the server's message
            // and leaves the list and paging state as they were.
            if (productInventoryBean.getStatus() == 1) {
                int p;
                // The counts in these titles come from the first successful response only, and
                // later loads do not update them. Position 0 is preselected, and positions 1 to 3
                // map to ordertype 1 to 3.
                if (isFirst) {
                    OrderStateSelectBean orderStateSelectBean1 = new OrderStateSelectBean();
                    orderStateSelectBean1.setTitle("全部");
                    orderStateSelectBean1.setSelect(true);
                    orderStateSelectBean1.setOrdertype("");
                    list.add(orderStateSelectBean1);

                    OrderStateSelectBean orderStateSelectBean2 = new OrderStateSelectBean();
                    orderStateSelectBean2.setTitle("压仓中(" + productInventoryBean.getData().getCount().getOver_stock() + ")");
                    orderStateSelectBean2.setSelect(false);
                    orderStateSelectBean2.setOrdertype("1");
                    list.add(orderStateSelectBean2);

                    OrderStateSelectBean orderStateSelectBean3 = new OrderStateSelectBean();
                    orderStateSelectBean3.setTitle("待补货(" + productInventoryBean.getData().getCount().getLow_stock() + ")");
                    orderStateSelectBean3.setSelect(false);
                    orderStateSelectBean3.setOrdertype("2");
                    list.add(orderStateSelectBean3);

                    OrderStateSelectBean orderStateSelectBean4 = new OrderStateSelectBean();
                    orderStateSelectBean4.setTitle("待处理(" + productInventoryBean.getData().getCount().getLow_stock_deal() + ")");
                    orderStateSelectBean4.setSelect(false);
                    orderStateSelectBean4.setOrdertype("3");
                    list.add(orderStateSelectBean4);
                    isFirst = false;
                }
                isClient_exist = productInventoryBean.getData().isStock_exist();
                // The server's next page number. A value of 0 makes the next load-more finish with
                // no more data instead of sending a request.
                p = productInventoryBean.getData().getNext();
                nextPagenumber = p;
                // When stock_exist is false both gestures are turned off. Reloading then happens
                // through execute, from a filter change or from the registered callback.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A what of 0 replaces the list, as for a fresh search. Load-more passes 1, so its
                // rows are appended after those already shown.
                if (what == 0) {
                    productInventoryAdapter.setList(productInventoryBean.getData().getStock_list());
                } else {
                    productInventoryAdapter.addData(productInventoryBean.getData().getStock_list());
                }
            } else {
                UtilToast.show(toast);
            }

        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after both success and failure, so the refresh and load-more animations stop in
            // either case. The empty view is set here so it appears only after a request has
            // finished.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            productInventoryAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private ProductInventoryBussinessAdapter productInventoryAdapter;


    @Override
    protected void initView() {
        setTitleName("产品库存");

        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(productInventoryAdapter = new ProductInventoryBussinessAdapter());
        productInventoryAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        productInventoryAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A next page of 0 means the server has no further pages. Finishing with no more
                // data also keeps the footer from asking again.
                if (nextPagenumber != 0) {
                    // Bosses query with their stored company id and everyone else sends "-1". The
                    // same choice is repeated in onRefresh and execute.
                    if (BaseApplication.BasePreferences.readIsBoss()) {
                        productInventoryPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                    } else {
                        productInventoryPost.corporation_id = "-1";
                    }
                    productInventoryPost.keywords = keywords;
                    productInventoryPost.series = series;
                    productInventoryPost.type = type;
                    productInventoryPost.p = 1;
                    productInventoryPost.sort = sort;
                    // Replaces the page 1 set just above with the page the last response reported.
                    productInventoryPost.p = nextPagenumber;
                    // A what of 1 makes onSuccess append these rows instead of replacing the list.
                    productInventoryPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (BaseApplication.BasePreferences.readIsBoss()) {
                    productInventoryPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                } else {
                    productInventoryPost.corporation_id = "-1";
                }
                productInventoryPost.sort = sort;
                productInventoryPost.keywords = keywords;
                productInventoryPost.series = series;
                productInventoryPost.type = type;
                productInventoryPost.p = 1;
                // Pull-to-refresh starts again from page 1 with the current filters.
                productInventoryPost.execute(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Registers the callback before the first load, so a reload can be triggered from outside
        // through onRefesh.
        setAppCallBack(new CallBack());
        execute();
    }

    /**
     * Shared by the initial load, CallBack, the sort toggle and both popups. It resets paging to
     * page 1 and sends every current filter.
     */
    private void execute() {
        if (BaseApplication.BasePreferences.readIsBoss()) {
            productInventoryPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
        } else {
            productInventoryPost.corporation_id = "-1";
        }
        productInventoryPost.keywords = keywords;
        productInventoryPost.series = series;
        productInventoryPost.type = type;
        productInventoryPost.sort = sort;
        productInventoryPost.p = 1;
        productInventoryPost.execute(true);
    }


    /**
     * title_right_name is bound to this handler but matches no case in the switch, so its clicks
     * do nothing.
     */
    @OnClick({R.id.title_right_name, R.id.qmui_num_sort, R.id.qmui_condition, R.id.qmui_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_condition:
                showSearch(qmuiCondition);
                break;
            case R.id.qmui_num_sort:
                // Sort starts as desc, and each tap flips it. For example, desc becomes asc with
                // the down icon, then asc becomes desc with the up icon, and page 1 is reloaded in
                // the new order each time.
                if (sort.equals("desc")) {
                    ivNumSort.setImageResource(R.mipmap.img_gray_down_short);
                    sort = "asc";
                } else {
                    ivNumSort.setImageResource(R.mipmap.img_gray_up_short);
                    sort = "desc";
                }
                execute();
                break;
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
        }
    }

    /**
     * The popup is built on first use and reused afterwards. Its show and dismiss callbacks flip
     * the arrow next to the type label.
     */
    private void showOrderState(View view) {
        if (orderStatePopupView == null) {
            orderStatePopupView = (OrderStatePopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderStatePopupView(this, list));
            orderStatePopupView.OnSelectCallBack(new OrderStatePopupView.OnSelectCallBack() {
                @Override
                public void onSelect(int position) {
                    // The chosen entry's title, count included, becomes the label, and its
                    // ordertype becomes the type filter.
                    tvType.setText(list.get(position).getTitle());
                    type = list.get(position).getOrdertype();
                    execute();

                }
            });
        }
        orderStatePopupView.show();
    }

    /**
     * Built once like the state popup, but it opens the soft keyboard. Choosing a result sets both
     * keywords and series and reloads page 1.
     */
    private void showSearch(View view) {
        if (productInventorySearchPopupView == null) {
            productInventorySearchPopupView = (ProductInventorySearchPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new ProductInventorySearchPopupView(this));
            productInventorySearchPopupView.OnSelectCallBack(new ProductInventorySearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String seriesKeyword, String seriesName) {
                    keywords = seriesKeyword;
                    series = seriesName;
                    execute();
                }
            });
        }
        productInventorySearchPopupView.show();
    }
}
