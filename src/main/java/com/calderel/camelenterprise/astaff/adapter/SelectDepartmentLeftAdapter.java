/*
 * Renders the department list on the left side of a selector. The selected department gets a
 * distinct background colour, a visible marker image and a bold title, while other rows get the
 * lighter background, a hidden marker and normal weight.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DepartmentListBean;

/***
 * 选择部门
 */
public class SelectDepartmentLeftAdapter extends BaseQuickAdapter<DepartmentListBean, BaseViewHolder> {
    public SelectDepartmentLeftAdapter() {
        super(R.layout.item_select_department_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentListBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName());
            // Every styling property is set in both branches because rows are recycled; skipping
            // one would let an earlier highlight leak. Nothing here changes the flag, so moving
            // the highlight means updating the items and refreshing the adapter.
            if (item.isSelect()) {
                helper.setBackgroundColor(R.id.ll_top, getContext().getResources().getColor(R.color.gray_e7edfd));
                helper.setVisible(R.id.iv_img_bg,true);
                TextView tvTitle =  helper.getView(R.id.tv_title);
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                helper.setVisible(R.id.iv_img_bg,false);
                helper.setBackgroundColor(R.id.ll_top, getContext().getResources().getColor(R.color.gray_F7F9FE));
                TextView tvTitle =  helper.getView(R.id.tv_title);
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } catch (Exception e) {
        }
    }
}
