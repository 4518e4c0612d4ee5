/*
 * Bottom tier of the column selector. Each grid cell shows an option name, a state image from its
 * selected value and, for port 2, a phone icon. Tapping a cell flips the value on the item,
 * redraws this grid, then calls the JunjorBossSelectColumnActivity callback registered in
 * BaseApplication so that screen can react.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.JunjorBossSelectColumnActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.SelectColumnBean;

public class SelectColumnTwoAdapter extends BaseQuickAdapter<SelectColumnBean.DataBean.ListBean.ListBeans, BaseViewHolder> {


    public SelectColumnTwoAdapter() {
        super(R.layout.item_select_permission_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectColumnBean.DataBean.ListBean.ListBeans item) {

        try {
            helper.setText(R.id.tv_name, item.getName());
            if (item.getSelected() ==1){
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            }else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }

            // Port 2 shows the phone icon. Any other value removes the icon from the layout
            // entirely.
            if (item.getPort() == 2){
                helper.setVisible(R.id.iv_phone,true);
            }else {
                helper.setGone(R.id.iv_phone,true);
            }

            helper.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only 1 counts as chosen. A tap on 0 or any other value sets it to 1, and a
                    // tap on 1 sets it to 0.
                    if (item.getSelected()==1){
                        item.setSelected(0);
                    }else {
                        item.setSelected(1);
                    }
                    // Redraws every cell of this grid only; the parent tiers are not redrawn here.
                    notifyDataSetChanged();
                    // The callback is looked up by activity class at tap time. If the lookup or
                    // cast throws, the exception is dropped and only the local change stays.
                    try{
                        ((JunjorBossSelectColumnActivity.CallBack)BaseApplication.INSTANCE.getAppCallBack(JunjorBossSelectColumnActivity.class)).onRefshSelect();
                    }catch (Exception e){}
                }
            });
        } catch (Exception e) {
        }
    }
}
