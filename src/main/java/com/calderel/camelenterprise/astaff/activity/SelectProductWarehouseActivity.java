/*
 * Lists storage positions fetched with a single request and lets the user pick one. The picked
 * item is flagged as selected and sent to the inventory-details and add-product screens through
 * their registered callbacks, and then the screen closes. The response handler fills the adapter,
 * and once the request ends it sets the empty-state layout.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SelectWarehouseAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;
import com.calderel.camelenterprise.conn.SelectProductWarehousePost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class SelectProductWarehouseActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;

    private SelectWarehouseAdapter selectProductWarehouseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_product_warehouse;
    }

    @Override
    protected void initView() {
        setTitleName("选择存储仓位");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        selectProductWarehouseAdapter = new SelectWarehouseAdapter();
        rvView.setAdapter(selectProductWarehouseAdapter);
        selectProductWarehouseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears all flags before marking the tapped item, so exactly one position stays
                // selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SelectWarehouseBean.DataBean dataBean = (SelectWarehouseBean.DataBean) adapter.getData().get(i);
                    dataBean.setSelect(false);
                }
                SelectWarehouseBean.DataBean dataBean = (SelectWarehouseBean.DataBean) adapter.getData().get(position);
                dataBean.setSelect(true);
                // A full redraw is needed because two rows change: the old selection and the new
                // one.
                selectProductWarehouseAdapter.notifyDataSetChanged();

                // The same object as dataBean above, held in a final variable for the callbacks.
                final SelectWarehouseBean.DataBean dataBean1 = (SelectWarehouseBean.DataBean) adapter.getData().get(position);
                //库存盘点
                try {
                    // Callbacks are tried in this order, inventory details first. Each runs in its
                    // own try block, so an exception in one stops neither the other nor the finish
                    // below.
                    ProductInventoryDetailsActivity.CallBack callBack = (ProductInventoryDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductInventoryDetailsActivity.class);
                    callBack.onSelectWarehouse(dataBean1);
                } catch (Exception e) {
                }
                //添加新产品
                try {
                    AddNewProductActivity.CallBack callBack = (AddNewProductActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddNewProductActivity.class);
                    callBack.onSelectWarehouse(dataBean1);
                } catch (Exception e) {
                }

                // Finishes after both attempts regardless of their outcome.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Loaded once at start; this screen has no refresh or paging.
        selectProductWarehousePost.execute(true);
    }


    public SelectProductWarehousePost selectProductWarehousePost=new SelectProductWarehousePost(new AsyCallBack<SelectWarehouseBean>() {
        @Override
        public void onSuccess(String message, int type, SelectWarehouseBean data) throws Exception {
            // The response data is the list itself. Status 1 sets it, and any other status shows
            // the server message and leaves the list as it is.
            if (data.getStatus()==1){
                selectProductWarehouseAdapter.setList(data.getData());
            }else {
                UtilToast.show(message);
            }

        }

        @Override
        public void onFail(String message, int error, Object errorMsg) throws Exception {
            UtilToast.show(message);
        }

        @Override
        public void onEnd(String message, int type) throws Exception {
            // Sets the empty-state layout, which the adapter shows while its list is empty.
            selectProductWarehouseAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
