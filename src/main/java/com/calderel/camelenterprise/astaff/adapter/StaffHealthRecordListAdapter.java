/*
 * Shows staff health records with name, birth date, blood type, height in centimetres and weight
 * in kilograms behind fixed labels, plus a sex icon.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.StaffHealthRecordListBean;

import org.jetbrains.annotations.NotNull;

public class StaffHealthRecordListAdapter extends BaseQuickAdapter<StaffHealthRecordListBean.DataBean.LogListBean, BaseViewHolder> {

    public StaffHealthRecordListAdapter() {
        super(R.layout.item_staff_health_record_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StaffHealthRecordListBean.DataBean.LogListBean item) {
        // An exception anywhere while binding is caught, so a row can be left partly filled; the
        // sex icon is set last.
        try {
            helper.setText(R.id.tv_name, "员工姓名：" + item.getName());
            // The birth date goes into the view with the time id.
            helper.setText(R.id.tv_time, "出生日期：" + item.getBirthday());
            // Values are appended as given, so a missing height or weight reads as "null" after
            // its label.
            helper.setText(R.id.tv_blood, "血型：" + item.getBlood())
                    .setText(R.id.tv_height, "身高(cm)：" + item.getHeight())
                    .setText(R.id.tv_weight, "体重(kg)：" + item.getWeight());
            // Only the exact string "男" selects the male icon; any other value shows the female
            // one. A null sex also shows the female one.
            if ("男".equals(item.getSex())) {
                helper.setImageResource(R.id.iv_sex, R.mipmap.img_man);
            } else {
                helper.setImageResource(R.id.iv_sex, R.mipmap.img_woman);
            }
        } catch (Exception e) {
        }
    }
}
