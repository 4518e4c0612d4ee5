/*
 * Lists product types in a three-column grid. A tap marks that type as the only selected one and
 * opens the new-order screen with its name and id. initView builds the grid and its click handler.
 * initData executes the type request, and its callback fills the adapter when status is 1 or shows
 * the toast otherwise.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.NewOrderGoodsTypeAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.NewOrderGoodsTypeBean;
import com.calderel.camelenterprise.conn.businessdepartment.NewOrderGoodTypePost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class NewOrderGoodsTypeActivity extends BaseActivity {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private NewOrderGoodsTypeAdapter newOrderGoodsTypeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order_goods_type;
    }

    @Override
    protected void initView() {
        setTitleName("选择产品类型");

        rvView.setLayoutManager(new GridLayoutManager(this, 3));
        rvView.setAdapter(newOrderGoodsTypeAdapter = new NewOrderGoodsTypeAdapter());
        newOrderGoodsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every flag, then sets the tapped one, so at most one type is selected;
                // for example, tapping position 2 after position 0 leaves only item 2 selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((NewOrderGoodsTypeBean.DataBean.GoodsTypeBean) adapter.getData().get(i)).setSelect(false);
                }
                ((NewOrderGoodsTypeBean.DataBean.GoodsTypeBean) adapter.getData().get(position)).setSelect(true);
                // A full refresh is used because any cell's selection state may have changed.
                newOrderGoodsTypeAdapter.notifyDataSetChanged();

                // The same item just marked selected supplies the name and id passed on.
                NewOrderGoodsTypeBean.DataBean.GoodsTypeBean goodsTypeBean = (NewOrderGoodsTypeBean.DataBean.GoodsTypeBean) adapter.getData().get(position);

                AddNewOrderBusinessActivity.StartActivity(NewOrderGoodsTypeActivity.this, goodsTypeBean.getName(), goodsTypeBean.getId());
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter starts empty and is filled only by this request's callback.
        newOrderGoodTypePost.execute(true);
    }

    /**
     * On a non-1 status the grid keeps its current contents and only the toast is shown.
     */
    public NewOrderGoodTypePost newOrderGoodTypePost = new NewOrderGoodTypePost(new AsyCallBack<NewOrderGoodsTypeBean>() {
        @Override
        public void onSuccess(String toast, int type, NewOrderGoodsTypeBean newOrderGoodsTypeBean) throws Exception {
            if (newOrderGoodsTypeBean.getStatus() == 1) {
                newOrderGoodsTypeAdapter.setList(newOrderGoodsTypeBean.getData().getGoods_type());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
}
