/*
 * Lists the raw-material warehouses page by page. Each row can be checked, reported on, edited or
 * deleted, and the title bar adds a new one. A single list request carries the page number p:
 * initData and pull-to-refresh send page 1, and load-more sends the page number the last response
 * gave as next. Its callback replaces the list on type 0 and appends otherwise. It also turns
 * refresh and load-more on or off by whether the server says any warehouse exists. A confirmed
 * delete sends the delete request, and its success reloads page 1.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calderel.camelenterprise.conn.DeleteRawMaterialWarehousePost;
import com.calderel.camelenterprise.conn.RawMaterialWarehouseListPost;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class RawMaterialWarehouseActivity extends BaseActivity {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_raw_material_warehouse;
    }

    private WarehouseListAdapter productWarehouseListAdapter;
    private SurePopupView surePopupView;
    /**
     * Copied from the last response's house_exist flag; when false, both pull-to-refresh and
     * load-more are turned off.
     */
    private boolean isClient_exist;
    /**
     * The next page to fetch, taken from the response. Zero, which is also its value before any
     * response, means there is nothing more to load.
     */
    private int nextPagenumber;

    @Override
    protected void initView() {
        setTitleName("原料仓库");
        setRightName("新增仓库");
        // The registered CallBack reloads the first page whenever its onRefresh is called.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(productWarehouseListAdapter = new WarehouseListAdapter(this,false));
        productWarehouseListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        productWarehouseListAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A response with next 3 makes the next load-more fetch page 3. With next 0 the
                // footer is closed and marked as having no more data.
                if (nextPagenumber != 0) {
                    rawMaterialWarehouseListPost.p = nextPagenumber;
                    rawMaterialWarehouseListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting p matters because load-more leaves it at the last page fetched.
                rawMaterialWarehouseListPost.p = 1;
                rawMaterialWarehouseListPost.execute(true);
            }

        });

        productWarehouseListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row is read from the adapter's current data at the tapped position, and
                // every branch below acts on its id.
                WarehouseListBean.DataBean.HouseListBean houseListBean = (WarehouseListBean.DataBean.HouseListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_check:
                        RawWarehouseCheckActivity.StartActivity(RawMaterialWarehouseActivity.this,houseListBean.getId(),false);
                        break;
                    case R.id.tv_report:
                        WarehouseCheckReportActivity.StartActivity(RawMaterialWarehouseActivity.this, houseListBean.getId(),houseListBean.getName(),false);
                        break;
                    case R.id.tv_delete:
                        // A new popup is made for each delete tap and kept in the field so its own
                        // onSelect can dismiss it. The row's id is captured when the popup is
                        // built.
                        surePopupView = new SurePopupView(RawMaterialWarehouseActivity.this, "您正在进行仓库删除操作, 是否确认删除？", new SurePopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {
                                deleteRawMaterialWarehousePost.id = houseListBean.getId();
                                deleteRawMaterialWarehousePost.execute(true);
                                surePopupView.dismiss();
                            }
                        });
                        new XPopup.Builder(RawMaterialWarehouseActivity.this).autoOpenSoftInput(false).asCustom(surePopupView).show();
                        break;

                    case R.id.ll_center:
                        AddEditRawMaterialWarehouseActivity.StartActivity(RawMaterialWarehouseActivity.this, houseListBean.getId(), false);
                        break;
                }


            }
        });

    }

    @Override
    protected void initData() {
        // Page 1 is set first because load-more may have left a later page number in the shared
        // request.
        this.rawMaterialWarehouseListPost.p = 1;
        this.rawMaterialWarehouseListPost.execute(true);
    }

    public class CallBack implements AppCallBack {

        public void onRefresh() {
            initData();
        }

    }

    private RawMaterialWarehouseListPost rawMaterialWarehouseListPost = new RawMaterialWarehouseListPost(new AsyCallBack<WarehouseListBean>() {
        @Override
        public void onSuccess(String toast, int type, WarehouseListBean warehouseListBean) throws Exception {
            if (warehouseListBean.getStatus() == 1) {
                isClient_exist = warehouseListBean.getData().isHouse_exist();
                nextPagenumber = warehouseListBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the list with this page; any other type, such as the 1 sent by
                // load-more, appends it.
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
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stopping both spinners here, not in onSuccess, also covers replies whose status is
            // not 1.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            productWarehouseListAdapter.setEmptyView(R.layout.no_data);
        }
    });


    private DeleteRawMaterialWarehousePost deleteRawMaterialWarehousePost = new DeleteRawMaterialWarehousePost(new AsyCallBack<InfoBean>() {


        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                // A successful delete reloads from page 1, so the deleted warehouse drops out and
                // paging starts over.
                initData();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Opens the same screen as a row's ll_center tap, but with id 0 and true instead of the row's
     * id and false.
     */
    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        AddEditRawMaterialWarehouseActivity.StartActivity(this, 0, true);
    }
}
