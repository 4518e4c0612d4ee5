/*
 * Binds one row of a sales-curve table: the period, the amount and the discounted amount go into
 * three columns, and a fourth column shows the change percentage with an arrow and a colour chosen
 * by the up flag.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientSellCurveBean;

public class ClientSellCurveAdapter extends BaseQuickAdapter<ClientSellCurveBean.DataBean.ListBean, BaseViewHolder> {
    public ClientSellCurveAdapter() {
        super(R.layout.item_client_sell_curve);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientSellCurveBean.DataBean.ListBean item) {
        try {
            helper.setText(R.id.tv_one, item.getGap())
                    .setText(R.id.tv_two, item.getAmount())
                    .setText(R.id.tv_three, item.getVip_amount());
            // An up value of 1 gives an up arrow in red, so range 8 shows ↑8%. Any other value
            // gives a down arrow in green, so the arrow never comes from the sign of range.
            if (item.getUp() == 1) {
                helper.setText(R.id.tv_four, "↑" + item.getRange() + "%");
                helper.setTextColor(R.id.tv_four, getContext().getResources().getColor(R.color.red_FF5555));
            } else {
                helper.setText(R.id.tv_four, "↓" + item.getRange() + "%");
                helper.setTextColor(R.id.tv_four, getContext().getResources().getColor(R.color.green_01BFA5));
            }
        } catch (Exception e) {

        }
    }
}
