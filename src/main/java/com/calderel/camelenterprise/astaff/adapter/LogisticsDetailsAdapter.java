/*
 * Binds one line per logistics step, showing its text and time.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.LoginsticsDetailsBean;

public class LogisticsDetailsAdapter extends BaseQuickAdapter<LoginsticsDetailsBean.DataBean, BaseViewHolder> {
    public LogisticsDetailsAdapter() {
        super(R.layout.item_logistics_details);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LoginsticsDetailsBean.DataBean dataBean) {
        try {
            // The getContext here is the bean's text field, not an Android Context.
            baseViewHolder.setText(R.id.tv_content, dataBean.getContext());
            baseViewHolder.setText(R.id.tv_time, dataBean.getTime());
        } catch (Exception e) {
        }
    }
}
