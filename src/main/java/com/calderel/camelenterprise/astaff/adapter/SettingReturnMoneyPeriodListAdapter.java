/*
 * Lists clients with name, company, client type and payback period, each shown behind a fixed
 * label. The report and setting views are registered as child click views, so their taps reach the
 * adapter's child click listener together with the row position.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SettingReturnMoneyPeriodListBean;

import org.jetbrains.annotations.NotNull;

public class SettingReturnMoneyPeriodListAdapter extends BaseQuickAdapter<SettingReturnMoneyPeriodListBean.DataBean.ClientListBean, BaseViewHolder> {
    public SettingReturnMoneyPeriodListAdapter() {
        super(R.layout.item_setting_return_money_period_list);
        addChildClickViewIds(
                R.id.tv_report,
                R.id.tv_raw_setting);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SettingReturnMoneyPeriodListBean.DataBean.ClientListBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_company_name, "客户企业：" + item.getCompany_name());
            // Values are appended as returned; a null becomes the text "null" through string
            // concatenation.
            helper.setText(R.id.tv_client_type, "客户类型：" + item.getType_name())
                    .setText(R.id.tv_hk_time, "回款周期："+ item.getPayback_day());
        } catch (Exception e) {

        }
    }
}
