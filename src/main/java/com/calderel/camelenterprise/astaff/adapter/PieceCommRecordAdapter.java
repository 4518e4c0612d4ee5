/*
 * Lists piece-rate commission records per employee. Each row shows name, commission amount, last
 * settler, last settlement time and range, plus a select indicator driven by the item's select
 * flag. The selector area and the close and upload actions are registered for child clicks.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PieCommRecordBean;

public class PieceCommRecordAdapter extends BaseQuickAdapter<PieCommRecordBean.DataBean.LogListBean, BaseViewHolder> {

    public PieceCommRecordAdapter() {
        super(R.layout.item_piece_comm_record);

        addChildClickViewIds(R.id.ll_select, R.id.tv_close_record, R.id.tv_upload_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PieCommRecordBean.DataBean.LogListBean item) {
        try {
            helper.setText(R.id.tv_name, "员工姓名：" + item.getName());
            helper.setText(R.id.tv_price, "提成金额：" + item.getPay());
            helper.setText(R.id.tv_people, "最近结算人员：" + item.getOpname()).setText(R.id.tv_time, "最近结算时间：" + item.getPay_time()).setText(R.id.tv_section, "最近结算区间：" + item.getNew_pay());
            // The indicator follows isSelect on every bind. Toggling the flag on the item and then
            // notifying the adapter for that position is enough to redraw it.
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.img_regoster_point);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.img_register_quan);
            }
        } catch (Exception e) {
        }
    }
}
