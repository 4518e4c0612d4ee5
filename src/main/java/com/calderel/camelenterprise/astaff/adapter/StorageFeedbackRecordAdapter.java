package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.StorageFeedbackRecordBean;

public class StorageFeedbackRecordAdapter extends BaseQuickAdapter<StorageFeedbackRecordBean.DataBean.LogListBean, BaseViewHolder> {
    public StorageFeedbackRecordAdapter(){
        super(R.layout.item_storage_feedback_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, StorageFeedbackRecordBean.DataBean.LogListBean data) {
        try {

            // String concatenation turns a null field into the text "null" after its label.
            holder.setText(R.id.tv_serial_number, "出库编号："+data.getOut_sn())
                    .setText(R.id.tv_user_name, "客户名称："+data.getName())
                    .setText(R.id.tv_storage_price, "出库金额："+data.getTotal_price())
                    .setText(R.id.tv_discount_price, "折后金额："+data.getVip_price())
                    .setText(R.id.tv_state, data.getIs_right());

            // The badge colour matches the exact server text: 待处理 is yellow, 相符 green and 不相符 red.
            // Any other text leaves the badge without a background. A null is_right
            // throws inside the switch and is caught below, after all texts are already set.
            holder.setBackgroundResource(R.id.tv_state, 0);
            switch (data.getIs_right()){
                case "待处理":
                    holder.setBackgroundResource(R.id.tv_state, R.mipmap.img_yellow_radus_inventory);
                    break;
                case "相符":
                    holder.setBackgroundResource(R.id.tv_state, R.mipmap.img_green_radus_inventory);
                    break;
                case "不相符":
                    holder.setBackgroundResource(R.id.tv_state, R.mipmap.img_red_radus_inventory);
                    break;
            }

        }catch (Exception e){
        }
    }
}
