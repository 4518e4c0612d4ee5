/*
 * Shows product case album entries as tiles. Each row loads the entry's image, with its URL
 * rewritten by ImageUrlUtil.changeUrl, into the rounded image view through GlideLoader using the
 * adapter's context. It then sets the entry name as the title.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PlantDetailsProductCaseBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * Items are AlbumListBean from PlantDetailsProductCaseBean; the tab adapter above these tiles
 * binds AlbumCateBean from PlantDetailsBean instead.
 */
public class PlantDetailsPrductCaseAdapter extends BaseQuickAdapter<PlantDetailsProductCaseBean.DataBean.AlbumListBean, BaseViewHolder> {

    public PlantDetailsPrductCaseAdapter() {
        super(R.layout.item_plant_details_product_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantDetailsProductCaseBean.DataBean.AlbumListBean item) {
        try {
            GlideLoader.getInstance().get(getContext(), ImageUrlUtil.changeUrl(item.getImg()), (ImageView) helper.getView(R.id.qmui_img));
            helper.setText(R.id.tv_title, item.getName());
        } catch (Exception e) {
        }
    }
}
