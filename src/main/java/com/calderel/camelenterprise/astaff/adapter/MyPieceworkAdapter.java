/*
 * Binds piecework log entries into item_my_piece_work_list rows. Each row shows product series and
 * name, report and production times, hours, the reported count with its unit, the commission
 * amount, check status, pay status and type. The night value chooses a day or night shift icon.
 * The check and pay status texts each pick a yellow, red or green rounded background by matching
 * their own text.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MyPieceworkBean;

public class MyPieceworkAdapter extends BaseQuickAdapter<MyPieceworkBean.DataBean.LogListBean, BaseViewHolder> {
    public MyPieceworkAdapter() {
        super(R.layout.item_my_piece_work_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPieceworkBean.DataBean.LogListBean item) {
        try {
            // Count and unit are joined with no space, so a count of 20 with unit 件 shows as
            // 上报数量：20件. Hours get a trailing h, so 8 shows as 8h.
            helper.setText(R.id.tv_name, "产品名称："+item.getStock_series()+" "+item.getStock_name())
                    .setText(R.id.tv_update_time, "上报时间："+ item.getAdd_time())
                    .setText(R.id.tv_product_time, "生产时间："+ item.getProduct_time())
                    .setText(R.id.tv_time, item.getHours() +"h")
                    .setText(R.id.tv_number, "上报数量："+ item.getCount()+item.getStock_unit())
                    .setText(R.id.tv_price, "提成金额："+ item.getMoney())
                    .setText(R.id.tv_check_state, item.getCheck_status())
                    .setText(R.id.tv_pay_state, item.getPay_status())
                    .setText(R.id.tv_state, item.getType());

            //白班夜班
            if (item.getNight().equals("0")) {
                // Only the exact string "0" selects the day icon. Any other value, such as "1",
                // selects the night icon.
                helper.setImageResource(R.id.iv_day_and_night,R.mipmap.img_day_shift);
            } else {
                helper.setImageResource(R.id.iv_day_and_night,R.mipmap.img_night_shift);
            }
            //待审核
            if (item.getCheck_status().equals("待审核")){
                // Only the exact text 待审核 gives yellow, and any text containing 作废 gives red.
                // Every other status is green, including a variant such as 待审核中 that is not an
                // exact match.
                helper.setBackgroundResource(R.id.tv_check_state,R.mipmap.img_yellow_radus_inventory);
            } else if (item.getCheck_status().contains("作废")) {
                helper.setBackgroundResource(R.id.tv_check_state,R.mipmap.img_red_radus_inventory);
            } else {
                helper.setBackgroundResource(R.id.tv_check_state,R.mipmap.img_green_radus_inventory);
            }
            //待领取
            if (item.getPay_status().equals("待领取")) {
                // Pay status follows the same scheme keyed on 待领取: an exact match is yellow, text
                // containing 作废 is red, and anything else is green.
                helper.setBackgroundResource(R.id.tv_pay_state, R.mipmap.img_yellow_radus_inventory);
            } else if (item.getPay_status().contains("作废")) {
                helper.setBackgroundResource(R.id.tv_pay_state, R.mipmap.img_red_radus_inventory);
            } else {
                helper.setBackgroundResource(R.id.tv_pay_state, R.mipmap.img_green_radus_inventory);
            }
        } catch (Exception e) {

        }
    }
}
