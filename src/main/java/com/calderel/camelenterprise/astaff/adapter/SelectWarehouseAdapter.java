/*
 * Lists warehouses by name and shows the check mark only on beans flagged as selected; this
 * adapter reads the flag but never changes it.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SelectWarehouseBean;

import org.jetbrains.annotations.NotNull;

public class SelectWarehouseAdapter extends BaseQuickAdapter<SelectWarehouseBean.DataBean, BaseViewHolder> {
    public SelectWarehouseAdapter() {
        super(R.layout.item_select_warehouse);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectWarehouseBean.DataBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName());
            if (item.isSelect()) {
                helper.setVisible(R.id.iv_select, true);
            } else {
                // An unselected row hides the mark rather than removing it, so the mark keeps its
                // space in the layout.
                helper.setVisible(R.id.iv_select, false);
            }
        } catch (Exception e) {
        }
    }
}
