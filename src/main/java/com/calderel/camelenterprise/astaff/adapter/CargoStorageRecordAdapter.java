/*
 * Binds one stock-out record row: description, customer name, stock-out number, send time and
 * arrearage. The iv_tui badge is shown only when out_type is 1 and set to GONE for any other
 * value. Taps on iv_car go to the adapter's child click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.CargoStorageRecordBean;

public class CargoStorageRecordAdapter extends BaseQuickAdapter<CargoStorageRecordBean.DataBean.StockoutListBean, BaseViewHolder> {


    public CargoStorageRecordAdapter() {
        super(R.layout.item_cargo_storage_record);
        addChildClickViewIds(R.id.iv_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoStorageRecordBean.DataBean.StockoutListBean item) {
        try {
            helper
                    .setText(R.id.tv_title,item.getDesc())
                    .setText(R.id.tv_name,"客户名称："+item.getName())
                    .setText(R.id.tv_serial_number,"出库编号："+item.getOut_sn())
                    .setText(R.id.tv_send_time,"发货时间："+item.getAdd_time())
                    .setText(R.id.tv_price,item.getArrearage());

           // Both branches set the badge, so a recycled row never keeps the badge state of the
           // record it showed before.
           if (item.getOut_type()==1){
               helper.setVisible(R.id.iv_tui,true);
           }else {
               helper.setGone(R.id.iv_tui,true);
           }
        }catch (Exception e){

        }

    }
}
