/*
 * Binds raw material inventory rows with name, item number, spec, price and quantity with unit,
 * plus a colored status badge. Three action views are registered as child clicks for the host to
 * handle.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.RawMaterialInventoryBean;

public class RawMaterialInventoryAdapter extends BaseQuickAdapter<RawMaterialInventoryBean.DataBean.MaterListBean, BaseViewHolder> {

    public RawMaterialInventoryAdapter() {
        super(R.layout.item_raw_material_inventory);
        addChildClickViewIds(R.id.tv_details,R.id.tv_inventory_record,R.id.tv_inventory_adjust);
    }

    @Override
    protected void convert(BaseViewHolder helper, RawMaterialInventoryBean.DataBean.MaterListBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_serial_number,  "原料货号："+item.getMater_sn())
                    .setText(R.id.tv_spec,  "规格："+item.getSpec())
                    .setText(R.id.tv_price, "单价："+item.getPrice())
                    .setText(R.id.tv_number,  "库存数量："+item.getNumber()+item.getUnit());
            // Status 0, 1 and 2 each set the badge text and a green, red or yellow background; any
            // other value sets neither, so the recycled badge keeps whatever the previous row
            // showed.
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.tv_state, "压仓");
                    helper.setBackgroundResource(R.id.tv_state,R.mipmap.img_red_radus_inventory);
                    break;
                case 0:
                    helper.setText(R.id.tv_state, "正常");
                    helper.setBackgroundResource(R.id.tv_state,R.mipmap.img_green_radus_inventory);
                    break;
                case 2:
                    helper.setText(R.id.tv_state, "补仓");
                    helper.setBackgroundResource(R.id.tv_state,R.mipmap.img_yellow_radus_inventory);
                    break;

            }

        } catch (Exception e) {

        }

    }


}
