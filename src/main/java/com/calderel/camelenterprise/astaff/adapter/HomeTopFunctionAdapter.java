/*
 * Binds one tile per entry: the name goes into the title, and the icon URL is passed through
 * ImageUrlUtil.changeUrl and loaded by GlideLoader into iv_img.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class HomeTopFunctionAdapter extends BaseQuickAdapter<HomeBean.DataBean.PersonBean, BaseViewHolder> {
    public HomeTopFunctionAdapter() {
        super(R.layout.item_home_top_function);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.PersonBean personBean) {
        try {
            baseViewHolder.setText(R.id.tv_title, personBean.getName());
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(personBean.getApp_icon()), (ImageView) baseViewHolder.getView(R.id.iv_img));
        } catch (Exception e) {
        }
    }
}
