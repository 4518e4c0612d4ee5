/*
 * Binds album category entries as selectable tab labels. The selected tab gets an orange stroke
 * background with orange text, and the others get a gray stroke with gray text.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductCaseBean;

public class ProductCaseTopAdapter extends BaseQuickAdapter<ProductCaseBean.DataBean.AlbumCateBean, BaseViewHolder> {

    public ProductCaseTopAdapter() {
        super(R.layout.item_plant_details_product_case_top);

    }


    @Override
    protected void convert(BaseViewHolder holder, ProductCaseBean.DataBean.AlbumCateBean item) {
        try {
            holder.setText(R.id.tv_title, item.getName());
            // Selection is read from the item on every bind, so moving the highlight means
            // updating isSelect on the items and rebinding them. Both branches set the background
            // and the text colour, so a reused holder never keeps the other style.
            if (item.isSelect()) {
                holder.setBackgroundResource(R.id.tv_title, R.drawable.shape_orange_stroke_corners);
                holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.orange_FF6A17));
            } else {
                holder.setBackgroundResource(R.id.tv_title, R.drawable.shape_gray_stroke_corners);
                holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.gray_999999));
            }
        } catch (Exception e) {

        }
    }

}
