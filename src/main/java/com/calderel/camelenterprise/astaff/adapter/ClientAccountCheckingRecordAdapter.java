/*
 * Shows one account-checking record per row: its period, checked debt, status, action, operator
 * and time. Three text views are registered so that taps on them reach the screen's child-click
 * listener, which can tell them apart by view id.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientAccountCheckingRecordBean;

public class ClientAccountCheckingRecordAdapter extends BaseQuickAdapter<ClientAccountCheckingRecordBean.DataBean.CheckListBean, BaseViewHolder> {

    public ClientAccountCheckingRecordAdapter() {
        super(R.layout.item_client_account_checking_record);
        // Each id gets its own branch in the screen's child-click handler, so the ids here must
        // match that handler.
        addChildClickViewIds(R.id.tv_dz_details, R.id.tv_ck_details, R.id.tv_qhk_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientAccountCheckingRecordBean.DataBean.CheckListBean item) {
        try {
            // The period is begin and end joined by a hyphen, so values A and B show as "A-B",
            // with no label.
            holder.setText(R.id.tv_dz_time, item.getBegin() + "-" + item.getEnd());
            holder.setText(R.id.tv_yd_qk, "已对欠款：" + item.getAccount_check());
            holder.setText(R.id.tv_stuts, item.getStatus_desc())
                    .setText(R.id.tv_cl_operation, "处理操作：" + item.getOpr_desc())
                    .setText(R.id.tv_operation_people, "操作人员：" + item.getName())
                    .setText(R.id.tv_time, "操作时间：" + item.getCheck_time());
        } catch (Exception e) {
        }
    }
}
