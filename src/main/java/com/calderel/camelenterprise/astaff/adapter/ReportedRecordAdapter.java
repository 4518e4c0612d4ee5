/*
 * Renders one reported production record per row. It fills labelled text for the product, report
 * time, production time, quantity with unit, the commission amounts and the payment description,
 * then styles the status badge and the adjust button from the pay status. The constructor
 * registers the adjust button for child clicks, so taps on it reach the adapter's child-click
 * listener rather than this class.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ReportedRecordBean;

/***
 * 已上报记录
 */
public class ReportedRecordAdapter extends BaseQuickAdapter<ReportedRecordBean.DataBean.ListBean, BaseViewHolder> {
    public ReportedRecordAdapter() {
        super(R.layout.item_reported_record);
        addChildClickViewIds(R.id.tv_adjust);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportedRecordBean.DataBean.ListBean item) {
        try {
            helper.setText(R.id.tv_product, "上报产品：" + item.getStock_series() + " " + item.getStock_name());
            helper.setText(R.id.tv_reported_time, "上报时间：" + item.getAdd_time());
            helper.setText(R.id.tv_product_time, "生产时间：" + item.getProduct_time()).
                    setText(R.id.tv_num, "上报数量：" + item.getCount() + item.getStock_unit()).
                    setText(R.id.tv_price, "提成金额：" + item.getMoney())
                    .setText(R.id.tv_pro_price, "生产提成："+ item.getPro_money())
                    .setText(R.id.tv_com_price, "公司补贴："+ item.getEx_money())
                    .setText(R.id.tv_state,item.getPay_desc());

            // A pay_status of 1 hides the adjust button and gives the status a green background.
            // Any other value shows the button with a yellow background. Both branches set both
            // views so a recycled row never carries the other state over.
            if (item.getPay_status() ==1){
                helper.setGone(R.id.tv_adjust,true);
                helper.setBackgroundResource(R.id.tv_state,R.mipmap.img_green_radus_inventory);
            }else {
                helper.setBackgroundResource(R.id.tv_state,R.mipmap.img_yellow_radus_inventory);
                helper.setGone(R.id.tv_adjust,false);
            }
        } catch (Exception e) {
        }
    }
}
