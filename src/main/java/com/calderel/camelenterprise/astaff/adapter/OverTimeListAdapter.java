/*
 * Lists overdue counts per company: each row shows the company name, the sale and return counts,
 * and the two client delay counts. Four "see" links are registered for child clicks. A delay count
 * of zero removes its view from the row, and any other value shows it.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OverTimeListBean;

public class OverTimeListAdapter extends BaseQuickAdapter<OverTimeListBean.DataBean, BaseViewHolder> {

    public OverTimeListAdapter() {
        super(R.layout.item_ovter_time_list);

        addChildClickViewIds(R.id.tv_see_sell, R.id.tv_see_return, R.id.tv_see_client_dz_delay, R.id.tv_see_client_hk_delay);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverTimeListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name, item.getCompany_name());
            // Appending "" produces a String, so the String overload of setText is chosen; a count
            // of 5 shows as "5".
            helper.setText(R.id.tv_sell_number, item.getSale_num() + "");
            helper.setText(R.id.tv_return_number, item.getReturn_num() + "");
            helper.setText(R.id.tv_client_dz_delay, item.getClient_check() + "");
            helper.setText(R.id.tv_client_hk_delay, item.getClient_account() + "");

            // Zero uses setGone, so the view gives up its space. The else branch is needed because
            // a recycled row may arrive with the view already gone.
            if (item.getClient_check() == 0) {
                helper.setGone(R.id.tv_client_dz_delay, true);
            } else {
                helper.setVisible(R.id.tv_client_dz_delay, true);
            }

            if (item.getClient_account() == 0) {
                helper.setGone(R.id.tv_client_hk_delay, true);
            } else {
                helper.setVisible(R.id.tv_client_hk_delay, true);
            }
        } catch (Exception e) {
        }
    }
}
