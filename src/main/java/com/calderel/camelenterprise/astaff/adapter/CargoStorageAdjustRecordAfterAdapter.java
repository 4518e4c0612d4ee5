/*
 * Binds one product from the after side of a cargo storage adjustment, showing either a driver
 * name or a product name with its quantity, depending on the is_drive mode.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.CargoStorageAdjustRecordBean;

public class CargoStorageAdjustRecordAfterAdapter extends BaseQuickAdapter<CargoStorageAdjustRecordBean.DataBean.AfterProBean, BaseViewHolder> {


    /**
     * 1 selects driver mode; any other value, including the default 0, shows the product name and
     * quantity.
     */
    private int is_drive;

    public void setIs_drive(int is_drive) {
        this.is_drive = is_drive;
    }

    public CargoStorageAdjustRecordAfterAdapter() {
        super(R.layout.item_cargo_starage_adjust_record_after);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoStorageAdjustRecordBean.DataBean.AfterProBean item) {
        try {
            if (is_drive == 1) {
                helper.setText(R.id.tv_spec, "司机：" + item.getName());
            } else {
                helper.setText(R.id.tv_spec, item.getName());
                // The quantity text is built left to right as a string, so a stock of 5 and a unit
                // of 箱 read 数量5箱.
                helper.setText(R.id.tv_num, "数量" + item.getStock() + item.getUnit());
            }
        } catch (Exception e) {
        }
    }


}
