/*
 * Binds stock entries into item_my_worker_report_list rows as a labelled order number, entry time,
 * order info and related product text, with no conditional display. Clicks on tv_report and
 * tv_raw_setting go to the adapter's child-click listener for the owning screen.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MyWorkerReportListBean;

public class MyWorkerReportListAdapter extends BaseQuickAdapter<MyWorkerReportListBean.DataBean.StockListBean, BaseViewHolder> {
    public MyWorkerReportListAdapter() {
        super(R.layout.item_my_worker_report_list);
        addChildClickViewIds(R.id.tv_report,R.id.tv_raw_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkerReportListBean.DataBean.StockListBean item) {
        try {
            helper.setText(R.id.tv_order_number, "订单编号："+ item.getOrder_sn());
            helper.setText(R.id.tv_time, "录入时间："+ item.getAdd_time());
            // Fields are joined with two spaces, so product A and spec B show as 订单信息：A  B. A null
            // field appears as the text null.
            helper.setText(R.id.tv_order_info, "订单信息："+ item.getProduct_name() + "  " + item.getOrder_spec())
                    .setText(R.id.tv_correlation_info, "关联产品："+ item.getStock_name() + "  " + item.getSeries() + "  " + item.getProduct_spec());
        } catch (Exception e) {

        }
    }
}
