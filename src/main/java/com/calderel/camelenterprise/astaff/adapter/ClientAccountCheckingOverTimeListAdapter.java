/*
 * Shows one client with overdue account checking per row: company, client name, type and total
 * debt after fixed labels, plus the check status.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientAccountCheckingOverTimeListBean;

public class ClientAccountCheckingOverTimeListAdapter extends BaseQuickAdapter<ClientAccountCheckingOverTimeListBean.DataBean, BaseViewHolder> {

    public ClientAccountCheckingOverTimeListAdapter() {
        super(R.layout.item_client_account_checking_over_time_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientAccountCheckingOverTimeListBean.DataBean item) {
        try {
            holder.setText(R.id.tv_name, "客户企业：" + item.getCompany_name());
            holder.setText(R.id.tv_client_name, "客户姓名：" + item.getName());
            // The check status is shown as returned, with no label, unlike the other fields.
            holder.setText(R.id.tv_client_type, "客户类型：" + item.getType_name())
                    .setText(R.id.tv_price, "欠款总额：" + item.getAccount())
                    .setText(R.id.tv_dz_status, item.getCheck_status());
        } catch (Exception e) {
        }
    }
}
