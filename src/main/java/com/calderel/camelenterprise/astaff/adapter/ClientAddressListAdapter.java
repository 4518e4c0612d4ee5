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
            // The address must be "name,phone,address". Missing parts are shown empty, and a
            // comma inside the address stays part of the address.
            String[] strings = item.getAddress().split(",", 3);
            holder.setText(R.id.tv_name, strings[0]);
            holder.setText(R.id.tv_phone, strings.length > 1 ? strings[1] : "");
            holder.setText(R.id.tv_address, strings.length > 2 ? strings[2] : "");
        } catch (Exception e) {
        }
    }
}
