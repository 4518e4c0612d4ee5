/*
 * Renders one statistics column per item. The column's name becomes the heading. The item's nested
 * RecyclerView is filled as a three-column grid by a new StatisticFunctionContenAdapter that holds
 * the column's entries.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.StatisticFunctionListBean;

public class StatisticFunctionTitleAdapter extends BaseQuickAdapter<StatisticFunctionListBean.DataBean.LanmuBean, BaseViewHolder> {
    public StatisticFunctionTitleAdapter(){
        super(R.layout.item_statictis_function_title);
    }
    /**
     * Holds only the content adapter made by the latest bind; each row's RecyclerView keeps its
     * own adapter.
     */
    private StatisticFunctionContenAdapter statisticFunctionContenAdapter;
    @Override
    protected void convert(BaseViewHolder holder, StatisticFunctionListBean.DataBean.LanmuBean item) {

        try {

            holder.setText(R.id.tv_title, item.getName());

            RecyclerView rv = holder.getView(R.id.rv_view);
            // A new layout manager and adapter are made on every bind, so a recycled row shows
            // only the newly bound column's entries.
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            statisticFunctionContenAdapter = new StatisticFunctionContenAdapter();
            rv.setAdapter(statisticFunctionContenAdapter);

            statisticFunctionContenAdapter.setList(item.getList());

        }catch (Exception e){}
    }
}
