/*
 * Binds one product specification per row and shows its options in an inner RecyclerView backed by
 * a new CustomProductTypeDetailsTwoAdapter, which receives the spec's name, id and option list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ProductTypeDetailsBean;

public class CustomProductTypeDetailsOneAdapter extends BaseQuickAdapter<ProductTypeDetailsBean.DataBean.SpecBean, BaseViewHolder> {

    /**
     * Refers only to the inner adapter built by the latest bind; each row's RecyclerView holds its
     * own.
     */
    private CustomProductTypeDetailsTwoAdapter customProductTypeDetailsTwoAdapter;

    public CustomProductTypeDetailsOneAdapter() {
        super(R.layout.item_custom_product_type_details_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeDetailsBean.DataBean.SpecBean item) {
        try {
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            customProductTypeDetailsTwoAdapter = new CustomProductTypeDetailsTwoAdapter();
            recyclerView.setAdapter(customProductTypeDetailsTwoAdapter);
            // The name and spec id are set before setList because the inner rows read them in
            // their own convert: the first row uses the name as its title, and every callback
            // sends the id.
            customProductTypeDetailsTwoAdapter.setTitle(item.getSpec_name());
            customProductTypeDetailsTwoAdapter.setSpec_id(item.getSpec_id());
            customProductTypeDetailsTwoAdapter.setList(item.getItem_list());
        } catch (Exception e) {

        }
    }
}
