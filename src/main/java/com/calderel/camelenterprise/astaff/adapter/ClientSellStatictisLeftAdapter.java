/*
 * Binds one outbound stock record per row on the left side of the client sales statistics: the
 * outbound number, amount, discounted amount, creation time and remark, each after a label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientSellStatisticBean;

public class ClientSellStatictisLeftAdapter extends BaseQuickAdapter<ClientSellStatisticBean.DataBean.OutBean.ListBeanX, BaseViewHolder> {

    public ClientSellStatictisLeftAdapter() {
        super(R.layout.item_client_sell_statictis_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientSellStatisticBean.DataBean.OutBean.ListBeanX item) {
        try {
            // All five setters share one try, so a failure in any getter stops the rest without a
            // message.
            helper.setText(R.id.tv_number, "出库编号：" + item.getOut_sn())
                    .setText(R.id.tv_price, "出库金额：" + item.getTotal_price())
                    .setText(R.id.tv_vip_price, "折后金额：" + item.getVip_price())
                    .setText(R.id.tv_time, "创建时间：" + item.getAdd_time())
                    .setText(R.id.tv_desc,"备注说明："+ item.getDesc());
        } catch (Exception e) {

        }
    }
}
