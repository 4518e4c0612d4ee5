/*
 * Fills one row of the item layout per account-log entry, copying its begin, end, account, desc,
 * add time and employee name into six text views.
 */
package com.calderel.camelenterprise.astaff.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DepartmentRemindedClearingListBean;

public class DepartmentRemindedClearingListAdapter extends BaseQuickAdapter<DepartmentRemindedClearingListBean.DataBean.AccountLogBean, BaseViewHolder> {
    public DepartmentRemindedClearingListAdapter() {
        super(R.layout.item_department_reminded_clearing_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentRemindedClearingListBean.DataBean.AccountLogBean item) {
        // An exception from any getter or setText is caught and dropped. The row then keeps the
        // text set before the failing call, and the later setters in the chain are skipped.
        try {
            helper.setText(R.id.tv_start_time, item.getBegin());
            helper.setText(R.id.tv_end_time, item.getEnd());
            helper.setText(R.id.tv_price, item.getAccount()).setText(R.id.tv_desc, item.getDesc())
                    .setText(R.id.tv_enter_time, item.getAdd_time()).setText(R.id.tv_people, item.getEmp_name());
        } catch (Exception e) {

        }
    }
}
