/*
 * Binds one product search result per row: text lines for series, name, price, stock with unit,
 * spec, volume and remark, plus a nested list of attribute groups that the row can expand or
 * collapse. Each bind builds a fresh SearchSerialNumberDetailsAdapter for the row's inner
 * RecyclerView, which in turn nests SearchSerialNumberDetailsDescAdapter for each group's entries.
 * The open flag lives on the DataBean itself, so it survives scrolling and view recycling.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SearchSerialNumberBean;

public class SearchSerialNumberAdapter extends BaseQuickAdapter<SearchSerialNumberBean.DataBean, BaseViewHolder> {

    public SearchSerialNumberAdapter() {
        super(R.layout.item_search_serial_number);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchSerialNumberBean.DataBean item) {
        try {
            helper.setText(R.id.tv_good_serial_number, "产品系列： " + item.getSeries())
                    .setText(R.id.tv_good_name, "产品名称： " + item.getName())
                    .setText(R.id.tv_good_price, "产品单价： ¥" + item.getPrice())
                    .setText(R.id.tv_inventory_number, "产品库存： " + item.getNum() + item.getUnit())
                    .setText(R.id.tv_product_spec, "产品规格： " + item.getProduct_spec())
                    .setText(R.id.tv_volume, "产品体积： " + item.getVolume())
                    .setText(R.id.tv_good_desc, "库存备注： " + item.getDesc());
            //商品详细描述
            SearchSerialNumberDetailsAdapter searchSerialNumberDetailsAdapter = new SearchSerialNumberDetailsAdapter();
            RecyclerView rv_view = helper.getView(R.id.rv_view);
            rv_view.setAdapter(searchSerialNumberDetailsAdapter);
            rv_view.setLayoutManager(new LinearLayoutManager(getContext()));
            searchSerialNumberDetailsAdapter.setList(item.getAttr());
            // The arrow icon and the inner list's visibility follow item.isOpen() on every bind,
            // so a recycled holder never keeps another row's expanded state.
            if (item.isOpen()) {
                helper.setImageResource(R.id.iv_arrow, R.mipmap.img_circle_arrow_up);
                helper.setGone(R.id.rv_view, false);
            } else {
                helper.setImageResource(R.id.iv_arrow, R.mipmap.img_circle_arrow_down);
                helper.setGone(R.id.rv_view, true);
            }

            helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag and then redrawing the list makes convert run again and
                    // apply the new arrow and visibility; the listener is re-created on each bind
                    // and captures that bind's item.
                    item.setOpen(!item.isOpen());
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {

        }

    }
}
