/*
 * Binds client entries for a selection list: nickname, a line combining money and mobile number,
 * the discount, and a check mark shown only for a selected client.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductSelectClientBean;

public class ProductSelectClientListAdapter extends BaseQuickAdapter<ProductSelectClientBean.DataBean.ClientListBean, BaseViewHolder> {

    public ProductSelectClientListAdapter() {
        super(R.layout.item_product_select_client_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSelectClientBean.DataBean.ClientListBean item) {
        try {
            // Money and mobile share the tv_phone view, separated by a fixed run of spaces.
            holder.setText(R.id.tv_title, item.getNickname()).setText(R.id.tv_phone, item.getMoney()+"          "+item.getMobile()).setText(R.id.tv_discount, item.getDiscount());
            if (item.isSelect()) {
                // setVisible switches between VISIBLE and INVISIBLE, so a hidden check mark keeps
                // its space and every row lays out the same whether or not it is selected.
                holder.setVisible(R.id.iv_select, true);
            } else {
                holder.setVisible(R.id.iv_select, false);
            }
        } catch (Exception e) {

        }
    }

}
