/*
 * Shows goods categories as tiles with a name and an English name. Each item's isSelect flag
 * decides between the selected and unselected background and between white and grey text.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.NewOrderGoodsTypeBean;

//新增订单 的选择货物类别的adapter

public class NewOrderGoodsTypeAdapter extends BaseQuickAdapter<NewOrderGoodsTypeBean.DataBean.GoodsTypeBean, BaseViewHolder> {

    public NewOrderGoodsTypeAdapter() {
        super(R.layout.item_new_order_goods_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderGoodsTypeBean.DataBean.GoodsTypeBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_en_title, item.getEn_name());

            // Each branch sets the background and both text colours, so a recycled tile never
            // mixes the two states.
            if (item.isSelect()) {
                helper.setBackgroundResource(R.id.ll_bg, R.mipmap.img_new_order_type_business_select);

                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_en_title, getContext().getResources().getColor(R.color.white));
            } else {
                helper.setBackgroundResource(R.id.ll_bg, R.mipmap.img_new_order_type_business_unselect);

                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.gray_999999))
                        .setTextColor(R.id.tv_en_title, getContext().getResources().getColor(R.color.gray_999999));
            }
        } catch (Exception e) {
        }
    }
}
