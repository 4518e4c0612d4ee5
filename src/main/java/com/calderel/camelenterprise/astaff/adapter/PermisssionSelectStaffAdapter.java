/*
 * Lists staff who can be picked for a permission. Each row shows the name and an indicator image
 * chosen from the item's selected value.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PermissionSelectStaffBean;

public class PermisssionSelectStaffAdapter extends BaseQuickAdapter<PermissionSelectStaffBean.DataBean, BaseViewHolder> {

    public PermisssionSelectStaffAdapter() {
        super(R.layout.item_select_permission_staff);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionSelectStaffBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName());
            // Only exactly 1 counts as selected; 0 or any other value shows the unselected image.
            // No child ids are registered, so taps reach only the item click listener.
            if (item.getSelected() == 1) {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            } else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }
        } catch (Exception e) {
        }
    }
}
