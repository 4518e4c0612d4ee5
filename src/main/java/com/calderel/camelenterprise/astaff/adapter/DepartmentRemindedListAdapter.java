/*
 * Lists tiers, one per row: a numbered label built from the item key, the min and max bounds, the
 * percent with "%" appended, and a description.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DepartmentRemindedListBean;

public class DepartmentRemindedListAdapter extends BaseQuickAdapter<DepartmentRemindedListBean.DataBean, BaseViewHolder> {

    public DepartmentRemindedListAdapter() {
        super(R.layout.item_department_reminded_list);
        // The edit and delete icons both report to one item child click listener. That listener
        // receives the tapped view, so it can tell the two apart by id.
        addChildClickViewIds(R.id.iv_deit,R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentRemindedListBean.DataBean item) {
        try {
            holder.setText(R.id.tv_name, "序号" + item.getKey());
            holder.setText(R.id.tv_xs,item.getMin());
            holder.setText(R.id.tv_sx,item.getMax())
                    .setText(R.id.tv_td_ration,item.getPercent()+"%")
                    .setText(R.id.tv_desc,item.getDesc());
        } catch (Exception e) {
        }
    }
}
