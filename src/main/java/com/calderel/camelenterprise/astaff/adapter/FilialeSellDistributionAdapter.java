/*
 * Binds one branch sales row across three columns: name, amount and VIP amount. It registers no
 * click targets of its own.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.FilialeSellDistributionBean;

public class FilialeSellDistributionAdapter extends BaseQuickAdapter<FilialeSellDistributionBean.DataBean.ListBean, BaseViewHolder> {

    public FilialeSellDistributionAdapter() {
        super(R.layout.item_fileale_sell_distribution);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilialeSellDistributionBean.DataBean.ListBean item) {
        try {
            // All three columns are rewritten on every bind, so a recycled row never shows a
            // previous branch's figures.
            holder.setText(R.id.tv_one, item.getName());
            holder.setText(R.id.tv_two, item.getAmount());
            holder.setText(R.id.tv_three, item.getVip_amount());
        } catch (Exception e) {
        }
    }
}
