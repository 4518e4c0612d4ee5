/*
 * Binds one credit-limit change record per list row, putting the change time, change type, amount,
 * operator and description into five text views, each after a fixed label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientLineCreditListBean;

public class ClientLineCreditListAdapter extends BaseQuickAdapter<ClientLineCreditListBean.DataBean.FacilityListBean, BaseViewHolder> {

    public ClientLineCreditListAdapter() {
        super(R.layout.item_client_line_credit_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientLineCreditListBean.DataBean.FacilityListBean item) {
        // Each value is joined to its label by string concatenation, so a null getter result shows
        // as the text null; if any getter or view lookup throws, the remaining setters are skipped
        // and no message is shown.
        try {
            helper.setText(R.id.tv_time, "变动时间："+item.getAdd_time());
            helper.setText(R.id.tv_type, "变动类型："+item.getFatype());
            helper.setText(R.id.tv_limit, "变动额度："+item.getMoney())
                    .setText(R.id.tv_operation,"操作人员："+ item.getEmp_name())
                    .setText(R.id.tv_desc, "描述："+item.getDesc());
        } catch (Exception e) {

        }
    }
}
