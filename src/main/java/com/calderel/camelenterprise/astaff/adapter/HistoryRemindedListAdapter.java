/*
 * Lists past records, one per row, showing the account time and total account as given, with no
 * labels or click targets.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.HistoryRemindedListBean;

public class HistoryRemindedListAdapter extends BaseQuickAdapter<HistoryRemindedListBean.DataBean, BaseViewHolder> {

    public HistoryRemindedListAdapter() {
        super(R.layout.item_history_reminded_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryRemindedListBean.DataBean item) {
        try {
            // Both values are set on every bind, so a reused holder drops the previous record's
            // time and total.
            holder.setText(R.id.tv_time,item.getAccount_time());
            holder.setText(R.id.tv_number,item.getTotal_account());
        } catch (Exception e) {
        }
    }
}
