/*
 * Top tier of a three-level permission picker. Each group row shows its name and a nested vertical
 * list that SelectPermisssionOneAdapter builds from the group's sub-list, which in turn nests
 * SelectPermisssionTwoAdapter grids.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PermissionListBean;

public class SelectPermisssionAdapter extends BaseQuickAdapter<PermissionListBean.DataBean, BaseViewHolder> {
    /**
     * Points at the nested adapter of the most recently bound row only.
     */
    private SelectPermisssionOneAdapter selectPermisssionOneAdapter;

    public SelectPermisssionAdapter() {
        super(R.layout.item_select_permission);

    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionListBean.DataBean item) {

        try {
            helper.setText(R.id.tv_name, item.getName());
            RecyclerView rvView = helper.getView(R.id.rv_view);
            rvView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new nested adapter is made on every bind, so selection state has to live in the
            // bean items, not in any adapter.
            rvView.setAdapter(selectPermisssionOneAdapter = new SelectPermisssionOneAdapter());
            selectPermisssionOneAdapter.setList(item.getList());




        } catch (Exception e) {
        }
    }
}
