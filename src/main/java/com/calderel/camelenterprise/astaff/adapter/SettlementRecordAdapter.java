/*
 * Shows settlement records as settlement time, commission amount and the settled range, each after
 * a fixed label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SettlementRecordBean;

import org.jetbrains.annotations.NotNull;

public class SettlementRecordAdapter extends BaseQuickAdapter<SettlementRecordBean.DataBean.ListBean, BaseViewHolder> {
    public SettlementRecordAdapter() {
        super(R.layout.item_settlement_record);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SettlementRecordBean.DataBean.ListBean item) {
        try {
            helper.setText(R.id.tv_time, "结算时间：" + item.getPay_time());
            helper.setText(R.id.tv_price, "提成金额：" + item.getMoney());
            // The range is begin and end joined by " - ", so begin "X" and end "Y" give "X - Y"; a
            // missing side prints "null".
            helper.setText(R.id.tv_section, "结算区间：" + item.getBegin() + " - " + item.getEnd());
        } catch (Exception e) {
        }
    }
}
