/*
 * Binds one staff member per row of an approval-group picker with name and account type, and shows
 * a selection mark from the item's selected flag.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ApproveGroupSelectStaffBean;

public class ApproveGroupSelectStaffAdapter extends BaseQuickAdapter<ApproveGroupSelectStaffBean.DataBean, BaseViewHolder> {

      public ApproveGroupSelectStaffAdapter() {
        super(R.layout.item_select_approve_group_staff);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveGroupSelectStaffBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_type, item.getAccount_type());

            // Only selected == 1 shows img_regoster_point; every other value shows
            // img_register_quan. Both branches set the image, so a recycled row never keeps
            // another row's mark.
            if (item.getSelected()==1){
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            }else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }

        } catch (Exception e) {
        }
    }


}
