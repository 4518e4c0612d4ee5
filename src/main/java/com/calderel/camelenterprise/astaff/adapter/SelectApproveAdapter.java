/*
 * Lists approvers as selectable rows. Each title is the account type in brackets followed by the
 * name, and a check image shows only for selected entries.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ApproveListBean;

public class SelectApproveAdapter extends BaseQuickAdapter<ApproveListBean.DataBean, BaseViewHolder> {

    public SelectApproveAdapter() {
        super(R.layout.item_select_raw_material_supplier);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_title, "【" + item.getAccount_type() + "】" + item.getName());
            // Visibility is set in both cases so a recycled row loses an old check mark. Hiding
            // keeps the view's space in the layout.
            if (item.isSelect()) {
                helper.setVisible(R.id.iv_select, true);
            } else {
                helper.setVisible(R.id.iv_select, false);
            }
        } catch (Exception e) {
        }
    }
}
