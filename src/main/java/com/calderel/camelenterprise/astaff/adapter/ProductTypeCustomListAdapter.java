/*
 * Binds tiles for order business types. An item with isAdd set is drawn as an add tile; the others
 * are named types with a name and an en_name. isAdd chooses which of two layouts is shown.
 * isSelect chooses between the select and unselect background images in either layout.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductTypeListBean;

public class ProductTypeCustomListAdapter extends BaseQuickAdapter<ProductTypeListBean.DataBean.CompanyTypeBean, BaseViewHolder> {

    public ProductTypeCustomListAdapter() {
        super(R.layout.item_product_type_custom_list_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductTypeListBean.DataBean.CompanyTypeBean item) {
        try {

            // Each branch hides the other layout with setGone and shows its own with setVisible,
            // which sets VISIBLE and so undoes a GONE left by an earlier item. A reused holder
            // therefore never shows both layouts.
            if (item.isAdd()) {
                holder.setGone(R.id.ll_type, true);
                holder.setVisible(R.id.ll_add, true);
                // The add tile only swaps its background; it has no titles to recolour.
                if (item.isSelect()) {
                    holder.setBackgroundResource(R.id.ll_add_bg, R.mipmap.img_new_order_type_business_select);
                } else {
                    holder.setBackgroundResource(R.id.ll_add_bg, R.mipmap.img_new_order_type_business_unselect);
                }
            } else {
                holder.setGone(R.id.ll_add, true);
                holder.setVisible(R.id.ll_type, true);
                holder.setText(R.id.tv_title, item.getName()).setText(R.id.tv_en_title, item.getEn_name());
                // A selected type turns both titles white, and an unselected one turns both gray,
                // so the text colour always follows the background set with it.
                if (item.isSelect()) {
                    holder.setBackgroundResource(R.id.ll_bg, R.mipmap.img_new_order_type_business_select);
                    holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.white)).setTextColor(R.id.tv_en_title, getContext().getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.ll_bg, R.mipmap.img_new_order_type_business_unselect);
                    holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.gray_999999)).setTextColor(R.id.tv_en_title, getContext().getResources().getColor(R.color.gray_999999));
                }
            }

        } catch (Exception e) {

        }
    }

}
