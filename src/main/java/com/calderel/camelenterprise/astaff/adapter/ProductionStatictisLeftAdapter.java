/*
 * Binds one stock change record per row, each field behind a label prefix; the change value is
 * followed directly by its unit with no space, so 5 and "kg" show as "5kg". Because the calls are
 * chained inside the try, an exception in one getter leaves the later fields unset for this bind.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductionStatisticBean;

public class ProductionStatictisLeftAdapter extends BaseQuickAdapter<ProductionStatisticBean.DataBean.OutBean, BaseViewHolder> {

    public ProductionStatictisLeftAdapter() {
        super(R.layout.item_prodcution_statictis);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionStatisticBean.DataBean.OutBean item) {
        try {
            helper.setText(R.id.tv_number, "产品名称：" +item.getName())
                    .setText(R.id.tv_price,  "产品系列号："+item.getSeries())
                    .setText(R.id.tv_vip_price, "库存变动："+ item.getStock()+item.getUnit())
                    .setText(R.id.tv_time,"变动时间："+ item.getChange_time())
            .setText(R.id.tv_desc,"备注说明："+item.getDesc());



        } catch (Exception e) {

        }

    }


}
