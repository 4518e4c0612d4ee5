/*
 * Shows employees with name, on-duty status, phone, employment status and department, each after a
 * fixed label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.StaffListBean;

import org.jetbrains.annotations.NotNull;

public class StaffListAdapter extends BaseQuickAdapter<StaffListBean.DataBean.EmployeeListBean, BaseViewHolder> {
    public StaffListAdapter() {
        super(R.layout.item_staff_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StaffListBean.DataBean.EmployeeListBean item) {
        try {
            // The two status fields are shown exactly as returned, with no mapping from codes to
            // words here; a null value prints as "null".
            helper.setText(R.id.tv_name, "员工姓名：" + item.getName())
                    .setText(R.id.tv_on_guard, "在岗状态：" + item.getIs_position())
                    .setText(R.id.tv_phone, "联系电话：" + item.getMobile())
                    .setText(R.id.tv_be_on_the_job, "在职状态：" + item.getIs_work())
                    .setText(R.id.tv_department, "所属部门：" + item.getDepart_name());
        } catch (Exception e) {
        }
    }
}
