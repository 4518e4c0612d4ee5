/*
 * Shows one client price list per row: name, company, discount and creation time, with two action
 * views registered for the library's child-click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientExportationPriceListBean;

public class ClientExportationPriceListAdapter extends BaseQuickAdapter<ClientExportationPriceListBean.DataBean.PriceListBean, BaseViewHolder> {

    public ClientExportationPriceListAdapter() {
        super(R.layout.item_client_exportation_price_list);
        // The screen's child-click handler tells these two views apart by id.
        addChildClickViewIds(R.id.tv_edit, R.id.tv_add);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientExportationPriceListBean.DataBean.PriceListBean item) {
        try {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_company_name, "企业名称：" + item.getCompany_name());
            // The discount is shown as delivered, with no formatting or percentage conversion.
            holder.setText(R.id.tv_client_dis, "客户折扣：" + item.getDiscount())
                    .setText(R.id.tv_time, "创建时间：" + item.getAdd_time());

        } catch (Exception e) {
        }
    }
}
