/*
 * Binds one clock-in entry per row of attendance details. An entry with a status shows its time
 * and its status in brackets, while an entry with no status hides the whole top block.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.AttendanceDetailsBean;

public class AttendanceDetailsAdapter extends BaseQuickAdapter<AttendanceDetailsBean.DataBean.DetailBean, BaseViewHolder> {


    public AttendanceDetailsAdapter() {
        super(R.layout.item_clock_in_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceDetailsBean.DataBean.DetailBean item) {
        try {

            if (!TextUtils.isEmpty(item.getStatus())){
                helper.setText(R.id.tv_time, "●   打卡时间: " + item.getTime());
                helper.setText(R.id.tv_state, "(" + item.getStatus() + ")");
                // Status 缺卡 is shown in gray_5f5f5f, and any other non-empty status in red_ef4836.
                if (item.getStatus().equals("缺卡")) {
                    helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.gray_5f5f5f));
                } else {
                    helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.red_ef4836));
                }
                // tv_clock_time is hidden and ll_top shown here. Both are set explicitly because a
                // recycled row may come from an entry whose ll_top was gone.
                helper.setGone(R.id.tv_clock_time, true);
                helper.setGone(R.id.ll_top, false);


            }else {
                helper.setGone(R.id.ll_top, true);
            }

        } catch (Exception e) {
        }
    }


}
