/*
 * Shows one product line of a stock-out detail as read-only text, reusing the ids of the editable
 * product row.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.CargoStorageRecordDetailsBean;

public class CargoStorageRecordDetailsProductAdapter extends BaseQuickAdapter<CargoStorageRecordDetailsBean.DataBean.ProductsBean, BaseViewHolder> {

    public CargoStorageRecordDetailsProductAdapter() {
        super(R.layout.item_cargo_storage_record_details_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoStorageRecordDetailsBean.DataBean.ProductsBean item) {
        try {
            // The fields map as follows: stock goes into et_fillin_number, pro_num into
            // et_zi_number, buy_num into et_wai_number, buy_jia into et_wai_price and buy_name
            // into et_wai_gy. No watchers are attached, so these fields do not write back to the
            // item.
            helper
                    .setText(R.id.tv_product_name, item.getName())
                    .setText(R.id.tv_unit_price, item.getPrice())
                    .setText(R.id.et_fillin_number, item.getStock())
                    .setText(R.id.et_zi_number, item.getPro_num())
                    .setText(R.id.et_wai_number, item.getBuy_num())
                    .setText(R.id.et_wai_price, item.getBuy_jia())
                    .setText(R.id.et_wai_gy, item.getBuy_name());
        } catch (Exception e) {

        }

    }
}
