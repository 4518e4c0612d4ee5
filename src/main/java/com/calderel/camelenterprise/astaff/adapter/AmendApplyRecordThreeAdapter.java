/*
 * Binds one approver entry per row inside an amend-apply record: a status of 通过 paints the row's
 * background and its three texts green, any other status paints them red, then the name, status
 * and add time are written.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.AmendApplyRecordBean;

public class AmendApplyRecordThreeAdapter extends BaseQuickAdapter<AmendApplyRecordBean.DataBean.CheckEmpBean, BaseViewHolder> {


    public AmendApplyRecordThreeAdapter() {
        super(R.layout.item_amend_apply_record_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmendApplyRecordBean.DataBean.CheckEmpBean item) {
        try {
            // trim() lets padded status text still match. A null status takes the non-通过 colours.
            if (item.getStatus() != null && item.getStatus().trim().equals("通过")) {
                // Background and all three text colours change together, so a recycled row never
                // mixes green and red.
                helper.setBackgroundResource(R.id.ll_bg, R.mipmap.img_long_green_bg);
                helper.setTextColorRes(R.id.tv_one, R.color.green_629F88);
                helper.setTextColorRes(R.id.tv_two, R.color.green_629F88);
                helper.setTextColorRes(R.id.tv_three, R.color.green_629F88);
            } else {
                helper.setBackgroundResource(R.id.ll_bg, R.mipmap.img_long_red_bg);
                helper.setTextColorRes(R.id.tv_one, R.color.red_FC5555);
                helper.setTextColorRes(R.id.tv_two, R.color.red_FC5555);
                helper.setTextColorRes(R.id.tv_three, R.color.red_FC5555);
            }
            // The texts are written after the colours and in both branches, so a recycled view
            // always gets this entry's name, status and time.
            helper.setText(R.id.tv_one, item.getName())
                    .setText(R.id.tv_two, item.getStatus())
                    .setText(R.id.tv_three, item.getAdd_time());
        } catch (Exception e) {
        }
    }


}
