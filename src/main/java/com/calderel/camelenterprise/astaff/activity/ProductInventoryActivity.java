/*
 * Shows a paged, pull-to-refresh list of product stock with filters. Every query goes through the
 * single productInventoryPost, whose fields are refilled from the current keywords, series, type
 * and sort. It also gets a corporation id: the stored company id for a boss user, "-1" otherwise.
 * execute() asks for page 1 and runs at start, after each filter or sort change and on an
 * AppCallBack refresh; load-more asks for the page the last reply named as next. The success
 * callback replaces or appends the rows, builds the stock-state filter options once and shows the
 * total amount.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ProductInventoryAdapter;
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
 * 产品库存
 */

public class ProductInventoryActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.qmui_condition)
    QMUIRoundLinearLayout qmuiCondition;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.qmui_num_sort)
    QMUIRoundLinearLayout qmuiNumSort;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
    @BindView(R.id.iv_num_sort)
    ImageView ivNumSort;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_inventory_money)
    TextView tvInventoryMoney;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ProductInventoryAdapter productInventoryAdapter;
    /**
     * Mirrors stock_exist from the last successful reply; when it is false, both pull-to-refresh
     * and load-more are turned off.
     */
    private boolean isClient_exist;
    /**
     * Next page number from the last reply; 0 means there is no further page, so load-more just
     * closes with no more data. It starts at 0, so load-more before any reply does nothing.
     */
    private int nextPagenumber;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_inventory;
    }

    @Override
    protected void initView() {
        setTitleName("产品库存");
        setRightName("新建产品");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(productInventoryAdapter = new ProductInventoryAdapter());
        // Rows slide in from the left, and not only the first time each is shown.
        productInventoryAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        productInventoryAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, a reply with next 3 makes this call request p = 3 with the same
                // filters. execute is given 1 here, and the success callback appends rather than
                // replaces when its type argument is not 0.
                if (nextPagenumber != 0) {
                    if (BaseApplication.BasePreferences.readIsBoss()) {
                        productInventoryPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                    } else {
                        productInventoryPost.corporation_id = "-1";
                    }
                    productInventoryPost.keywords = keywords;
                    productInventoryPost.series = series;
                    productInventoryPost.type = type;
                    productInventoryPost.sort = sort;
                    productInventoryPost.p = nextPagenumber;
                    productInventoryPost.execute(1, false);
                } else {
                    refreshlayout.finishLoadMore();
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    refreshlayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (BaseApplication.BasePreferences.readIsBoss()) {
                    productInventoryPost.corporation_id = BaseApplication.BasePreferences.readCompanyId();
                } else {
                    productInventoryPost.corporation_id = "-1";
                }
                productInventoryPost.keywords = keywords;
                productInventoryPost.series = series;
                productInventoryPost.type = type;
                // Refresh keeps the current filters and sort but restarts at page 1.
                productInventoryPost.p = 1;
                productInventoryPost.sort = sort;
                productInventoryPost.execute(false);
            }
        });

        productInventoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is taken by position from the adapter's current data. Each of the three
                // buttons passes its stock_id on, and the inventory-record screen also gets the
                // product name.
                ProductInventoryBean.DataBean.StockListBean stockListBean = (ProductInventoryBean.DataBean.StockListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_product_details:
                        ProductInventoryDetailsActivity.StartActivity(ProductInventoryActivity.this, stockListBean.getStock_id());
                        break;
                    case R.id.tv_inventory_adjust:
                        StockAdjustActivity.StartActivity(ProductInventoryActivity.this, stockListBean.getStock_id());
                        break;
                    case R.id.tv_inventory_record:
                        InventoryVariationRecordActivity.StartActivity(ProductInventoryActivity.this, stockListBean.getStock_id(),stockListBean.getName());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Registers CallBack so that an onRefesh through the base class's app callback re-runs the
        // page-1 query with the current filters.
        setAppCallBack(new CallBack());
        execute();
    }

    /**
     * Fills the same request fields as onRefresh, but runs with execute(true) instead of
     * execute(false).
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
     * Starts descending; the count-sort button flips it between "desc" and "asc".
     */
    private String sort = "desc";
    /**
     * These three stay null until the search or state popup sets them, so the first query sends
     * them unset.
     */
    private String keywords;
    private String series;
    private String type;

    /**
     * Both popups are built on first use and then reused, so their anchors and callbacks are fixed
     * at that first build.
     */
    private OrderStatePopupView orderStatePopupView;
    private ProductInventorySearchPopupView productInventorySearchPopupView;
    //库存状态筛选项
    private List<OrderStateSelectBean> list = new ArrayList<>();

    @OnClick({R.id.qmui_condition, R.id.qmui_type, R.id.qmui_num_sort, R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qmui_condition:
                showSearch(qmuiCondition);
                break;
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
            case R.id.qmui_num_sort:
                // Each tap flips the order, swaps the arrow icon and reloads from page 1: "desc"
                // becomes "asc" with the down icon, and "asc" goes back to "desc" with the up
                // icon.
                if (sort.equals("desc")) {
                    ivNumSort.setImageResource(R.mipmap.img_gray_down_short);
                    sort = "asc";
                } else {
                    ivNumSort.setImageResource(R.mipmap.img_gray_up_short);
                    sort = "desc";
                }
                execute();
                break;
            case R.id.title_right_name:
                startVerifyActivity(AddNewProductActivity.class);
                break;
        }
    }

    /**
     * True until the first status-1 reply builds the state options, so they are added to list only
     * once and keep the counts of that first reply.
     */
    private boolean isFirst = true;

    //状态筛选
    private void showOrderState(View view) {
        // Only the first call builds the popup around list; later calls just show it again.
        if (orderStatePopupView == null) {
            (orderStatePopupView = (OrderStatePopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow points up while the popup is open and down after it
                            // closes.
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(
                            new OrderStatePopupView(this, list)
                    ))
                    .OnSelectCallBack(
                            new OrderStatePopupView.OnSelectCallBack() {
                                @Override
                                public void onSelect(int position) {
                                    // The position indexes list in the order the success callback
                                    // built it: 0 is 全部 with type "", and positions 1, 2 and 3
                                    // carry the order types "1", "2" and "3".
                                    tvType.setText(list.get(position).getTitle());
                                    // Here type is the activity field, which the following
                                    // execute() sends.
                                    type = list.get(position).getOrdertype();
                                    execute();
                                }
                            }
                    );

        }
        orderStatePopupView.show();
    }

    //查询
    private void showSearch(View view) {
        // Built lazily like the state popup in showOrderState, but this one opens the soft
        // keyboard automatically.
        if (productInventorySearchPopupView == null) {
            (productInventorySearchPopupView = (ProductInventorySearchPopupView) new XPopup.Builder(this)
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
                    .asCustom(new ProductInventorySearchPopupView(this)))
                    .OnSelectCallBack(new ProductInventorySearchPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(String value, String SeriesType) {
                            // Both search values replace the current ones, and the list reloads
                            // from page 1 with them.
                            keywords = value;
                            series = SeriesType;
                            execute();

                        }
                    });
        }
        productInventorySearchPopupView.show();
    }

    /**
     * The single request object for every query; each caller overwrites all its filter fields and
     * p before executing it.
     */
    public ProductInventoryPost productInventoryPost = new ProductInventoryPost(new AsyCallBack<ProductInventoryBean>() {
        @Override
        public void onSuccess(String msg, int type, ProductInventoryBean info) throws Exception {
            // A non-1 status only shows the message; rows, paging state and the total keep their
            // previous values.
            if (info.getStatus() == 1) {

                //状态筛选设置
                if (isFirst) {
                    // Option titles embed counts from the reply, so an over_stock of 5 gives
                    // 压仓中(5). The first option, 全部, starts selected and clears the type filter
                    // with "".
                    OrderStateSelectBean bean = new OrderStateSelectBean();
                    bean.setTitle("全部");
                    bean.setSelect(true);
                    bean.setOrdertype("");
                    list.add(bean);

                    OrderStateSelectBean bean1 = new OrderStateSelectBean();
                    bean1.setTitle("压仓中(" + info.getData().getCount().getOver_stock() + ")");
                    bean1.setSelect(false);
                    bean1.setOrdertype("1");
                    list.add(bean1);

                    OrderStateSelectBean bean2 = new OrderStateSelectBean();
                    bean2.setTitle("待补货(" + info.getData().getCount().getLow_stock() + ")");
                    bean2.setSelect(false);
                    bean2.setOrdertype("2");
                    list.add(bean2);

                    OrderStateSelectBean bean3 = new OrderStateSelectBean();
                    bean3.setTitle("待处理(" + info.getData().getCount().getLow_stock_deal() + ")");
                    bean3.setSelect(false);
                    bean3.setOrdertype("3");
                    list.add(bean3);
                    isFirst = false;
                }
                isClient_exist = info.getData().isStock_exist();
                nextPagenumber = info.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);

                // Here type is the callback's argument, which shadows the type filter field: 0
                // replaces the whole list, and any other value appends the page.
                if (type == 0) {
                    productInventoryAdapter.setList(info.getData().getStock_list());
                } else {
                    productInventoryAdapter.addData(info.getData().getStock_list());
                }

                // Shows the reply's total stock amount after a fixed label.
                tvInventoryMoney.setText("库存总金额：" + info.getData().getTotal_amount());

            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int type, Object info) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int type) throws Exception {
            // Runs after success or failure alike: it stops both the load-more and refresh
            // indicators, then sets the no_data layout as the view shown when the list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            productInventoryAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Connects the app-level refresh callback to execute(), which reloads page 1 with the current
     * filters.
     */
    public class CallBack implements AppCallBack {

        @Override
        public void onRefesh() {
            execute();

        }


    }
}
