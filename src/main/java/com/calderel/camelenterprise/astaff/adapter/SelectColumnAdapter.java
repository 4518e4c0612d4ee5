/*
 * Top tier of a three-level column selector. Each group row shows its name, an all-selected state
 * image, and a nested vertical list that SelectColumnOneAdapter fills from the group's sub-list,
 * which in turn nests SelectColumnTwoAdapter grids.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SelectColumnBean;

public class SelectColumnAdapter extends BaseQuickAdapter<SelectColumnBean.DataBean, BaseViewHolder> {
    /**
     * Holds only the nested adapter made for the most recently bound row; each bind replaces it.
     */
    private SelectColumnOneAdapter selectColumnOneAdapter;

    public SelectColumnAdapter() {
        super(R.layout.item_select_column);

        // Taps on the select-all area go to the child-click listener, so the toggle logic sits
        // with whoever sets that listener.
        addChildClickViewIds(R.id.ll_all);


    }

    @Override
    protected void convert(BaseViewHolder helper, SelectColumnBean.DataBean item) {

        try {
            helper.setText(R.id.tv_name, item.getName());
            RecyclerView rvView = helper.getView(R.id.rv_view);
            rvView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A fresh layout manager and nested adapter are made on every bind, so nested
            // selection state is kept in the item data, not in adapters.
            rvView.setAdapter(selectColumnOneAdapter = new SelectColumnOneAdapter());
            selectColumnOneAdapter.setList(item.getList());

            if (item.isAll()) {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_regoster_point);
            } else {
                helper.setImageResource(R.id.iv_state, R.mipmap.img_register_quan);
            }

        } catch (Exception e) {
        }
    }


}
