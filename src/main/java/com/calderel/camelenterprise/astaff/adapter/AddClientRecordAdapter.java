/*
 * Binds one invited-client record per list row, writing company, name, mobile, client type and add
 * time into item_add_client_record, each after its own Chinese label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.AddClientRecordBean;

public class AddClientRecordAdapter extends BaseQuickAdapter<AddClientRecordBean.DataBean.InviteListBean, BaseViewHolder> {

    public AddClientRecordAdapter() {
        super(R.layout.item_add_client_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddClientRecordBean.DataBean.InviteListBean item) {
        try {
            // Each label is joined to the getter result with +, so a null value shows as the text
            // null after the label rather than leaving the view blank.
            helper.setText(R.id.tv_company_name,"客户企业："+item.getCompany_name());
            helper.setText(R.id.tv_name,"客户姓名："+item.getName());
            helper.setText(R.id.tv_phone,"联系方式："+item.getMobile())
                    .setText(R.id.tv_type,"客户类型："+item.getCltype())
                    .setText(R.id.tv_time,"新增时间："+item.getAdd_time());

        } catch (Exception e) {
        }
    }


}
