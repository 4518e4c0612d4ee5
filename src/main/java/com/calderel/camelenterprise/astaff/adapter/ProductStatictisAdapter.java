/*
 * Binds stock movement records into a list. Each field follows a fixed label: product name, series
 * number, stock change with unit, time of change and remark.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductStatisticBean;

public class ProductStatictisAdapter extends BaseQuickAdapter<ProductStatisticBean.DataBean.OutBean, BaseViewHolder> {

    public ProductStatictisAdapter() {
        super(R.layout.item_prodcut_statictis);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductStatisticBean.DataBean.OutBean item) {
        try {
            // The view ids do not match what they show: tv_number holds the name, tv_price the
            // series and tv_vip_price the stock change, so layout edits must follow this mapping.
            holder.setText(R.id.tv_number, "产品名称：" + item.getName()).setText(R.id.tv_price, "产品系列号：" + item.getSeries())
                    .setText(R.id.tv_vip_price, "库存变动：" + item.getStock()+ item.getUnit())
                    .setText(R.id.tv_time, "变动时间：" + item.getGap())
                    .setText(R.id.tv_desc, "备注说明：" + item.getDesc());
        } catch (Exception e) {

        }
    }

}
