/*
 * Binds worker entries into item_my_worker_list rows with a labelled name, superior, group and
 * today's clock text. A report line is chosen from is_re. Five action views are registered so
 * their clicks reach the owning screen's child-click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MyWorkerListBean;

public class MyWorkerListAdapter extends BaseQuickAdapter<MyWorkerListBean.DataBean.WorkListBean, BaseViewHolder> {
    public MyWorkerListAdapter() {
        super(R.layout.item_my_worker_list);
        addChildClickViewIds(R.id.tv_clock,R.id.tv_put_in_storage,R.id.tv_report,R.id.tv_clock_record,R.id.tv_report_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkerListBean.DataBean.WorkListBean item) {
        try {
            helper.setText(R.id.tv_name, "工人姓名："+ item.getName());
            helper.setText(R.id.tv_superior, "上级班长："+ item.getParent_name());
            helper.setText(R.id.tv_group, "考勤组别："+ item.getTitle())
                    .setText(R.id.tv_clock_time, "今日打卡："+ item.getToday());
            // An is_re of 0 shows 无 and any other value shows 已上报. Both branches set the text, so
            // a recycled row never keeps the previous worker's state.
            if (item.getIs_re() == 0) {
                helper.setText(R.id.tv_today_report,"今日上报：无");
            } else {
                helper.setText(R.id.tv_today_report,"今日上报：已上报");
            }

        } catch (Exception e) {

        }
    }
}
