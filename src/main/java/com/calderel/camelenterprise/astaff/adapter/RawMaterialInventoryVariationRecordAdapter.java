/*
 * Binds inventory change log rows: change time, note, the material's info before and after the
 * change, and the change amount. Each info side is built from its nested object only when that
 * object is present.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.RawMaterialInventoryVariationRecordBean;

public class RawMaterialInventoryVariationRecordAdapter extends BaseQuickAdapter<RawMaterialInventoryVariationRecordBean.DataBean.LoglistBean, BaseViewHolder> {

    public RawMaterialInventoryVariationRecordAdapter() {
        super(R.layout.item_raw_material_inventory_variation_record);

    }

    @Override
    protected void convert(BaseViewHolder helper, RawMaterialInventoryVariationRecordBean.DataBean.LoglistBean item) {
        // Since all fields are set in one chain, an exception thrown by any getter stops the rest
        // of the row from being set, and the empty catch lets binding carry on with the next row.
        try {

            // Each side reads name, spec, quantity with unit, then price per unit. For example, 5
            // kg at 3 shows "… 5kg 3元/kg". If either info object is null, that side shows only
            // its label.
            helper.setText(R.id.tv_time, "变动时间："+item.getCreate_time())
                    .setText(R.id.tv_desc,  "备注："+item.getDesc())
                    .setText(R.id.tv_old_info, item.getBefore_info_arr() == null ? "原始信息：" : "原始信息："+item.getBefore_info_arr().getName()+" "+item.getBefore_info_arr().getSpec()+" "+item.getBefore_info_arr().getNumber()+item.getBefore_info_arr().getUnit()
                    +" "+item.getBefore_info_arr().getPrice()+"元/"+item.getBefore_info_arr().getUnit())
                    .setText(R.id.tv_new_info, item.getNew_info_arr() == null ? "变后信息：" : "变后信息："+item.getNew_info_arr().getName()+" "+item.getNew_info_arr().getSpec()+" "+item.getNew_info_arr().getNumber()+item.getNew_info_arr().getUnit()
                           +" "+item.getNew_info_arr().getPrice()+"元/"+item.getNew_info_arr().getUnit())
                    .setText(R.id.tv_number,  "变动数量："+item.getNum());
        } catch (Exception e) {

        }

    }

}
