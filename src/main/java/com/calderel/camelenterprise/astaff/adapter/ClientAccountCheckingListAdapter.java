/*
 * Shows one client per row for account checking: the name, company, client type, current debt,
 * checked debt and last check date, all but the name after a fixed label. The single registered
 * icon reports taps to the library's child-click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientAccountCheckingListBean;

public class ClientAccountCheckingListAdapter extends BaseQuickAdapter<ClientAccountCheckingListBean.DataBean.ClientListBean, BaseViewHolder> {

    public ClientAccountCheckingListAdapter() {
        super(R.layout.item_client_account_checking_list);
        // Taps on this icon go to the OnItemChildClickListener set by the screen, which reads the
        // row position there.
        addChildClickViewIds(R.id.iv_ml);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientAccountCheckingListBean.DataBean.ClientListBean item) {
        // If any getter throws, the remaining texts keep whatever the recycled holder showed
        // before.
        try {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_company_name, "客户公司：" + item.getCompany_name());
            holder.setText(R.id.tv_client_type, "客户类型：" + item.getType_name())
                    .setText(R.id.tv_dq_qk, "当前欠款：" + item.getAccount())
                    .setText(R.id.tv_yd_qk, "已对欠款：" + item.getAccount_check())
                    .setText(R.id.tv_time, "最近对账日期：" + item.getNew_check());
        } catch (Exception e) {
        }
    }
}
