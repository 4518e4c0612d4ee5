package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientAddressBean;

public class ClientAddressListAdapter extends BaseQuickAdapter<ClientAddressBean.DataBean, BaseViewHolder> {

    public ClientAddressListAdapter() {
        super(R.layout.item_client_address_list);
        addChildClickViewIds(R.id.ll_edit, R.id.ll_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientAddressBean.DataBean item) {
        try {
            // The address must be "name,phone,address". With fewer than three parts the lookup
            // throws and later fields stay unset, and a comma inside the address cuts off its
            // tail.
            String[] strings = item.getAddress().split(",");
            holder.setText(R.id.tv_name, strings[0]);
            holder.setText(R.id.tv_phone, strings[1]);
            holder.setText(R.id.tv_address, strings[2]);
        } catch (Exception e) {
        }
    }
}
