/*
 * Binds one approval group per row with its name, a 用途 label followed by the type name, and a 简介
 * label followed by the description.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ApproveGroupListBean;

public class ApproveGroupListAdapter extends BaseQuickAdapter<ApproveGroupListBean.DataBean, BaseViewHolder> {


    public ApproveGroupListAdapter() {
        super(R.layout.item_approve_group_list);
        // Registers the delete icon for child clicks, so a child-click listener set on the adapter
        // receives taps on iv_delete along with the row position.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveGroupListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name,item.getName());
            helper.setText(R.id.tv_use,"用途："+item.getType_name());
            helper.setText(R.id.tv_desc,"简介："+item.getTeam_desc());
        } catch (Exception e) {
        }
    }


}
