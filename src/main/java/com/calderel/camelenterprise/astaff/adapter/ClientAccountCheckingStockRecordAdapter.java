/*
 * Shows one stock-out record per row: the outbound number, discounted amount, outbound amount,
 * creation time and remark, each after a fixed label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientAccountCheckingStockRecordBean;

public class ClientAccountCheckingStockRecordAdapter extends BaseQuickAdapter<ClientAccountCheckingStockRecordBean.DataBean.ListBean, BaseViewHolder> {

    public ClientAccountCheckingStockRecordAdapter() {
        super(R.layout.item_client_account_checking_stock_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientAccountCheckingStockRecordBean.DataBean.ListBean item) {
        try {
            holder.setText(R.id.tv_ck_number, "出库编号：" + item.getOut_sn());
            // Values are concatenated as given, so a null getter result shows as the text "null"
            // after the label.
            holder.setText(R.id.tv_zh_price, "折后金额：" + item.getVip_price())
                    .setText(R.id.tv_ck_price, "出库金额：" + item.getTotal_price())
                    .setText(R.id.tv_time, "创建时间：" + item.getAdd_time())
                    .setText(R.id.tv_desc, "备注说明：" + item.getDesc());
        } catch (Exception e) {
        }
    }
}
