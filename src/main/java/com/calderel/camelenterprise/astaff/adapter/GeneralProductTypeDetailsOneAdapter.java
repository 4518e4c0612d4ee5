/*
 * Lays out product specs as nested lists. Each outer row holds a vertical RecyclerView with a new
 * GeneralProductTypeDetailsTwoAdapter, which gets the spec's name as its title and the spec's
 * items as its data.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductTypeDetailsBean;

public class GeneralProductTypeDetailsOneAdapter extends BaseQuickAdapter<ProductTypeDetailsBean.DataBean.SpecBean, BaseViewHolder> {

    public GeneralProductTypeDetailsOneAdapter() {
        super(R.layout.item_general_product_type_details_one);
    }


    /**
     * Points only at the inner adapter of the most recently bound row; each inner list keeps its
     * own adapter.
     */
    private GeneralProductTypeDetailsTwoAdapter generalProductTypeDetailsTwoAdapter;

    @Override
    protected void convert(BaseViewHolder holder, ProductTypeDetailsBean.DataBean.SpecBean item) {
        try {
            RecyclerView recyclerView=holder.getView(R.id.rv_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(generalProductTypeDetailsTwoAdapter=new GeneralProductTypeDetailsTwoAdapter());
            // The title is set before setList, so it is already in place by the time the inner
            // list binds its first row.
            generalProductTypeDetailsTwoAdapter.setTitle(item.getSpec_name());
            generalProductTypeDetailsTwoAdapter.setList(item.getItem_list());
        } catch (Exception e) {
        }
    }
}
