/*
 * Binds one outbound delivery record per row for driver statistics: out number, total and
 * discounted price, client name joined to company name, send time and total volume, each after a
 * fixed label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DriverDekuveryStatisticBean;

public class DriverDeliveryStatictisLeftAdapter extends BaseQuickAdapter<DriverDekuveryStatisticBean.DataBean.OutBean.ListBeanX, BaseViewHolder> {

    public DriverDeliveryStatictisLeftAdapter() {
        super(R.layout.item_dirver_delivery_statictis);
    }

    @Override
    protected void convert(BaseViewHolder holder, DriverDekuveryStatisticBean.DataBean.OutBean.ListBeanX item) {
        try {
            // The client line is built as name + "-" + company, so a client named A at company B
            // reads "A-B" after its label. One chained call sets all six views.
            holder.setText(R.id.tv_number,"出库编号："+item.getOut_sn())
                    .setText(R.id.tv_price,"出库金额："+item.getTotal_price())
                    .setText(R.id.tv_vip_price,"折后金额："+item.getVip_price())
                    .setText(R.id.tv_name,"客户信息："+item.getName()+"-"+item.getCompany_name())
                    .setText(R.id.tv_time,"送货时间："+item.getSend_time())
                    .setText(R.id.tv_volte,"总体积："+item.getTotal_volume());

        } catch (Exception e) {
        }
    }
}
