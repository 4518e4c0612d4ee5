/*
 * Binds records into item_medical_record_list rows showing a labelled date, a title and the
 * content. The record's check_file entries are laid out in a three-column grid inside the row by a
 * nested ImageAdapter.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MedicalRecordListBean;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordListAdapter extends BaseQuickAdapter<MedicalRecordListBean.DataBean, BaseViewHolder> {
    public MedicalRecordListAdapter() {
        super(R.layout.item_medical_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalRecordListBean.DataBean item) {
        try {
        helper.setText(R.id.tv_time,"日期： "+ item.getCheck_time());
        helper.setText(R.id.tv_title, item.getCheck_title());
        helper.setText(R.id.tv_content, item.getCheck_content());
        // A new ImageAdapter and GridLayoutManager are attached on every bind, so a recycled row
        // never keeps the previous record's files.
        RecyclerView rv = helper.getView(R.id.rv_view);
        List<Object> list = new ArrayList<>();
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImageAdapter imageAdapter = new ImageAdapter(getContext(), list);
        rv.setAdapter(imageAdapter);
        list.clear();
        // A null or empty check_file leaves the list empty, and setList then clears the grid.
        if (item.getCheck_file() != null && item.getCheck_file().size() > 0) {
            // Copies each entry into the List<Object> that the nested adapter was built with.
            for (int i = 0; i < item.getCheck_file().size(); i++) {
                list.add(item.getCheck_file().get(i));
            }
        }
        imageAdapter.setList(list);
        } catch (Exception e) {

        }
    }
}
