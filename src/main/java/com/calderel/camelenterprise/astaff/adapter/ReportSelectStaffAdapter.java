/*
 * Binds each staff entry of a selectable list to a row: the name goes into one text view, and the
 * entry's selected flag picks one of two state images.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ReportSelectStaffBean;

public class ReportSelectStaffAdapter extends BaseQuickAdapter<ReportSelectStaffBean.DataBean, BaseViewHolder> {
    public ReportSelectStaffAdapter() {
        super(R.layout.item_select_report_staff);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportSelectStaffBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName());
            // Both branches set the image. Rows are recycled, so without this a row would keep the
            // previous item's state image.
            if (item.isSelected()){
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            }else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }
        } catch (Exception e) { }
    }
}
