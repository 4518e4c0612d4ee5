/*
 * Binds one row per stock change: the change time, the stock after the change, the changed amount
 * and a description, each behind its label. Taps on tv_source go to the owner's child-click
 * listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.InventoryVariationRecordBean;

public class InventoryVariationRecordAdapter extends BaseQuickAdapter<InventoryVariationRecordBean.DataBean.LoglistBean, BaseViewHolder> {
    public InventoryVariationRecordAdapter() {
        super(R.layout.item_inventory_variation_record);
        // Makes tv_source report taps through the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_source);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InventoryVariationRecordBean.DataBean.LoglistBean bean) {
        try {
            // A null field shows as "null" after its label.
            baseViewHolder.setText(R.id.tv_vartiation_time, "变动时间：" + bean.getChange_time())
                    .setText(R.id.tv_vartiation_inventory, "变动后库存：" + bean.getNew_stock())
                    .setText(R.id.tv_number, "变动数量：" + bean.getStock())
                    .setText(R.id.tv_desc, "描述：" + bean.getDesc());
        } catch (Exception e) {
        }
    }
}
