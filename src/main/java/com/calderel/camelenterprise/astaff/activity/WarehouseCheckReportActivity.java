/*
 * Shows a paged list of stock-count reports for one warehouse and sends every load through either
 * the product request or the raw-material request, chosen by the isProduct extra. initData reads
 * the extras and loads page 1. The refresh listener reloads page 1, and the load-more listener
 * asks for the page number that the last response returned. Both callbacks store the next page,
 * switch the pull gestures on or off, and either replace or append the adapter data depending on
 * the callback's type. Tapping a row opens the details screen with that row's warehouse and check
 * ids.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.WarehouseCheckReportAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.WarehouseCheckReportBean;
import com.calderel.camelenterprise.conn.ProductWarehouseCheckReportPost;
import com.calderel.camelenterprise.conn.RawWarehouseCheckReportPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class WarehouseCheckReportActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WarehouseCheckReportAdapter warehouseCheckReportAdapter;
    /**
     * Holds check_exist from the last successful response, and it switches both pull-to-refresh
     * and load-more on or off.
     */
    private boolean isClient_exist;
    /**
     * Page to request on load-more, taken from the response's next field. A value of 0 means there
     * is no further page, and onLoadMore then shows the no-more-data footer instead of sending a
     * request.
     */
    private int nextPagenumber;
    /**
     * Warehouse id from the extras, sent with every list request, including refresh and load-more.
     */
    private int id;
    private String name;
    /**
     * Decides which of the two request objects every load uses. It is set once in initData and
     * only read by the listeners after that.
     */
    private boolean isProduct;

    @Override
    protected void initView() {
        setTitleName("盘点报告");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(warehouseCheckReportAdapter = new WarehouseCheckReportAdapter());
        warehouseCheckReportAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        warehouseCheckReportAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 returns next=2, this sends p=2 and passes 1 as the first
                // argument. onSuccess appends whenever its type is not 0. When next is 0, no
                // request is sent.
                if (nextPagenumber!=0){
                    if (isProduct){
                        productWarehouseCheckReportPost.p = nextPagenumber;
                        productWarehouseCheckReportPost.id = id;
                        productWarehouseCheckReportPost.execute(1, false);
                    }else {
                        rawWarehouseCheckReportPost.p = nextPagenumber;
                        rawWarehouseCheckReportPost.id = id;
                        rawWarehouseCheckReportPost.execute(1, false);
                    }
                }else {
                    // No request runs in this branch, so no onEnd will close the indicators. They
                    // are closed here directly, and the footer is marked as having no more data.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isProduct){
                    // Refresh always restarts at page 1 and uses execute(true), the same call the
                    // first load makes in initData.
                    productWarehouseCheckReportPost.p = 1;
                    productWarehouseCheckReportPost.id = id;
                    productWarehouseCheckReportPost.execute(true);//第一次
                }else {
                    rawWarehouseCheckReportPost.p = 1;
                    rawWarehouseCheckReportPost.id = id;
                    rawWarehouseCheckReportPost.execute(true);//第一次
                }

            }
        });
        warehouseCheckReportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter is only filled with CheckListBean lists by the callbacks, so this
                // cast matches its data. position indexes the adapter's current list.
                WarehouseCheckReportBean.DataBean.CheckListBean checkListBean = (WarehouseCheckReportBean.DataBean.CheckListBean) adapter.getData().get(position);
                WarehouseCheckReportDetailsActivity.StartActivity(WarehouseCheckReportActivity.this,checkListBean.getHouse_id(),checkListBean.getId(),name,isProduct);
            }
        });

    }

    @Override
    protected void initData() {
        // The extras come from StartActivity. A missing id falls back to 0, and a missing
        // isProduct falls back to the raw-material request.
        name = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("id", 0);
        isProduct = getIntent().getBooleanExtra("isProduct", false);
        if (isProduct){
            productWarehouseCheckReportPost.p = 1;
            productWarehouseCheckReportPost.id = id;
            productWarehouseCheckReportPost.execute(true);
        }else {
            rawWarehouseCheckReportPost.p = 1;
            rawWarehouseCheckReportPost.id = id;
            rawWarehouseCheckReportPost.execute(true);
        }
    }

    /**
     * These extra keys must match the ones read in initData.
     */
    public static void StartActivity(Context context, int id, String name,boolean isProduct) {
        context.startActivity(new Intent(context, WarehouseCheckReportActivity.class).putExtra("id", id).putExtra("name", name).putExtra("isProduct",isProduct));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_check_report;
    }

    /**
     * 成品仓库
     */
    private ProductWarehouseCheckReportPost productWarehouseCheckReportPost = new ProductWarehouseCheckReportPost(new AsyCallBack<WarehouseCheckReportBean>() {
        @Override
        public void onSuccess(String toast, int type, WarehouseCheckReportBean warehouseCheckReportBean) throws Exception {
            // Only status 1 updates the paging state and the list. Any other status leaves both
            // unchanged and shows the returned message.
            if (warehouseCheckReportBean.getStatus() == 1) {
                isClient_exist = warehouseCheckReportBean.getData().isCheck_exist();
                nextPagenumber = warehouseCheckReportBean.getData().getNext();
                // When check_exist is false, both gestures are switched off, so the list can no
                // longer be refreshed or extended by pulling.
                refreshLayout.setEnableLoadMore(isClient_exist);//是否启用上拉加载功能
                refreshLayout.setEnableRefresh(isClient_exist);//是否启用下拉刷新功能
                // Type 0 replaces the whole list with this page. Any other type appends the page
                // to the rows already shown.
                if (type==0){
                    warehouseCheckReportAdapter.setList(warehouseCheckReportBean.getData().getCheck_list());
                }else {
                    warehouseCheckReportAdapter.addData(warehouseCheckReportBean.getData().getCheck_list());
                }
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
            // Closes both indicators once the request ends. The no-data layout is attached only
            // here, so an empty list shows it only after a request has come back.
            refreshLayout.finishLoadMore();//结束加载
            refreshLayout.finishRefresh();//结束刷新
            warehouseCheckReportAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * 原辅料仓库
     */
    private RawWarehouseCheckReportPost rawWarehouseCheckReportPost = new RawWarehouseCheckReportPost(new AsyCallBack<WarehouseCheckReportBean>() {
        @Override
        public void onSuccess(String toast, int type, WarehouseCheckReportBean warehouseCheckReportBean) throws Exception {
            // Matches the product callback line for line and writes the same paging fields and
            // adapter, so the two request types behave the same on screen.
            if (warehouseCheckReportBean.getStatus() == 1) {
                isClient_exist = warehouseCheckReportBean.getData().isCheck_exist();
                nextPagenumber = warehouseCheckReportBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);//是否启用上拉加载功能
                refreshLayout.setEnableRefresh(isClient_exist);//是否启用下拉刷新功能
                if (type==0){
                    warehouseCheckReportAdapter.setList(warehouseCheckReportBean.getData().getCheck_list());
                }else {
                    warehouseCheckReportAdapter.addData(warehouseCheckReportBean.getData().getCheck_list());
                }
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
            refreshLayout.finishLoadMore();//结束加载
            refreshLayout.finishRefresh();//结束刷新
            warehouseCheckReportAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
