/*
 * Binds each driver row with name, vehicle plate, phone and entry time, each after a fixed label.
 * Taps on the see-info view go to the adapter's item child click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DirverManageListBean;

public class DirverManageListAdapter extends BaseQuickAdapter<DirverManageListBean.DataBean.DriveListBean, BaseViewHolder> {

    public DirverManageListAdapter() {
        super(R.layout.item_dirver_manage_list);
        addChildClickViewIds(R.id.tv_see_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, DirverManageListBean.DataBean.DriveListBean item) {
        try {
            holder.setText(R.id.tv_name,"司机姓名："+item.getName());
            holder.setText(R.id.tv_contact, "车辆牌号："+item.getCart_num());
            // Values are concatenated as returned, so a null field shows as the text "null" after
            // its label.
            holder.setText(R.id.tv_phone,"联系方式："+item.getMobile())
                    .setText(R.id.tv_desc, "录入时间："+item.getAdd_time());
        } catch (Exception e) {
        }
    }
}
