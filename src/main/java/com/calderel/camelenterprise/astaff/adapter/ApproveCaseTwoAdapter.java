package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ApproveCaseBean;

/**
 * Reviewer row for approval cases. It shares its layout with the amend record reviewer rows, so
 * the view ids match.
 */
public class ApproveCaseTwoAdapter extends BaseQuickAdapter<ApproveCaseBean.DataBean.CheckEmpBean, BaseViewHolder> {


    public ApproveCaseTwoAdapter() {
        super(R.layout.item_amend_apply_record_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveCaseBean.DataBean.CheckEmpBean item) {
        try {
            // Only a status equal to 通过 after trimming turns green. Every other value, including
            // empty or null, turns red.
            if (item.getStatus() != null && item.getStatus().trim().equals("通过")) {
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
            // A null status reaches this point too, so the row never keeps the name, status and
            // time of a recycled row.
            helper.setText(R.id.tv_one, item.getName())
                    .setText(R.id.tv_two, item.getStatus())
                    .setText(R.id.tv_three, item.getAdd_time());
        } catch (Exception e) {
        }
    }


}
