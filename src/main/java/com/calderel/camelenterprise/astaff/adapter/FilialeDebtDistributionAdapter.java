/*
 * Binds one branch debt row, with the name in the first column and the amount in the second. The
 * third column's text is not set here; it is only registered as a child click target, so taps on
 * it reach the owner's item child click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.FilialeDebtDistributionBean;

public class FilialeDebtDistributionAdapter extends BaseQuickAdapter<FilialeDebtDistributionBean.DataBean.ListBean, BaseViewHolder> {

    public FilialeDebtDistributionAdapter() {
        super(R.layout.item_fileale_debt_distribution);
        addChildClickViewIds(R.id.tv_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilialeDebtDistributionBean.DataBean.ListBean item) {
        try {
            holder.setText(R.id.tv_one, item.getName());
            holder.setText(R.id.tv_two, item.getAmount());
        } catch (Exception e) {
        }
    }
}
