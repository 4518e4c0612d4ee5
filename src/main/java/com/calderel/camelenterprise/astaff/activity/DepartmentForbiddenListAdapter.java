/*
 * Lists departments as rows, each with a name and an icon that shows whether it is selected. A tap
 * on the row flips that item's selected flag on the data object itself, and the whole list is then
 * redrawn so the icon follows the flag.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.JunjorBossDetailsBean;

public class DepartmentForbiddenListAdapter extends BaseQuickAdapter<JunjorBossDetailsBean.DataBean.LimitApartBean, BaseViewHolder> {

    public DepartmentForbiddenListAdapter() {
        super(R.layout.item_department_forbidden_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, JunjorBossDetailsBean.DataBean.LimitApartBean item) {

        try {
            helper.setText(R.id.tv_name, item.getName());
            // Only 1 counts as selected. Any other value shows the unselected icon, and a tap
            // turns it into 1.
            if (item.getSelected() == 1) {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            } else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }

            // Tapping the row toggles the selection state
            helper.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getSelected() == 1) {
                        item.setSelected(0);
                    } else {
                        item.setSelected(1);
                    }
                    // Redraws every row so this row's icon matches the new flag. The listener is
                    // set again on each bind, so a recycled row always toggles the item it
                    // currently shows.
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
        }

    }
}
