/*
 * Fills one grid cell per entry of a home-page section: the entry's name goes into the title, its
 * icon URL is passed through ImageUrlUtil.changeUrl and loaded by GlideLoader, and tapping the
 * cell hands the entry's app_url and name to StartActivityDepartment.StartActivity. Any exception
 * during binding is swallowed, so a failing entry leaves its cell partly filled instead of
 * crashing the list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.StartActivityDepartment;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class HomeBottomContenFunctionAdapter extends BaseQuickAdapter<HomeBean.DataBean.LanmuBean.ListBean, BaseViewHolder> {
    public HomeBottomContenFunctionAdapter() {
        super(R.layout.item_home_bottom_content_function);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.LanmuBean.ListBean item) {
        try {
            baseViewHolder.setText(R.id.tv_title, item.getName());
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getApp_icon()), (ImageView) baseViewHolder.getView(R.id.iv_img));
            // The listener is set again on every bind, so a recycled cell always opens the item it
            // currently shows.
            baseViewHolder.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivityDepartment.StartActivity(getContext(), item.getApp_url(), item.getName());
                }
            });
        } catch (Exception e) {
        }

    }
}
