/*
 * Binds each worker production-report record to one row. BaseQuickAdapter calls convert once per
 * item being shown. convert writes labelled text for the product, report and production times,
 * quantity, commission amounts, shift and work hours. It then shows the check and pay descriptions
 * as badges: a badge is yellow when its description exactly equals the pending text, and green for
 * any other value.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MyWorkerReportRecordListBean;

public class MyWorkerReportRecordListAdapter extends BaseQuickAdapter<MyWorkerReportRecordListBean.DataBean.ListBean, BaseViewHolder> {

    public MyWorkerReportRecordListAdapter() {
        // The layout id given to the superclass is inflated for every row, and convert only fills
        // in that view.
        super(R.layout.item_my_worker_report_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkerReportRecordListBean.DataBean.ListBean item) {
        try {
            helper.setText(R.id.tv_name, "上报产品：" + item.getStock_series() + " "+ item.getStock_name())
                    .setText(R.id.tv_update_time, "上报时间：" + item.getAdd_time())
                    .setText(R.id.tv_production_time, "生产时间：" + item.getProduct_time())
                    .setText(R.id.tv_update_number, "上报数量：" + item.getCount() + item.getStock_unit())
                    .setText(R.id.tv_commission_amount, "提成金额：" + item.getMoney())
                    .setText(R.id.tv_day_night, "白班夜班：" + item.getNight_desc())
                    .setText(R.id.tv_worker_time, "工作时长：" + item.getHours() + "小时")
                    .setText(R.id.tv_product_price, "生产提成：" + item.getPro_money())
                    .setText(R.id.tv_company_price, "公司补贴：" + item.getEx_money())
                    .setText(R.id.tv_check_state, item.getCheck_desc())
                    .setText(R.id.tv_pay_state, item.getPay_desc()).setText(R.id.tv_state, item.getType_name());

            // The comparison is exact, so a description with extra characters, such as a trailing
            // space, falls through to green.
            if (item.getCheck_desc().equals("待审核")) {
                helper.setBackgroundResource(R.id.tv_check_state, R.mipmap.img_yellow_radus_inventory);
            } else {
                helper.setBackgroundResource(R.id.tv_check_state, R.mipmap.img_green_radus_inventory);
            }

            // The pay badge follows the same rule with its own pending text. Views are recycled,
            // so each branch must set a background, or a reused row would keep the previous row's
            // colour.
            if (item.getPay_desc().equals("待结算")) {
                helper.setBackgroundResource(R.id.tv_pay_state, R.mipmap.img_yellow_radus_inventory);


            } else {
                helper.setBackgroundResource(R.id.tv_pay_state, R.mipmap.img_green_radus_inventory);
            }

        } catch (Exception e) {
        }
    }
}
