/*
 * Fills one row of a client picker with the client's nickname, mobile number and money figure, and
 * shows the select marker only when the bean's select flag is set.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SelectClientBean;

public class SelectClientListAdapter extends BaseQuickAdapter<SelectClientBean.DataBean.ClientListBean, BaseViewHolder> {

    public SelectClientListAdapter() {
        super(R.layout.item_select_client_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectClientBean.DataBean.ClientListBean item) {
        try {
            helper.setText(R.id.tv_title, item.getNickname())
                    .setText(R.id.tv_phone, item.getMobile())
                    .setText(R.id.tv_quota, item.getMoney());
            // Both branches set the marker explicitly, so a recycled holder drops the marker left
            // by a previously selected client.
            if (item.isSelect()) {
                helper.setVisible(R.id.iv_select, true);
            } else {
                helper.setVisible(R.id.iv_select, false);
            }
        } catch (Exception e) {

        }

    }
}
