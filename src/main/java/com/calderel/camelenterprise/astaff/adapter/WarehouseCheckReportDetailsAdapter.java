/*
 * Binds each stock-check log entry to a row showing product name, spec, series, stock before and
 * after the check with the unit appended, and the deviation. The deviation text is tinted per row.
 * Any exception while binding is caught, and the row keeps whatever was set before the failure.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.WarehouseCheckReportDetailsBean;

public class WarehouseCheckReportDetailsAdapter extends BaseQuickAdapter<WarehouseCheckReportDetailsBean.DataBean.LogBean, BaseViewHolder> {

    public WarehouseCheckReportDetailsAdapter() {
        super(R.layout.item_warehouse_check_report_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseCheckReportDetailsBean.DataBean.LogBean item) {
        try {
            // Stock and unit are joined with no space, so old stock 12 with unit kg is shown as
            // 盘点前库存：12kg.
            helper.setText(R.id.tv_name, "产品名称：" + item.getName())
                    .setText(R.id.tv_spec, "产品规格：" + item.getProduct_spec())
                    .setText(R.id.tv_ser, "产品系列：" + item.getSeries())
                    .setText(R.id.tv_warehouse_start, "盘点前库存：" + item.getOld_stock() + item.getUnit())
                    .setText(R.id.tv_warehouse_end, "盘点后库存：" + item.getNew_stock() + item.getUnit())
                    .setText(R.id.tv_number, "库存偏差：" + item.getStock());
            // A deviation containing "-" is taken as negative and drawn red; anything else is dark
            // grey. A null stock is drawn dark grey as well.
            if (item.getStock() != null && item.getStock().contains("-")) {
                // The colour is set on every bind, in both branches, because recycled rows would
                // otherwise keep the previous row's red.
                helper.setTextColor(R.id.tv_number, getContext().getResources().getColor(R.color.red_FF5555));
            } else {
                helper.setTextColor(R.id.tv_number, getContext().getResources().getColor(R.color.black_333333));
            }
        } catch (Exception e) {
        }
    }
}
