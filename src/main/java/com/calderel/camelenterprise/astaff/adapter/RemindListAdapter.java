/*
 * Binds production report reminders: product name and series joined by a dash, status text,
 * production time, hours with an "h" suffix (8 gives "8h"), reported count with unit, report time,
 * commission amount, reporter and checker. The night flag picks the shift icon, and the status
 * text picks the badge background.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.RemindListBean;

public class RemindListAdapter extends BaseQuickAdapter<RemindListBean.DataBean.LogListBean, BaseViewHolder> {

    public RemindListAdapter() {
        super(R.layout.item_remind_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, RemindListBean.DataBean.LogListBean item) {
        try {
            helper.setText(R.id.tv_title,"产品名称："+item.getStock_name()+"-"+item.getStock_series())
                    .setText(R.id.tv_state,item.getCheck_status())
                    .setText(R.id.tv_product_time,"生产时间："+item.getProduct_time())
            .setText(R.id.tv_time,item.getHours()+"h")
            .setText(R.id.tv_number,"上报数量："+item.getCount()+item.getStock_unit())
            .setText(R.id.tv_remind_time,"上报时间："+item.getAdd_time())
            .setText(R.id.tv_price,"提成金额："+item.getMoney())
            .setText(R.id.tv_remind_people,"上报人员："+item.getName()).setText(R.id.tv_audit,"审核人员："+item.getCheck_emp_id());
            // Night 0 shows the day icon; any other value shows the night icon.
            if(item.getNight()==0){
                helper.setImageResource(R.id.iv_day_and_night,R.mipmap.img_day_shift);
            }else {
                helper.setImageResource(R.id.iv_day_and_night,R.mipmap.img_night_shift);
            }

            // Only these three status texts get a background, so other text is left without one.
            // A null status throws in the switch after all text is already set.
            helper.setBackgroundResource(R.id.tv_state,0);
            // A string switch matches with equals on the exact text, so any extra space or other
            // wording falls through and keeps the background cleared just above.
            switch (item.getCheck_status()) {
                case "作废上报":
                    helper.setBackgroundResource(R.id.tv_state,R.mipmap.img_red_radus_inventory);
                    break;
                case "审核通过":
                    helper.setBackgroundResource(R.id.tv_state,R.mipmap.img_green_radus_inventory);
                    break;
                case "待审核":
                    helper.setBackgroundResource(R.id.tv_state,R.mipmap.img_yellow_radus_inventory);
                    break;
            }
        } catch (Exception e) {

        }

    }

}
