/*
 * Builds a sectioned function menu. Each row shows a section title and a nested four-column grid,
 * whose own adapter is a fresh DepartmentFunctionContextAdapter given that section's right list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DepartmentFunvtionListBean;

public class DepartmentFunctionTitleAdapter extends BaseQuickAdapter<DepartmentFunvtionListBean.DataBean, BaseViewHolder> {

    public DepartmentFunctionTitleAdapter() {
        super(R.layout.item_department_function_title);
    }

    /**
     * Holds only the inner adapter made by the latest convert call. Earlier rows keep their own
     * adapters through their RecyclerViews, not through this field.
     */
    private DepartmentFunctionContextAdapter departmentFunctionContextAdapter;

    @Override
    protected void convert(BaseViewHolder holder, DepartmentFunvtionListBean.DataBean item) {
        try {
            holder.setText(R.id.tv_title, item.getTitle());
            RecyclerView recyclerView = holder.getView(R.id.rv_view);
            // A layout manager and an adapter are set on every bind, so a recycled row's grid
            // shows the new section's entries.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(departmentFunctionContextAdapter = new DepartmentFunctionContextAdapter());
            departmentFunctionContextAdapter.setList(item.getRight());
        } catch (Exception e) {
        }
    }
}
