/*
 * Binds one product of an amend-apply record's after_info per row, showing its name, price, stock
 * with unit, and the pro_num, buy_num, buy_jia and buy_name fields in their own text views.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.AmendApplyRecordBean;

public class AmendApplyRecordTwoAdapter extends BaseQuickAdapter<AmendApplyRecordBean.DataBean.AfterInfoBean.ProductsBean, BaseViewHolder> {


    public AmendApplyRecordTwoAdapter() {
        super(R.layout.item_amend_apply_record_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmendApplyRecordBean.DataBean.AfterInfoBean.ProductsBean item) {
        try {
            // Each setter returns the holder, so the calls chain and fill all seven views in one
            // statement in the order shown.
            helper.setText(R.id.tv_product_info, item.getName())
                    .setText(R.id.tv_product_price, item.getPrice())
                    .setText(R.id.tv_product_number, item.getStock() + item.getUnit())
                    .setText(R.id.tv_zi_number, item.getPro_num())
                    .setText(R.id.tv_wai_number, item.getBuy_num())
                    .setText(R.id.tv_wai_price, item.getBuy_jia())
                    .setText(R.id.tv_wai_gy, item.getBuy_name());
        } catch (Exception e) {
        }
    }


}
