/*
 * Binds product-case album entries to grid items. Each entry's image is loaded through
 * ImageUrlUtil.changeUrl and GlideLoader, and its name is set under it. No child views are
 * registered for clicks, so only whole-item clicks reach listeners.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductCaseBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class PrductCaseAdapter extends BaseQuickAdapter<ProductCaseBean.DataBean.AlbumListBean, BaseViewHolder> {

    public PrductCaseAdapter() {
        super(R.layout.item_plant_details_product_case);

    }


    @Override
    protected void convert(BaseViewHolder holder, ProductCaseBean.DataBean.AlbumListBean item) {
        try {
            GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getImg()), holder.getView(R.id.qmui_img));
            holder.setText(R.id.tv_title, item.getName());

        } catch (Exception e) {

        }
    }

}
