/*
 * Lists product warehouses in a paged, pull-to-refresh list and lets the user add, edit, inspect,
 * count or delete one. ProductWarehouseListPost loads the pages: initData and pull-down request
 * page 1, while pull-up requests the page number the previous response reported and appends it.
 * Each row's child views route to the edit, report, stock-check or delete flow. A confirmed delete
 * posts DeleteProductWarehousePost and then reloads from page 1. The title bar's right text opens
 * the add screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.WarehouseListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.WarehouseListBean;
import com.calderel.camelenterprise.conn.DeleteProductWarehousePost;
import com.calderel.camelenterprise.conn.ProductWarehouseListPost;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * @description: 产品仓库管理
 */
public class ProductWarehouseActivity extends BaseActivity {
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
    private WarehouseListAdapter productWarehouseListAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last reported house_exist flag; it switches both pull-down refresh and pull-up loading on or
     * off.
     */
    private boolean isClient_exist;
    /**
     * Page number to request on the next pull-up, taken from the last response; 0 means there is
     * no further page.
     */
    private int nextPagenumber;
    /**
     * Holds the confirmation dialog most recently opened for a delete, so that its confirm handler
     * can dismiss it.
     */
    private SurePopupView surePopupView;

    @Override
    protected void initView() {
        setTitleName("产品仓库");
        setRightName("新增仓库");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(productWarehouseListAdapter = new WarehouseListAdapter(this, true));
        // Rows slide in from the left each time they appear, not only on first display.
        productWarehouseListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        productWarehouseListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Worked example: page 1 reports next = 2, so this requests p = 2 with type 1 and
                // the result is appended; if that page reports next = 0, the next pull-up takes
                // the else branch, closes the footer and shows it as having no more data.
                if (nextPagenumber != 0) {
                    productWarehouseListPost.p = nextPagenumber;
                    productWarehouseListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts from page 1 through the same one-argument execute that
                // initData uses.
                productWarehouseListPost.p = 1;
                productWarehouseListPost.execute(true);
            }
        });
        productWarehouseListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row's bean is read before the switch, so each branch and the delete dialog's
                // callback use the warehouse that was tapped.
                WarehouseListBean.DataBean.HouseListBean houseListBean = (WarehouseListBean.DataBean.HouseListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_center:
                        //编辑
                        AddEditProductWarehouseActivity.StartActivity(ProductWarehouseActivity.this, houseListBean.getId(), false);
                        break;
                    case R.id.tv_report:
                        //查看报表
                        WarehouseCheckReportActivity.StartActivity(ProductWarehouseActivity.this, houseListBean.getId(), houseListBean.getName(), true);
                        break;
                    case R.id.tv_check:
                        //仓库盘点
                        ProductWarehouseCheckActivity.StartActivity(ProductWarehouseActivity.this, houseListBean.getId(), true);
                        break;
                    case R.id.tv_delete:
                        //删除提示
                        surePopupView = new SurePopupView(ProductWarehouseActivity.this, "您正在进行仓库删除操作, 是否确认删除？", new SurePopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {
                                // The id is set on the shared delete request just before
                                // executing, so each confirmation sends the warehouse chosen in
                                // this dialog.
                                deleteProductWarehouseListPost.id = houseListBean.getId();
                                deleteProductWarehouseListPost.execute(true);
                                surePopupView.dismiss();
                            }
                        });
                        // The dialog is shown as a custom XPopup; nothing is deleted unless the
                        // user confirms in onSelect.
                        new XPopup.Builder(ProductWarehouseActivity.this)
                                .autoOpenSoftInput(false)    //不自动打开软键盘
                                .asCustom(surePopupView)
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * 产品仓库列表
     */
    private ProductWarehouseListPost productWarehouseListPost = new ProductWarehouseListPost(new AsyCallBack<WarehouseListBean>() {

        @Override
        public void onSuccess(String toast, int type, WarehouseListBean warehouseListBean) throws Exception {
            // A status of 1 means success; otherwise only the toast text is shown, and both the
            // paging state and the list stay unchanged.
            if (warehouseListBean.getStatus() == 1) {
                isClient_exist = warehouseListBean.getData().isHouse_exist();    //是否存在仓库
                int next = warehouseListBean.getData().getNext(); //下页数据页码
                nextPagenumber = next;
                // When no warehouse exists both gestures are disabled, which leaves only the empty
                // view set in onEnd.
                refreshLayout.setEnableLoadMore(isClient_exist);    //是否开启上拉加载
                refreshLayout.setEnableRefresh(isClient_exist);     //是否开启下拉刷新
                // Type 1 comes from the pull-up call execute(1, false) and appends the page; any
                // other type replaces the list.
                if (type == 0) {
                    productWarehouseListAdapter.setList(warehouseListBean.getData().getHouse_list());
                } else {
                    productWarehouseListAdapter.addData(warehouseListBean.getData().getHouse_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners and sets the no_data layout as the view shown while the list is
            // empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            productWarehouseListAdapter.setEmptyView(R.layout.no_data);
        }

        @Override
        public void onFail(String toast, int type, Object object) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * 产品仓库删除
     */
    private DeleteProductWarehousePost deleteProductWarehouseListPost = new DeleteProductWarehousePost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // After a successful delete the list is rebuilt from page 1, which also resets
            // nextPagenumber from the fresh response.
            if (infoBean.getStatus() == 1) {
                //删除成功重新获取产品仓库列表数据
                initData();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object object) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initData() {
        // Page 1 is set explicitly because pull-up loading leaves a later page number in p.
        productWarehouseListPost.p = 1;
        productWarehouseListPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_warehouse;
    }

    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        // Opens the add form with id 0 and true, where the edit path in the list passes a real id
        // and false.
        AddEditProductWarehouseActivity.StartActivity(ProductWarehouseActivity.this, 0, true);
    }
}
