/*
 * Binds each function entry of a statistics column to a grid cell. The entry's name goes into the
 * title. Its icon URL passes through ImageUrlUtil.changeUrl and is then loaded by GlideLoader. A
 * tap on the top container opens StartActivityDepartment with the entry's app URL and name.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.StartActivityDepartment;
import com.calderel.camelenterprise.bean.StatisticFunctionListBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class StatisticFunctionContenAdapter extends BaseQuickAdapter<StatisticFunctionListBean.DataBean.LanmuBean.ListBean, BaseViewHolder> {
    public StatisticFunctionContenAdapter(){
        super(R.layout.item_home_bottom_content_function);
    }

    @Override
    protected void convert(BaseViewHolder holder, StatisticFunctionListBean.DataBean.LanmuBean.ListBean item) {
        // An exception during binding is swallowed. Steps already done stay applied, and later
        // steps for that cell are skipped.
        try {

            holder.setText(R.id.tv_title, item.getName());
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getApp_icon()), (ImageView) holder.getView(R.id.iv_img));
            holder.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured per bind, and setOnClickListener replaces any earlier
                    // listener, so a recycled cell opens the entry last bound to it.
                    StartActivityDepartment.StartActivity(getContext(), item.getApp_url(), item.getName());
                }
            });

        }catch (Exception e){}
    }
}
