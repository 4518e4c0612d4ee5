/*
 * Binds one material line inside an expanded history order: name, item number, spec, unit price,
 * and per-item consumption with its unit appended directly, so 2 and "kg" give "2kg".
 * RawMaterialHistorySettingAdapter creates a fresh instance for each order row, and this adapter
 * registers no click handling of its own.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.RawMaterialHistorySettingBean;

public class RawMaterialHistorySettingDetailsAdapter extends BaseQuickAdapter<RawMaterialHistorySettingBean.DataBean.MaterListBean, BaseViewHolder> {

    public RawMaterialHistorySettingDetailsAdapter() {
        super(R.layout.item_raw_material_history_setting_details);

    }

    @Override
    protected void convert(BaseViewHolder helper, RawMaterialHistorySettingBean.DataBean.MaterListBean item) {
        try {

            helper.setText(R.id.tv_good_name,item.getName());
            helper.setText(R.id.tv_good_serial_number, "货号："+item.getMater_sn());
            helper.setText(R.id.tv_spec, "规格："+item.getSpec());
            helper.setText(R.id.tv_price, "单价："+item.getPrice());
            helper.setText(R.id.tv_consume, "单项消耗："+item.getSingle_num()+item.getUnit());
        } catch (Exception e) {

        }

    }

}
