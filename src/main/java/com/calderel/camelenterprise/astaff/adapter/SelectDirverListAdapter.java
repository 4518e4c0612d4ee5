/*
 * Shows one driver per row with name, vehicle number and mobile number, each put into its own text
 * view with no label or formatting.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DriverListBean;

/***
 * 选择司机
 */
public class SelectDirverListAdapter extends BaseQuickAdapter<DriverListBean.DataBean, BaseViewHolder> {

    public SelectDirverListAdapter() {
        super(R.layout.item_select_dirver_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_dirver_name, item.getName())
                    .setText(R.id.tv_dirver_number,  item.getCart_num())
                    .setText(R.id.tv_dirver_phone,  item.getMobile());

        } catch (Exception e) {
        }
    }
}
