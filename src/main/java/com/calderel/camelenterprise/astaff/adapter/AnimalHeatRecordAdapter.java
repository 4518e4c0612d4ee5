/*
 * Binds one temperature record per row with name, temperature, hour and date. Row backgrounds are
 * striped by position, and the temperature is coloured by a single status shared by the whole
 * adapter rather than by each item.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.AnimalHeatRecordBean;

public class AnimalHeatRecordAdapter extends BaseQuickAdapter<AnimalHeatRecordBean.DataBean.TempListBean, BaseViewHolder> {

    /**
     * Read on every bind, so every row uses the same value; setStatus does not refresh rows
     * itself, so rows already on screen keep their colour until they are rebound.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AnimalHeatRecordAdapter( ) {
        super(R.layout.item_animal_heat_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnimalHeatRecordBean.DataBean.TempListBean item) {
        try {
            helper.setText(R.id.tv_name,item.getName())
            .setText(R.id.tv_temp,item.getTemp())
            .setText(R.id.tv_hour,item.getAttend_time())
            .setText(R.id.tv_time,item.getAttend_date());

            // Even layout positions get blue_EBF3FF and odd ones white_F6F9FC; for example,
            // position 3 gives 3 % 2 = 1 and a white row.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.setBackgroundColor(R.id.ll_top,getContext().getResources().getColor(R.color.blue_EBF3FF));
            } else {
                helper.setBackgroundColor(R.id.ll_top,getContext().getResources().getColor(R.color.white_F6F9FC));
            }

            switch (status){
                case  0:
                    helper.setTextColor(R.id.tv_temp,getContext().getResources().getColor(R.color.green_01A17B));
                    break;
                case  1:
                    helper.setTextColor(R.id.tv_temp,getContext().getResources().getColor(R.color.red_FE534B));
                    break;

            }
        } catch (Exception e) {
        }
    }


}
