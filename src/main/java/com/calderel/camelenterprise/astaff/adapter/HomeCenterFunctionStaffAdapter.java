/*
 * Binds one tile per entry with its name, an icon loaded by GlideLoader from the
 * ImageUrlUtil.changeUrl result, and a numeric badge from the entry's num. Exceptions during
 * binding are swallowed.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.view.badgeview.QBadgeView;
import com.fenrilio.helper.glide.GlideLoader;

public class HomeCenterFunctionStaffAdapter extends BaseQuickAdapter<HomeBean.DataBean.ControlBean.RightBean, BaseViewHolder> {
    public HomeCenterFunctionStaffAdapter() {
        super(R.layout.item_home_center_function_staff);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.ControlBean.RightBean rightBean) {
        try {
            baseViewHolder.setText(R.id.tv_title, rightBean.getName());
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(rightBean.getApp_icon()), (ImageView) baseViewHolder.getView(R.id.iv_img));
            // Creates a new QBadgeView on every bind and attaches it to the icon view, showing
            // getNum as the badge count.
            new QBadgeView(getContext()).bindTarget(baseViewHolder.getView(R.id.iv_img)).setBadgeNumber(rightBean.getNum());
        } catch (Exception e) {
        }
    }
}
