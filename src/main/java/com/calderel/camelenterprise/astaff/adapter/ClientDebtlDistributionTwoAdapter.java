/*
 * Shows one client line inside a debt group: name and company together, the owning company, then
 * the debt amount.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientDebtDistributionBean;

public class ClientDebtlDistributionTwoAdapter extends BaseQuickAdapter<ClientDebtDistributionBean.DataBean.ListBean.ClientBean, BaseViewHolder> {

    public ClientDebtlDistributionTwoAdapter() {
        super(R.layout.item_client_debt_distribution_two);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientDebtDistributionBean.DataBean.ListBean.ClientBean item) {
        try {
            // Name and company are joined by a single space into one text view.
            holder.setText(R.id.tv_one, item.getName() + " " + item.getCompany_name())
                    .setText(R.id.tv_two, item.getBelong_company())
                    .setText(R.id.tv_three, item.getAccount());
        } catch (Exception e) {
        }
    }
}
