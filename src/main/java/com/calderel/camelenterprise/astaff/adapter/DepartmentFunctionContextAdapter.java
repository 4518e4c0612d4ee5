/*
 * Shows one function entry in a department grid: its name, its icon loaded through GlideLoader,
 * and a badge with the entry's count pinned to the icon's top end corner. Tapping the top area
 * opens the entry's app URL through StartActivityDepartment, passing the entry name.
 * DepartmentFunctionTitleAdapter builds one of these for each section and hands it that section's
 * entries.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.StartActivityDepartment;
import com.calderel.camelenterprise.bean.DepartmentFunvtionListBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.view.badgeview.QBadgeView;
import com.fenrilio.helper.glide.GlideLoader;

public class DepartmentFunctionContextAdapter extends BaseQuickAdapter<DepartmentFunvtionListBean.DataBean.RightBean, BaseViewHolder> {

    public DepartmentFunctionContextAdapter() {
        super(R.layout.item_department_function_context);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentFunvtionListBean.DataBean.RightBean item) {
        try {
            holder.setText(R.id.tv_title, item.getName());

            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getApp_icon()), (ImageView) holder.getView(R.id.iv_img));
            // A new QBadgeView is created and bound to the icon view on each bind, and its number
            // comes straight from item.getNum().
            QBadgeView badge = new QBadgeView(this.getContext());
            badge.bindTarget(holder.getView(R.id.iv_img))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeTextSize(7, true)
                    .setBadgeNumber(item.getNum());
            // The listener captures this bind's item and is replaced on every bind. A recycled row
            // therefore opens the entry it now shows, not an earlier one.
            holder.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivityDepartment.StartActivity(getContext(), item.getApp_url(), item.getName());
                }
            });

        } catch (Exception e) {
        }
    }
}
