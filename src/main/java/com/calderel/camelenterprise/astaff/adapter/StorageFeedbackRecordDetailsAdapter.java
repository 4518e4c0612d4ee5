/*
 * Lists the products of one storage feedback record, writing each product's name, price and stock
 * into its row.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.StorageFeedbackRecordDetailsBean;

public class StorageFeedbackRecordDetailsAdapter extends BaseQuickAdapter<StorageFeedbackRecordDetailsBean.DataBean.ProductsBean, BaseViewHolder> {
    public StorageFeedbackRecordDetailsAdapter(){
        super(R.layout.item_cargo_storage_record_details_product);
    }

    @Override
    protected void convert(BaseViewHolder holder, StorageFeedbackRecordDetailsBean.DataBean.ProductsBean data) {
        try {

            // The chained setText calls stop at the first exception, which the empty catch
            // swallows. Later fields then keep whatever that recycled row showed before.
            holder.setText(R.id.tv_product_name, data.getName())
                    .setText(R.id.tv_unit_price, data.getPrice())
                    .setText(R.id.tv_fillin_number, data.getStock());

        }catch (Exception e){
        }
    }
}
