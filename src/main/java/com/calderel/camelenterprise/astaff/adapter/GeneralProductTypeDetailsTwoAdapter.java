/*
 * Shows the items of one product spec, one row each, with the item name and its placeholder. The
 * spec title appears only on the first row, so each spec reads as a labelled block inside
 * GeneralProductTypeDetailsOneAdapter's outer list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductTypeDetailsBean;

public class GeneralProductTypeDetailsTwoAdapter extends BaseQuickAdapter<ProductTypeDetailsBean.DataBean.SpecBean.ItemListBean, BaseViewHolder> {
    /**
     * Set by GeneralProductTypeDetailsOneAdapter before the list data arrives. It stays null if
     * setTitle is never called, and the first row then shows no title text.
     */
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public GeneralProductTypeDetailsTwoAdapter() {
        super(R.layout.item_general_product_type_details_two);
    }

    private SelectPermisssionOneAdapter selectPermisssionOneAdapter;

    @Override
    protected void convert(BaseViewHolder holder, ProductTypeDetailsBean.DataBean.SpecBean.ItemListBean item) {
        try {
            // Only position 0 shows the title; every other row hides tv_one, so the title appears
            // once per spec.
            if (holder.getLayoutPosition() == 0) {
                holder.setText(R.id.tv_one, title);
                holder.setVisible(R.id.tv_one, true);
            } else {
                holder.setVisible(R.id.tv_one, false);
            }
            holder.setText(R.id.tv_two, item.getItem());
            // A null or empty placeholder falls back to a fixed default label, so the third column
            // is never left blank.
            if (!TextUtils.isEmpty(item.getPlaceholder())) {
                holder.setText(R.id.tv_three, item.getPlaceholder());
            } else {
                holder.setText(R.id.tv_three, "工艺的默认值");
            }
        } catch (Exception e) {
        }
    }
}
