/*
 * Binds one overdue-repayment client per row: labelled company, client name, type and total owed,
 * plus unlabelled payment-status and payback-day texts.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientReturnPriceOverTimeListBean;

public class ClientReturnPriceOverTimeListAdapter extends BaseQuickAdapter<ClientReturnPriceOverTimeListBean.DataBean, BaseViewHolder> {

    public ClientReturnPriceOverTimeListAdapter() {
        super(R.layout.item_client_return_price_over_time_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientReturnPriceOverTimeListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name, "客户企业：" + item.getCompany_name());
            helper.setText(R.id.tv_client_name, "客户姓名：" + item.getName());
            // The chained setters run in order inside one try, so an exception from any getter
            // leaves the later views showing whatever a reused row last displayed.
            helper.setText(R.id.tv_client_type, "客户类型：" + item.getType_name()).setText(R.id.tv_price, "欠款总额：" + item.getAccount())
                    .setText(R.id.tv_dz_status, item.getPay_status())
                    .setText(R.id.tv_zq, item.getPayback_day());
        } catch (Exception e) {

        }
    }
}
