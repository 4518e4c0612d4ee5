/*
 * Binds one row per entry with a running number, name, phone and company name, and sends taps on
 * iv_edit to the owner's child-click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.JunjorBossListBean;

public class JunjorBossListAdapter extends BaseQuickAdapter<JunjorBossListBean.DataBean.ListBean, BaseViewHolder> {
    public JunjorBossListAdapter() {
        super(R.layout.item_junjor_boss_list);
        addChildClickViewIds(R.id.iv_edit);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JunjorBossListBean.DataBean.ListBean bean) {
        try {
            // The number comes from the row's layout position plus one, so the first row shows
            // 编号1. It is only updated when the row is bound again.
            baseViewHolder.setText(R.id.tv_title, "编号" + (baseViewHolder.getLayoutPosition() + 1));
            baseViewHolder.setText(R.id.tv_name, bean.getName())
                    .setText(R.id.tv_phone, bean.getMobile())
                    .setText(R.id.tv_company_name, bean.getCompany_name());
        } catch (Exception e) {
        }
    }
}
