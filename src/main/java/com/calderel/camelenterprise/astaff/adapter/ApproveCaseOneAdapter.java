/*
 * Binds one approval case per row with applicant, time and type, and fills a nested list of that
 * case's approvers through a fresh ApproveCaseTwoAdapter created on each bind.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ApproveCaseBean;

public class ApproveCaseOneAdapter extends BaseQuickAdapter<ApproveCaseBean.DataBean, BaseViewHolder> {

    /**
     * Replaced on every convert, so it holds only the nested adapter of the row bound last.
     */
    private ApproveCaseTwoAdapter approveCaseTwoAdapter;
    private int out_type;

    public void setOut_type(int out_type) {
        this.out_type = out_type;
    }

    public ApproveCaseOneAdapter() {
        super(R.layout.item_approve_case_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveCaseBean.DataBean item) {
        try {
            helper.setText(R.id.tv_apply_name, item.getEmp_name())
                    .setText(R.id.tv_apply_time, item.getAdd_time())
                    .setText(R.id.tv_apply_type, item.getType_name());
            RecyclerView rv_people = helper.getView(R.id.rv_people);
            // The layout manager and adapter are set anew each time, so a recycled row shows only
            // this case's check_emp list.
            rv_people.setLayoutManager(new LinearLayoutManager(getContext()));
            approveCaseTwoAdapter = new ApproveCaseTwoAdapter();
            rv_people.setAdapter(approveCaseTwoAdapter);
            approveCaseTwoAdapter.setList(item.getCheck_emp());
        } catch (Exception e) {
        }
    }
}
