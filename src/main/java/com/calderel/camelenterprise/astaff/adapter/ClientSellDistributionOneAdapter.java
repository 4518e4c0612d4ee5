/*
 * Binds one sales group per row and nests a second list inside it. The row shows the linked phone
 * number and two sales totals, and shows or hides a chart button and a bottom area. It then fills
 * an inner RecyclerView with that group's clients through a new ClientSellDistributionTwoAdapter.
 * Taps on the chart button go to the owner's child click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientSellDistributionBean;

public class ClientSellDistributionOneAdapter extends BaseQuickAdapter<ClientSellDistributionBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Holds only the inner adapter built by the most recent convert call; each row's RecyclerView
     * keeps its own instance.
     */
    private ClientSellDistributionTwoAdapter clientSellDistributionTwoAdapter;

    public ClientSellDistributionOneAdapter() {
        super(R.layout.item_client_sell_distribution_one);
        addChildClickViewIds(R.id.iv_see_chart);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClientSellDistributionBean.DataBean.ListBean item) {
        try {
            helper.setText(R.id.tv_phone, "关联手机号：" + item.getMobile())
                    .setText(R.id.tv_sell_price, "销售总额：" + item.getTotal_amount()).setText(R.id.tv_sell_vip_price, "折后总额：" + item.getTotal_vip_amount());
            // setGone(id, false) makes the view visible, so have_chart 1 shows the chart button
            // and bottom area, and any other value removes both from the layout.
            if (item.getHave_chart() == 1) {
                helper.setGone(R.id.iv_see_chart, false);
                helper.setGone(R.id.ll_bottom, false);
            } else {
                helper.setGone(R.id.iv_see_chart, true);
                helper.setGone(R.id.ll_bottom, true);
            }
            // A new layout manager and inner adapter are attached on every bind, including for a
            // reused row, so the inner list always matches the current item's clients.
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            clientSellDistributionTwoAdapter = new ClientSellDistributionTwoAdapter();
            recyclerView.setAdapter(clientSellDistributionTwoAdapter);
            clientSellDistributionTwoAdapter.setList(item.getClient());
        } catch (Exception e) {

        }
    }
}
