/*
 * Binds each stock-check record to one row showing the check period as start and end time, the
 * checker, re-checker and data-entry names, and a status icon. The base adapter inflates
 * item_warehouse_check_report for each row and calls convert with that row's record.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.WarehouseCheckReportBean;

public class WarehouseCheckReportAdapter extends BaseQuickAdapter<WarehouseCheckReportBean.DataBean.CheckListBean, BaseViewHolder> {

    public WarehouseCheckReportAdapter() {
        super(R.layout.item_warehouse_check_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseCheckReportBean.DataBean.CheckListBean item) {
        try {
            helper.setText(R.id.tv_time,"盘点日期：" + item.getStart_time() + " - " + item.getEnd_time())
                    .setText(R.id.tv_people, "盘点员：" + item.getCheck_name())
                    .setText(R.id.tv_people_one, "复盘员：" + item.getCheck_again())
                    .setText(R.id.tv_report,"录入员：" +  item.getCheck_in());
            // Status 1 shows the in-progress icon; every other status, including any unknown
            // value, shows the completed icon.
            if (item.getStatus() == 1) {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_check_ing);
            } else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_check_complete);
            }
        } catch (Exception e) {
        }
    }
}
