/*
 * Shows one debt group per row, keyed by a linked phone number and total debt, with a nested
 * vertical list of its clients bound by the second-level adapter. The chart icon and bottom bar
 * appear only when the item reports a chart, and taps on the icon go to the library's child-click
 * listener. Each bind builds a new inner adapter for the row's nested list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientDebtDistributionBean;

public class ClientDebtDistributionOneAdapter extends BaseQuickAdapter<ClientDebtDistributionBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Holds only the inner adapter created by the most recent bind, whichever row that was.
     */
    private ClientDebtlDistributionTwoAdapter clientDebtlDistributionTwoAdapter;

    public ClientDebtDistributionOneAdapter() {
        super(R.layout.item_client_debt_distribution_one);
        addChildClickViewIds(R.id.iv_see_chart);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientDebtDistributionBean.DataBean.ListBean item) {
        try {
            holder.setText(R.id.tv_phone, "关联手机号：" + item.getMobile())
                    .setText(R.id.tv_sell_price, "欠款总额：" + item.getTotal_account());
            // Only 1 shows the chart icon and bottom bar; any other value hides both.
            if (item.getHave_chart() == 1) {
                holder.setGone(R.id.iv_see_chart, false);
                holder.setGone(R.id.ll_bottom, false);
            } else {
                holder.setGone(R.id.iv_see_chart, true);
                holder.setGone(R.id.ll_bottom, true);
            }

            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_view);
            // Vertical list, so the clients stack one per line inside the row.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            clientDebtlDistributionTwoAdapter = new ClientDebtlDistributionTwoAdapter();
            recyclerView.setAdapter(clientDebtlDistributionTwoAdapter);
            // The nested list receives this row's client list each time the row is bound.
            clientDebtlDistributionTwoAdapter.setList(item.getClient());
        } catch (Exception e) {
        }
    }
}
