/*
 * Binds one tile per department: its name goes into the title, and its background field, not an
 * icon field, supplies the image URL, which is passed through ImageUrlUtil.changeUrl and loaded by
 * GlideLoader.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class HomeCenterFunctionAdapter extends BaseQuickAdapter<HomeBean.DataBean.DepartBean, BaseViewHolder> {
    public HomeCenterFunctionAdapter() {
        super(R.layout.item_home_center_function);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.DepartBean departBean) {
        try {
            baseViewHolder.setText(R.id.tv_title, departBean.getName());
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(departBean.getBackground()), (ImageView) baseViewHolder.getView(R.id.iv_img));
        } catch (Exception e) {
        }
    }
}
