/*
 * Binds one clock-in log entry per row. An entry with a status shows its tip, the status in
 * parentheses with a colour tied to it, and the punch time. An entry without a status collapses
 * the top area.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClockInInformationBean;

public class ClockInListAdapter extends BaseQuickAdapter<ClockInInformationBean.DataBean.LogListBean, BaseViewHolder> {
    public ClockInListAdapter() {
        super(R.layout.item_clock_in_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInInformationBean.DataBean.LogListBean item) {
        try {
            // TextUtils.isEmpty covers both null and empty, so the equals call below never runs on
            // null; an empty status hides ll_top through setGone true.
            if (!TextUtils.isEmpty(item.getStatus())) {
                helper.setText(R.id.tv_time, "●   " + item.getTip());
                helper.setText(R.id.tv_state, "(" + item.getStatus() + ")");
                // Only the exact status text 缺卡 turns the label gray; every other non-empty status
                // is red.
                if (item.getStatus().equals("缺卡")) {
                    helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.gray_5f5f5f));
                } else {
                    helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.red_ef4836));
                }
                helper.setText(R.id.tv_clock_time, "打卡时间: " + item.getTime());
                helper.setGone(R.id.ll_top, false);
            } else {
                helper.setGone(R.id.ll_top, true);
            }
        } catch (Exception e) {

        }
    }
}
