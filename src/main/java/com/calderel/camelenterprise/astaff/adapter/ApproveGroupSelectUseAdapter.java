/*
 * Binds one usage type per row of a picker, reusing the raw material supplier item layout, with
 * the title and a check icon.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ApproveGroupSelectUseBean;

public class ApproveGroupSelectUseAdapter extends BaseQuickAdapter<ApproveGroupSelectUseBean.DataBean.TypeListBean, BaseViewHolder> {

      public ApproveGroupSelectUseAdapter() {
        super(R.layout.item_select_raw_material_supplier);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveGroupSelectUseBean.DataBean.TypeListBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName());
            if (item.getSelected()==1){
                // Only selected == 1 shows iv_select; setVisible false makes the icon invisible
                // while keeping its space, so row heights stay the same.
                helper.setVisible(R.id.iv_select, true);
            }else {
                helper.setVisible(R.id.iv_select, false);
            }
        } catch (Exception e) {
        }
    }


}
