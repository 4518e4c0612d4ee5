/*
 * Binds each stock entry of a product inventory response to a selectable row showing name, serial
 * number, spec, price, quantity with unit, and time added. Tapping the row's top area flips that
 * entry's own select flag and redraws the list. The selection therefore lives in the data beans
 * and is read back from them.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductInventoryBean;

import org.jetbrains.annotations.NotNull;

public class SelectProductListAdapter extends BaseQuickAdapter<ProductInventoryBean.DataBean.StockListBean, BaseViewHolder> {
    public SelectProductListAdapter() {
        super(R.layout.item_select_product_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductInventoryBean.DataBean.StockListBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_series, "序列号：" + item.getSeries())
                    .setText(R.id.tv_spec, "规格：" + item.getProduct_spec())
                    .setText(R.id.tv_price, item.getPrice())
                    .setText(R.id.tv_number, "数量：" + item.getNum() + item.getUnit())
                    .setText(R.id.tv_time, item.getAdd_time());
            // The icon mirrors the bean's flag on every bind, so a recycled row always shows its
            // current item's state.
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            } else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }
            helper.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  // Rows toggle independently, so several can be selected at once.
                  item.setSelect(!item.isSelect());
                  notifyDataSetChanged();
                }
            });
        } catch (Exception e) {

        }
    }
}
