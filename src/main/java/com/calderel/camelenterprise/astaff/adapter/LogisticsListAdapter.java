/*
 * Binds one row per logistics entry, showing only its name in tv_name.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.LogisticsListBean;

public class LogisticsListAdapter extends BaseQuickAdapter<LogisticsListBean.DataBean, BaseViewHolder> {
    public LogisticsListAdapter() {
        super(R.layout.item_logistics_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogisticsListBean.DataBean dataBean) {
        try {
            baseViewHolder.setText(R.id.tv_name, dataBean.getName());
        } catch (Exception e) {
        }
    }
}
