/*
 * Middle tier of the column selector. Each row shows a sub-group name and a nested grid of
 * SelectColumnTwoAdapter cells built from that sub-group's own list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SelectColumnBean;

public class SelectColumnOneAdapter extends BaseQuickAdapter<SelectColumnBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Refers only to the grid adapter of the last bound row and is replaced on each bind.
     */
    private SelectColumnTwoAdapter selectColumnTwoAdapter;

    public SelectColumnOneAdapter() {
        super(R.layout.item_select_permission_one);



    }

    @Override
    protected void convert(BaseViewHolder helper, SelectColumnBean.DataBean.ListBean item) {

        try {
            helper.setText(R.id.tv_name, item.getName());
            RecyclerView rvView = helper.getView(R.id.rv_view);
            // Grids have three columns. A new adapter is attached on every bind, so selections
            // must be kept in the ListBeans items.
            rvView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvView.setAdapter(selectColumnTwoAdapter = new SelectColumnTwoAdapter());
            selectColumnTwoAdapter.setList(item.getList());



        } catch (Exception e) {
        }
    }
}
