/*
 * Renders category tabs for the product case album. Each tab shows its name, and its select flag
 * picks either an orange outline with orange text or a gray outline with gray text.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PlantDetailsBean;

public class PlantDetailsProductCaseTopAdapter extends BaseQuickAdapter<PlantDetailsBean.DataBean.AlbumCateBean, BaseViewHolder> {

    public PlantDetailsProductCaseTopAdapter() {
        super(R.layout.item_plant_details_product_case_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantDetailsBean.DataBean.AlbumCateBean item) {
        try {
            helper.setText(R.id.tv_title, item.getName());
            // Each branch sets both background and text colour. A recycled tab therefore never
            // mixes one state's outline with the other state's colour, and switching selection
            // only needs the flag changed and the item rebound.
            if (item.isSelect()) {
                helper.setBackgroundResource(R.id.tv_title, R.drawable.shape_orange_stroke_corners);
                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.orange_FF6A17));
            } else {
                helper.setBackgroundResource(R.id.tv_title, R.drawable.shape_gray_stroke_corners);
                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.gray_999999));
            }
        } catch (Exception e) {
        }
    }
}
