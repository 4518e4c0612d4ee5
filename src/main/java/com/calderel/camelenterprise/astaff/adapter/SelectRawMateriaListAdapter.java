/*
 * Shows raw materials as selectable rows with name, article number, price text and spec, and keeps
 * each row's selection on its own bean. Tapping the top area toggles that bean's select flag and
 * redraws all rows so the state icon follows.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SelectRawMaterialListBean;

import org.jetbrains.annotations.NotNull;

public class SelectRawMateriaListAdapter extends BaseQuickAdapter<SelectRawMaterialListBean.DataBean, BaseViewHolder> {

    public SelectRawMateriaListAdapter() {
        super(R.layout.item_select_raw_materia_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectRawMaterialListBean.DataBean item) {
        try {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_article_number, "货号：" + item.getMater_sn())
                    .setText(R.id.tv_price, item.getText_price())
                    .setText(R.id.tv_spec, "规格：" + item.getSpec());
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            } else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }
            // The listener is set again on each bind and captures the item being bound. A recycled
            // row therefore toggles its current item, not a previous one.
            helper.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setSelect(!item.isSelect());
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {

        }
    }
}
