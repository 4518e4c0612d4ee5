/*
 * Binds one client row with the client name plus sales and point figures for several periods:
 * today, this month, last month and this year, each after a fixed label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DepartmentRemindBean;

public class DepartmentRemindProductAdapter extends BaseQuickAdapter<DepartmentRemindBean.DataBean.ClientListBean, BaseViewHolder> {

    public DepartmentRemindProductAdapter() {
        super(R.layout.item_department_reming_product);
        // Registers the name area as a child click target. Taps there go to the item child click
        // listener the owner sets on this adapter, rather than to the row click.
        addChildClickViewIds(R.id.ll_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentRemindBean.DataBean.ClientListBean item) {
        try {
            holder.setText(R.id.tv_name, "客户姓名：" + item.getName())
                    .setText(R.id.tv_today_sell, "今日销售额：" + item.getT_sale())
                    .setText(R.id.tv_month_sell, "本月销售额：" + item.getM_sale())
                    .setText(R.id.tv_month_remind, "本月提点：" + item.getM_point())
                    .setText(R.id.tv_last_month_remind, "上月提点：" + item.getLm_point())
                    .setText(R.id.tv_year_remind, "本年提点：" + item.getYear_point());

        } catch (Exception e) {
        }
    }
}
