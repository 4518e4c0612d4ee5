/*
 * Binds daily production log entries into a list. Each field goes into its own text view after a
 * fixed Chinese label: production time, quantity, worker number, inspector number, storage number,
 * remark and the person who entered it.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OrderDetailsBean;

public class ProducPlanAdapter extends BaseQuickAdapter<OrderDetailsBean.DataBean.DayLog, BaseViewHolder> {
    public ProducPlanAdapter() {
        super(R.layout.item_product_plan);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.DataBean.DayLog item) {
        try {
            // Each value is joined to its label by string concatenation, so a null field shows as
            // the word null after the label, not as an empty view.
            holder.setText(R.id.tv_time, "生产时间：" + item.getAdd_time())
                    .setText(R.id.tv_product_num, "生产数量(件)：" + item.getNum())
                    .setText(R.id.tv_worker_number, "工人工号：" + item.getWork_num())
                    .setText(R.id.tv_checkout_number, "检验工号：" + item.getCheck_num())
                    .setText(R.id.tv_put_in_storage_number, "入库库号：" + item.getSeries())
                    .setText(R.id.tv_product_remark, "生产备注：" + item.getStep_desc())
                    .setText(R.id.tv_school_personnel, "录入人员：" + item.getName());
        } catch (Exception e) {

        }
    }

}
