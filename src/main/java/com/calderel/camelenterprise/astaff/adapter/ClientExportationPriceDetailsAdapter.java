/*
 * Shows one priced product per row with name, series, spec and current price. Two action views are
 * registered so that their taps reach the screen's child-click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientExportationPriceDetailsBean;

public class ClientExportationPriceDetailsAdapter extends BaseQuickAdapter<ClientExportationPriceDetailsBean.DataBean.ListBean, BaseViewHolder> {

    public ClientExportationPriceDetailsAdapter() {
        super(R.layout.item_client_exportation_price_details);
        addChildClickViewIds(R.id.iv_sure, R.id.iv_delete);

    }

    @Override
    protected void convert(BaseViewHolder holder, ClientExportationPriceDetailsBean.DataBean.ListBean item) {
        try {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_ser, "产品系列：" + item.getSeries());
            // The price goes into an edit field, but this adapter never reads edits back into the
            // item; the screen must collect them.
            holder.setText(R.id.tv_spec, "产品规格：" + item.getProduct_spec())
                    .setText(R.id.et_price, item.getPrice());

        } catch (Exception e) {
        }
    }
}
