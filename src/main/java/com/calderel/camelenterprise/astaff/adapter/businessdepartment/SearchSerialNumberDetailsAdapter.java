/*
 * Binds one attribute group inside an expanded product row: the group title, then a nested
 * vertical list of that group's entries drawn by SearchSerialNumberDetailsDescAdapter.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SearchSerialNumberBean;

public class SearchSerialNumberDetailsAdapter extends BaseQuickAdapter<SearchSerialNumberBean.DataBean.AttrBeanX, BaseViewHolder> {

    public SearchSerialNumberDetailsAdapter() {
        super(R.layout.item_search_serial_number_details);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchSerialNumberBean.DataBean.AttrBeanX item) {
        try {
            helper.setText(R.id.tv_title,item.getTitle());

            // A new inner adapter and layout manager are set on each bind, so a recycled holder
            // shows the current group's entries rather than those of the group it last displayed.
            SearchSerialNumberDetailsDescAdapter searchSerialNumberDetailsAdapter=new SearchSerialNumberDetailsDescAdapter();
            RecyclerView rv_view=helper.getView(R.id.rv_view);
            rv_view.setAdapter(searchSerialNumberDetailsAdapter);
            rv_view.setLayoutManager(new LinearLayoutManager(getContext()));
            searchSerialNumberDetailsAdapter.setList(item.getAttr());
        } catch (Exception e) {

        }

    }
}
