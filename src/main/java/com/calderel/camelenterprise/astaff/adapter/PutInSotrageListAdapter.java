/*
 * Binds stock entries for the put-in-storage list, showing name, then series and spec joined by
 * one space, then stock and unit on their own lines. The three action views are registered as
 * child clicks, so the host screen decides what each does through the adapter's child click
 * listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PutInStorageListBean;

public class PutInSotrageListAdapter extends BaseQuickAdapter<PutInStorageListBean.DataBean.StockListBean, BaseViewHolder> {

    public PutInSotrageListAdapter() {
        super(R.layout.item_put_in_stoage_list);
        addChildClickViewIds(R.id.tv_report,R.id.tv_seeting,R.id.tv_raw_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutInStorageListBean.DataBean.StockListBean item) {
        try {
            helper.setText(R.id.tv_name,"产品名称："+item.getName());
            helper.setText(R.id.tv_info,"产品信息："+ item.getSeries() +" "+item.getProduct_spec())
                    .setText(R.id.tv_stock,"产品库存："+item.getStock())
            .setText(R.id.tv_unit,"产品单位："+item.getUnit());

        } catch (Exception e) {

        }

    }

}
