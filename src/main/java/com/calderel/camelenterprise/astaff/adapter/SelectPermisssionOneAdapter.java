/*
 * Middle tier of the permission picker. Each row shows a sub-group name and a three-column grid of
 * SelectPermisssionTwoAdapter cells filled from that sub-group's list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PermissionListBean;

public class SelectPermisssionOneAdapter extends BaseQuickAdapter<PermissionListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Replaced each time a row is bound, so it tracks only the last row's grid adapter.
     */
    private SelectPermisssionTwoAdapter selectPermisssionTwoAdapter;

    public SelectPermisssionOneAdapter() {
        super(R.layout.item_select_permission_one);



    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionListBean.DataBean.ListBean item) {

        try {
            helper.setText(R.id.tv_name, item.getName());
            RecyclerView rvView = helper.getView(R.id.rv_view);
            // The layout manager and adapter are recreated on each bind, so checked state survives
            // only through the items' selected values.
            rvView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvView.setAdapter(selectPermisssionTwoAdapter = new SelectPermisssionTwoAdapter());
            selectPermisssionTwoAdapter.setList(item.getList());



        } catch (Exception e) {
        }
    }
}
