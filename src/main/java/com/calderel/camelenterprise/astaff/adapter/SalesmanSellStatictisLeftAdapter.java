/*
 * Fills one outbound record row with labelled text: outbound number, total price, discounted
 * price, creation time and remark, each read straight from the item after a fixed prefix.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SalesmanSellStatisticBean;

/***
 * 外勤销售统计
 */
public class SalesmanSellStatictisLeftAdapter extends BaseQuickAdapter<SalesmanSellStatisticBean.DataBean.OutBean.ListBeanX, BaseViewHolder> {
    public SalesmanSellStatictisLeftAdapter() {
        super(R.layout.item_client_sell_statictis_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesmanSellStatisticBean.DataBean.OutBean.ListBeanX item) {
        try {
            // Values are concatenated as they are, so a null field shows as the text "null" after
            // its label.
            helper.setText(R.id.tv_number, "出库编号：" + item.getOut_sn());
            helper.setText(R.id.tv_price, "出库金额：" + item.getTotal_price());
            helper.setText(R.id.tv_vip_price, "折后金额：" + item.getVip_price());
            helper.setText(R.id.tv_time, "创建时间：" + item.getAdd_time());
            helper.setText(R.id.tv_desc, "备注说明：" + item.getDesc());
        } catch (Exception e) {
        }
    }
}
