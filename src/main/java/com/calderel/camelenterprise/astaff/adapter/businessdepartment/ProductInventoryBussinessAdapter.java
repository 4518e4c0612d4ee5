/*
 * Shows each product stock entry with name, series, spec and quantity with unit, plus a
 * stock-state badge whose text and background come from the status code.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductInventoryBean;

//产品库存的adapter

public class ProductInventoryBussinessAdapter extends BaseQuickAdapter<ProductInventoryBean.DataBean.StockListBean, BaseViewHolder> {

    public ProductInventoryBussinessAdapter() {
        super(R.layout.item_product_inventory_bussiness);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInventoryBean.DataBean.StockListBean item) {
        try {
            // Quantity and unit are joined with no space, so num 5 with unit kg gives 数量：5kg.
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_serial_number, "序列号：" + item.getSeries())
                    .setText(R.id.tv_spec, "规格：" + item.getProduct_spec())
                    .setText(R.id.tv_number, "数量：" + item.getNum() + item.getUnit());

            //0正常，1压仓，2补仓
            switch (item.getStatus()) {
                // A status other than 0, 1 or 2 matches no case and leaves the badge text and
                // background unchanged, so a recycled row keeps the previous item's badge.
                case 0:
                    helper.setText(R.id.tv_state, "正常");
                    helper.setBackgroundResource(R.id.tv_state, R.mipmap.img_green_radus_inventory);
                    break;

                case 1:
                    helper.setText(R.id.tv_state, "压仓");
                    helper.setBackgroundResource(R.id.tv_state, R.mipmap.img_red_radus_inventory);
                    break;

                case 2:
                    helper.setText(R.id.tv_state, "补仓");
                    helper.setBackgroundResource(R.id.tv_state, R.mipmap.img_yellow_radus_inventory);
                    break;
            }
        } catch (Exception e) {
        }
    }
}
