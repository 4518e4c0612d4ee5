/*
 * Binds material history orders, each row holding its own nested list of the materials that order
 * used. The item's open flag drives both the arrow icon and whether the nested list is visible.
 * Tapping the header area flips that flag and rebinds the whole list, which is how rows expand and
 * collapse.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.RawMaterialHistorySettingBean;

public class RawMaterialHistorySettingAdapter extends BaseQuickAdapter<RawMaterialHistorySettingBean.DataBean, BaseViewHolder> {

    public RawMaterialHistorySettingAdapter() {
        super(R.layout.item_raw_material_history_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, RawMaterialHistorySettingBean.DataBean item) {
        try {
            helper.setText(R.id.tv_good_serial_number, "订单编号： " +item.getOrder_sn());
            helper.setText(R.id.tv_good_name, "产品名称： " +item.getProduct_name());
            helper.setText(R.id.tv_time, "订单时间： " +item.getAdd_time());

            // A new nested adapter is made on every bind and given only this item's material list,
            // so a recycled inner list never shows another order's materials.
            RawMaterialHistorySettingDetailsAdapter adapter = new RawMaterialHistorySettingDetailsAdapter();
            RecyclerView rv_view = helper.getView(R.id.rv_view);
            rv_view.setAdapter(adapter);
            rv_view.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.setNewData(item.getMater_list());
            if (item.isOpen()) {
                helper.setImageResource(R.id.iv_arrow, R.mipmap.img_circle_arrow_up);
                // setGone with false shows the nested list and with true hides it.
                helper.setGone(R.id.rv_view, false);
            } else {
                helper.setImageResource(R.id.iv_arrow, R.mipmap.img_circle_arrow_down);
                helper.setGone(R.id.rv_view, true);
            }
            helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag alone changes nothing on screen; notifyDataSetChanged
                    // re-runs convert for every row, which reads the flag again and sets icon and
                    // visibility.
                    item.setOpen(!item.isOpen());
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {

        }

    }
}
