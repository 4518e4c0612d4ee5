/*
 * Binds stock list entries as inventory cards showing name, serial number, spec, price, quantity
 * with unit, time and a status tag. The three action views are registered as clickable children,
 * so taps on them reach the adapter's child-click listener, which can tell them apart by view id.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductInventoryBean;

public class ProductInventoryAdapter extends BaseQuickAdapter<ProductInventoryBean.DataBean.StockListBean, BaseViewHolder> {

    public ProductInventoryAdapter() {
        super(R.layout.item_product_inventory);
        addChildClickViewIds(R.id.tv_product_details, R.id.tv_inventory_record, R.id.tv_inventory_adjust);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInventoryBean.DataBean.StockListBean item) {
        try {
            holder.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_serial_number, "序列号：" + item.getSeries())
                    .setText(R.id.tv_spec, "规格：" + item.getProduct_spec())
                    .setText(R.id.tv_price, item.getPrice())
                    .setText(R.id.tv_number, "数量：" + item.getNum() + item.getUnit())
                    .setText(R.id.tv_time, item.getAdd_time());

            // Status 0, 1 and 2 choose the 正常, 压仓 and 补仓 labels with green, red and yellow
            // backgrounds. Any other value matches no case, so the tag keeps whatever text and
            // background the reused view last had.
            switch (item.getStatus()) {
                case 0:
                    holder.setText(R.id.tv_state, "正常");
                    holder.setBackgroundResource(R.id.tv_state, R.mipmap.img_green_radus_inventory);
                    break;
                case 1:
                    holder.setText(R.id.tv_state, "压仓");
                    holder.setBackgroundResource(R.id.tv_state, R.mipmap.img_red_radus_inventory);
                    break;
                case 2:
                    holder.setText(R.id.tv_state, "补仓");
                    holder.setBackgroundResource(R.id.tv_state, R.mipmap.img_yellow_radus_inventory);
                    break;
            }

        } catch (Exception e) {

        }
    }

}
