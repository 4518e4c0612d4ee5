/*
 * Shows one supplier per row with a labelled name, contact, phone and description, and registers
 * the see-info view for child clicks.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SupplierListBean;

public class SupplierListAdapter extends BaseQuickAdapter<SupplierListBean.DataBean.SupListBean, BaseViewHolder> {
    public SupplierListAdapter(){
        super(R.layout.item_supplier_list);
        // Registering tv_see_info lets a child-click listener set on this adapter receive taps on
        // that view along with the row position.
        addChildClickViewIds(R.id.tv_see_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplierListBean.DataBean.SupListBean data) {

        try {
            // Labels are joined by string concatenation, so a null field shows as the text null
            // and does not throw.
            holder.setText(R.id.tv_name, "供应商名称："+data.getSuppliers_name());
            holder.setText(R.id.tv_contact, "联系人："+data.getSuppliers_contacts());
            holder.setText(R.id.tv_phone, "联系方式："+data.getSuppliers_phone())
                    .setText(R.id.tv_desc, "描述："+data.getSuppliers_desc());
        }catch (Exception e){

        }

    }
}
