/*
 * Binds one row per client debt entry, showing the client name and the total owed after fixed
 * labels, on a background colour that alternates by row position.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DebtClientBean;

public class DebtClientAdapter extends BaseQuickAdapter<DebtClientBean.DataBean.ClientListBean, BaseViewHolder> {

    public DebtClientAdapter() {
        super(R.layout.item_debt_client);
    }

    @Override
    protected void convert(BaseViewHolder holder, DebtClientBean.DataBean.ClientListBean item) {
        try {
            holder.setText(R.id.tv_name,"客户名称："+item.getName());
            holder.setText(R.id.tv_price,"欠款总额："+item.getAccount());
            // Even positions (0, 2, 4…) take blue_EBF3FF and odd ones take white_F6F9FC. The
            // colour is set on every bind, so a recycled holder never keeps the shade of the row
            // it showed before.
            if (holder.getLayoutPosition() % 2 == 0) {
                holder.setBackgroundColor(R.id.ll_content,getContext().getResources().getColor(R.color.blue_EBF3FF));
            } else {
                holder.setBackgroundColor(R.id.ll_content,getContext().getResources().getColor(R.color.white_F6F9FC));
            }
        } catch (Exception e) {
        }
    }
}
