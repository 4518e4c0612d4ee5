/*
 * Binds each product type entry to a tile showing its name and English name. The item's own select
 * flag chooses between a highlighted background with white text and an unselected background with
 * gray text. Selection lives on the item, so whoever changes it must refresh the list before the
 * tile's look changes.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductTypeListBean;

public class ProductTypeGeneralListAdapter extends BaseQuickAdapter<ProductTypeListBean.DataBean.CommonTypeBean, BaseViewHolder> {

    public ProductTypeGeneralListAdapter() {
        super(R.layout.item_new_order_goods_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeListBean.DataBean.CommonTypeBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_en_title, item.getEn_name());
            // Both branches set the background and both text colors, so a recycled tile never
            // keeps the previous item's look.
            if(item.isSelect()){
                helper.setBackgroundResource(R.id.ll_bg,R.mipmap.img_new_order_type_business_select);
                helper.setTextColor(R.id.tv_title,getContext().getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_en_title,getContext().getResources().getColor(R.color.white));
            }else {
                helper.setBackgroundResource(R.id.ll_bg,R.mipmap.img_new_order_type_business_unselect);
                helper.setTextColor(R.id.tv_title,getContext().getResources().getColor(R.color.gray_999999))
                        .setTextColor(R.id.tv_en_title,getContext().getResources().getColor(R.color.gray_999999));
            }
        } catch (Exception e) {
        }

    }

}
