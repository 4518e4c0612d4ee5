/*
 * Shows product types in a three-column grid fetched with one request and lets the user tap
 * exactly one. The tapped type is handed to the add-product and inventory-details screens through
 * their registered callbacks, and then the screen closes. Selection is kept as a select flag on
 * the item objects themselves.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.NewOrderGoodsTypeAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.NewOrderGoodsTypeBean;
import com.calderel.camelenterprise.conn.businessdepartment.NewOrderGoodTypePost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class SelectProductTypeActivity extends BaseActivity {


    @BindView(R.id.rv_view)
    RecyclerView rvView;

    private NewOrderGoodsTypeAdapter newOrderGoodsTypeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_product_type;
    }

    @Override
    protected void initView() {
        setTitleName("选择产品类型");
        rvView.setLayoutManager(new GridLayoutManager(this, 3));
        newOrderGoodsTypeAdapter = new NewOrderGoodsTypeAdapter();
        rvView.setAdapter(newOrderGoodsTypeAdapter);
        newOrderGoodsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every flag is cleared first so that exactly one type is marked after the tap.
                // Without this, earlier taps would stay selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    NewOrderGoodsTypeBean.DataBean.GoodsTypeBean goodsTypeBean = (NewOrderGoodsTypeBean.DataBean.GoodsTypeBean) adapter.getData().get(i);
                    goodsTypeBean.setSelect(false);
                }
                NewOrderGoodsTypeBean.DataBean.GoodsTypeBean newOrderGoodsTypeBean = (NewOrderGoodsTypeBean.DataBean.GoodsTypeBean) adapter.getData().get(position);
                newOrderGoodsTypeBean.setSelect(true);
                // Redraws the whole list, since both the old and the new selection change.
                newOrderGoodsTypeAdapter.notifyDataSetChanged();

                // The same object as newOrderGoodsTypeBean above, fetched again under a final
                // name.
                final NewOrderGoodsTypeBean.DataBean.GoodsTypeBean goodsTypeBean = (NewOrderGoodsTypeBean.DataBean.GoodsTypeBean) adapter.getData().get(position);
                //添加新产品
                try {
                    // Each callback is looked up and called in its own try block, so an exception
                    // from one, such as a failed cast, still lets the other run.
                    AddNewProductActivity.CallBack callBack = (AddNewProductActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddNewProductActivity.class);
                    callBack.onSelectProductType(goodsTypeBean);
                } catch (Exception e) {
                }
                //库存盘点
                try {
                    ProductInventoryDetailsActivity.CallBack callBack = (ProductInventoryDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductInventoryDetailsActivity.class);
                    callBack.onSelectProductType(goodsTypeBean);
                } catch (Exception e) {
                }
                // Closes after both attempts whatever their outcome, so a tap always ends this
                // screen.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Sends a single request with no paging or refresh, so the list is loaded only when the
        // screen starts.
        newOrderGoodTypePost.execute(true);
    }

    /**
     * 获取产品类型列表
     */
    public NewOrderGoodTypePost newOrderGoodTypePost=new NewOrderGoodTypePost(new AsyCallBack<NewOrderGoodsTypeBean>() {
        @Override
        public void onSuccess(String message, int type, NewOrderGoodsTypeBean data) throws Exception {
            // Status 1 fills the grid; any other status only shows the server message.
            if (data.getStatus()==1){
                newOrderGoodsTypeAdapter.setList(data.getData().getGoods_type());
            }else {
                UtilToast.show(message);
            }
        }

        @Override
        public void onFail(String message, int error, Object errorMsg) throws Exception {
            // On failure the grid stays empty, and this screen sets no empty-state view.
            UtilToast.show(message);
        }
    });
}
