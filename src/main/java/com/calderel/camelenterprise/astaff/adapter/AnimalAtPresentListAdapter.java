/*
 * Binds one current temperature reading per row with name, attend time and temperature, then uses
 * the status to set a 正常 or 异常 state text and colour both the temperature and the state green or
 * red.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.AnimalAtPresentListBean;

public class AnimalAtPresentListAdapter extends BaseQuickAdapter<AnimalAtPresentListBean.DataBean, BaseViewHolder> {


    public AnimalAtPresentListAdapter() {
        super(R.layout.item_anmial_at_present_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, AnimalAtPresentListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name,item.getName());
            helper.setText(R.id.tv_time,item.getAttend_time());
            helper.setText(R.id.tv_wendu,item.getTemp());

            // Status 0 gives 正常 in green_01A17B and 1 gives 异常 in red_FE534B; any other value
            // matches no case, so the state text and both colours stay as the view last had them.
            switch (item.getStatus()){
                case 0:
                    helper.setText(R.id.tv_state,"正常");
                    // Colours are looked up from resources through the adapter's context on each
                    // bind.
                    helper.setTextColor(R.id.tv_wendu,getContext().getResources().getColor(R.color.green_01A17B));
                    helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.green_01A17B));
                    break;
                case 1:
                    helper.setText(R.id.tv_state,"异常");
                    helper.setTextColor(R.id.tv_wendu,getContext().getResources().getColor(R.color.red_FE534B));
                    helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.red_FE534B));
                    break;
            }

        } catch (Exception e) {
        }
    }


}
