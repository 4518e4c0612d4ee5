/*
 * Shows each dispatch record with its title, mobile number and client name, plus a status badge
 * whose text and background come from the deal status.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MyDispatchBusinessBean;

//我的派单的adapter

public class MyDispatchBusinessAdapter extends BaseQuickAdapter<MyDispatchBusinessBean.DataBean.DispatchListBean, BaseViewHolder> {

    public MyDispatchBusinessAdapter() {
        super(R.layout.item_my_dispatch_business);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDispatchBusinessBean.DataBean.DispatchListBean item) {
        try {
            // The mobile number is written into tv_ownership.
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_ownership, item.getMobile())
                    .setText(R.id.tv_user_info, "客户信息：" + item.getName());

            // Only 0 counts as pending, with a yellow badge; any other value, including unknown
            // codes, is shown as handled with a green badge.
            if (item.getDeal_status() == 0) {
                helper.setText(R.id.tv_state, "待处理");
                helper.setBackgroundResource(R.id.tv_state, R.mipmap.img_yellow_radius);
            } else {
                helper.setText(R.id.tv_state, "已处理");
                helper.setBackgroundResource(R.id.tv_state, R.mipmap.img_green_radius);
            }
        } catch (Exception e) {
        }
    }
}
