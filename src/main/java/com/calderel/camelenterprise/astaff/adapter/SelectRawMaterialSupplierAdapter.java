/*
 * Lists raw material suppliers by name, with a check mark shown only for beans whose select flag
 * is set. No click handling is attached here, so the flag must be changed and the list refreshed
 * elsewhere.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.RawMaterialSupplierBean;

import org.jetbrains.annotations.NotNull;

public class SelectRawMaterialSupplierAdapter extends BaseQuickAdapter<RawMaterialSupplierBean.DataBean, BaseViewHolder> {
    public SelectRawMaterialSupplierAdapter() {
        super(R.layout.item_select_raw_material_supplier);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RawMaterialSupplierBean.DataBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName());
            if (item.isSelect()) {
                helper.setVisible(R.id.iv_select, true);
            } else {
                // Hidden with setVisible, the check mark still keeps its space in the row.
                helper.setVisible(R.id.iv_select, false);
            }
        }catch (Exception e){}
        
    }
}
