/*
 * Shows one titled block per home section, each holding its own four-column grid of entries. For
 * every bound section, convert builds a fresh HomeBottomContenFunctionAdapter, attaches it to the
 * block's inner RecyclerView and hands it the section's list.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.HomeBean;

public class HomeBottomTitleFunctionAdapter extends BaseQuickAdapter<HomeBean.DataBean.LanmuBean, BaseViewHolder> {
    /**
     * Holds only the child adapter built by the latest convert call; each bind overwrites it.
     */
    private HomeBottomContenFunctionAdapter homeBottomContenFunctionAdapter;

    public HomeBottomTitleFunctionAdapter() {
        super(R.layout.item_home_bottom_title_function);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.LanmuBean lanmuBean) {
        try {
            baseViewHolder.setText(R.id.tv_title, lanmuBean.getName());
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_view);
            // Four columns, so for example a section of 10 entries takes three rows.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // A new child adapter per bind keeps a recycled block from showing the previous
            // section's entries.
            homeBottomContenFunctionAdapter = new HomeBottomContenFunctionAdapter();
            recyclerView.setAdapter(homeBottomContenFunctionAdapter);
            homeBottomContenFunctionAdapter.setList(lanmuBean.getList());
        } catch (Exception e) {
        }

    }
}
