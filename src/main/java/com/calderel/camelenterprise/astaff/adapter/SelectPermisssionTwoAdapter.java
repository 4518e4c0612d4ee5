/*
 * Bottom tier of the permission picker. Each grid cell shows a permission name, a state image
 * chosen by its selected value and, when port is 2, a phone icon. Tapping a cell flips selected
 * between 1 and 0 on the item and redraws this grid; no other listener is told.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PermissionListBean;

public class SelectPermisssionTwoAdapter extends BaseQuickAdapter<PermissionListBean.DataBean.ListBean.ListBeans, BaseViewHolder> {


    public SelectPermisssionTwoAdapter() {
        super(R.layout.item_select_permission_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionListBean.DataBean.ListBean.ListBeans item) {

        try {
            helper.setText(R.id.tv_name, item.getName());
            if (item.getSelected() ==1){
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            }else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }

            // Port 2 shows the phone icon. Other values remove it from the layout entirely.
            if (item.getPort() == 2){
                helper.setVisible(R.id.iv_phone,true);
            }else {
                helper.setGone(R.id.iv_phone,true);
            }

            helper.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Any value other than 1 counts as unselected, so tapping such a cell always
                   // sets it to 1.
                   if (item.getSelected()==1){
                       item.setSelected(0);
                   }else {
                       item.setSelected(1);
                   }
                   // Only this grid is redrawn.
                   notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
        }
    }
}
