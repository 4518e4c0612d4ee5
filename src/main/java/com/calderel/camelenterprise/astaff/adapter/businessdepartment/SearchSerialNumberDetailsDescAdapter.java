/*
 * Renders one attribute entry as a single line of name and value joined by ": ", e.g. name "Color"
 * and value "Red" give "Color: Red"; this is the innermost level under
 * SearchSerialNumberDetailsAdapter.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SearchSerialNumberBean;

public class SearchSerialNumberDetailsDescAdapter extends BaseQuickAdapter<SearchSerialNumberBean.DataBean.AttrBeanX.AttrBean, BaseViewHolder> {

    public SearchSerialNumberDetailsDescAdapter() {
        super(R.layout.item_search_serial_number_details_desc);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchSerialNumberBean.DataBean.AttrBeanX.AttrBean item) {
        try {
            helper.setText(R.id.tv_title,item.getSpec_item_name()+": "+item.getSpec_item_val());
        } catch (Exception e) {

        }

    }
}
