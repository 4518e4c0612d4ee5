/*
 * Binds one amend-apply record per row of an outer list and builds two nested lists inside each
 * row: the products of after_info go to AmendApplyRecordTwoAdapter and the approvers in check_emp
 * go to AmendApplyRecordThreeAdapter. The out_type set by the caller picks delivery or return
 * wording for two labels, so it should be set before data is bound, and it applies to every row
 * alike. Each call to convert creates new nested adapters for that row.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.AmendApplyRecordBean;

public class AmendApplyRecordOneAdapter extends BaseQuickAdapter<AmendApplyRecordBean.DataBean, BaseViewHolder> {

    /**
     * Overwritten on every convert, as is the field below, so each refers only to the nested
     * adapter of the most recently bound row.
     */
    private AmendApplyRecordTwoAdapter amendApplyRecordTwoAdapter;
    private AmendApplyRecordThreeAdapter amendApplyRecordThreeAdapter;
    /**
     * 0 selects the delivery labels; any other value selects the return labels. Defaults to 0.
     */
    private int out_type;

    public void setOut_type(int out_type) {
        this.out_type = out_type;
    }

    public AmendApplyRecordOneAdapter() {
        super(R.layout.item_amend_apply_record_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmendApplyRecordBean.DataBean item) {
        try {
            // The labels are set first, whatever after_info holds.
            if (out_type == 0) {
                helper.setText(R.id.tv_type, "送货时间");
                helper.setText(R.id.tv_client_address, "收货地址");
            } else {
                helper.setText(R.id.tv_type, "退货时间");
                helper.setText(R.id.tv_client_address, "退货地址");
            }
            // All after_info fields read through getAfter_info(). If it is null, those fields are
            // cleared and the product list is left empty.
            helper.setText(R.id.tv_apply_name, item.getEmp_name())
                    .setText(R.id.tv_apply_time, item.getAdd_time())
                    .setText(R.id.tv_apply_type, item.getType_name());
            if (item.getAfter_info() == null) {
                helper.setText(R.id.tv_time, "")
                        .setText(R.id.tv_client, "")
                        .setText(R.id.tv_price, "")
                        .setText(R.id.tv_away, "")
                        .setText(R.id.tv_address, "")
                        .setText(R.id.tv_desc, "");
            } else {
                helper.setText(R.id.tv_time, item.getAfter_info().getSend_time())
                        .setText(R.id.tv_client, item.getAfter_info().getClient_name())
                        .setText(R.id.tv_price, item.getAfter_info().getVip_price() + "元")
                        .setText(R.id.tv_away, item.getAfter_info().getSend_type())
                        .setText(R.id.tv_address, item.getAfter_info().getAddress())
                        .setText(R.id.tv_desc, item.getAfter_info().getDesc());
            }

            RecyclerView rv_product = helper.getView(R.id.rv_product);
            // A fresh LinearLayoutManager and adapter are attached on every bind, so a recycled
            // row view never shows the previous row's products.
            rv_product.setLayoutManager(new LinearLayoutManager(getContext()));
            amendApplyRecordTwoAdapter = new AmendApplyRecordTwoAdapter();
            rv_product.setAdapter(amendApplyRecordTwoAdapter);
            amendApplyRecordTwoAdapter.setList(item.getAfter_info() == null ? null : item.getAfter_info().getProducts());

            RecyclerView rv_people = helper.getView(R.id.rv_people);
            rv_people.setLayoutManager(new LinearLayoutManager(getContext()));
            amendApplyRecordThreeAdapter = new AmendApplyRecordThreeAdapter();
            rv_people.setAdapter(amendApplyRecordThreeAdapter);
            // Each approver row is coloured green or red by AmendApplyRecordThreeAdapter from that
            // entry's status.
            amendApplyRecordThreeAdapter.setList(item.getCheck_emp());
        } catch (Exception e) {
        }
    }
}
