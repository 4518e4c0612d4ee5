/*
 * Binds one client summary per list row. The row shows the labelled company, name, type, owning
 * employee, credit total and available credit, some unlabelled status and date texts, and a
 * percentage badge whose background follows a direction flag. The nine views registered in the
 * constructor send their taps to the child click listener that the owning screen sets; the adapter
 * handles no clicks itself.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MyClientListBean;

public class ClientListAdapter extends BaseQuickAdapter<MyClientListBean.DataBean.ClientListBean, BaseViewHolder> {

    public ClientListAdapter() {
        super(R.layout.item_client_list);
        // Only views listed here raise child click events, so a new tappable view in the layout
        // needs its id added here.
        addChildClickViewIds(R.id.tv_client_details, R.id.tv_sales_curve, R.id.tv_arrears_record, R.id.tv_line_credit, R.id.tv_addresss, R.id.img_dz_state, R.id.img_hk_state, R.id.img_hk_time, R.id.img_dj_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClientListBean.DataBean.ClientListBean item) {
        try {
            helper.setText(R.id.tv_company_name, "客户企业：" + item.getCompany_name());
            helper.setText(R.id.tv_client_name, "客户姓名：" + item.getName());
            helper.setText(R.id.tv_client_type, "客户类型：" + item.getType_name())
                    .setText(R.id.tv_affiliation, "归属员工：" + item.getEmp_name())
                    .setText(R.id.tv_limit, "授信总额：" + item.getOld_money())
                    .setText(R.id.tv_available_credit, "可用额度：" + item.getMoney())
                    .setText(R.id.tv_arrearage, item.getAccount())
                    .setText(R.id.tv_dz_state, item.getCheck_status())
                    .setText(R.id.tv_hk_state, item.getPay_status())
                    .setText(R.id.tv_hk_time, item.getPayback_day())
                    .setText(R.id.tv_dj_state, item.getLimit_status());
            helper.setText(R.id.tv_ratio, item.getRange() + "%");
            // Only an up value of exactly 1 picks the red background; any other value, such as 0,
            // picks green. For example, range 12 with up 1 shows 12% on red.
            if (item.getUp() == 1) {
                helper.setBackgroundResource(R.id.tv_ratio, R.mipmap.img_red_radus_inventory);
            } else {
                helper.setBackgroundResource(R.id.tv_ratio, R.mipmap.img_green_radus_inventory);
            }
        } catch (Exception e) {

        }
    }
}
