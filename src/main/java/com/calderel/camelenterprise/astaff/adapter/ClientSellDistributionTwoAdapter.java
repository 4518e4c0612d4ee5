/*
 * Binds one client inside a sales-distribution group. The first column holds the name and company
 * joined by a space; the next three hold the owning company, the amount and the discounted amount.
 * The rows come from ClientSellDistributionOneAdapter through setList.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientSellDistributionBean;

public class ClientSellDistributionTwoAdapter extends BaseQuickAdapter<ClientSellDistributionBean.DataBean.ListBean.ClientBean, BaseViewHolder> {
    public ClientSellDistributionTwoAdapter() {
        super(R.layout.item_client_sell_distribution_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientSellDistributionBean.DataBean.ListBean.ClientBean item) {
        try {
            // If getName returns null, the first column reads null, then a space and the company
            // name, because both values are string-concatenated.
            helper.setText(R.id.tv_one, item.getName() + " " + item.getCompany_name())
                    .setText(R.id.tv_two, item.getBelong_company())
                    .setText(R.id.tv_three,item.getAmount())
                    .setText(R.id.tv_four, item.getVip_amount());
        } catch (Exception e) {

        }
    }
}
