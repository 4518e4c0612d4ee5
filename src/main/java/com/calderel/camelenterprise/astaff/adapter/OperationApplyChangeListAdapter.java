/*
 * Lists approver handovers: each row shows the handover description, the original approver, the
 * new approver and the time the handover lasts until. The delete icon is registered so taps on it
 * reach the adapter's child-click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OperationApplyChangeListBean;

public class OperationApplyChangeListAdapter extends BaseQuickAdapter<OperationApplyChangeListBean.DataBean, BaseViewHolder> {

    public OperationApplyChangeListAdapter() {
        super(R.layout.item_operation_apply_change_list);

        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationApplyChangeListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name, item.getHand_desc());
            helper.setText(R.id.tv_company_name, "原始审批人：" + item.getEmp_name());
            // The two calls can be chained because setText returns the same holder.
            helper.setText(R.id.tv_client_type, "转接审批人：" + item.getNew_name()).setText(R.id.tv_hk_time, "转接截止至：" + item.getEnd_time());


        } catch (Exception e) {
        }
    }
}
