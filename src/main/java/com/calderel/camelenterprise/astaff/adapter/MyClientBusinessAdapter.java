/*
 * Binds client entries into item_my_client_business rows. Company, name, client type, link time,
 * debt total and available credit appear as labelled text, along with a percentage whose colour
 * and arrow icon follow the up flag. Clicks on tv_check, tv_rang and iv_rang go to the adapter's
 * child-click listener for the owning screen.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.MyClientBusinessBean;

public class MyClientBusinessAdapter extends BaseQuickAdapter<MyClientBusinessBean.DataBean.ClientListBean, BaseViewHolder> {
    public MyClientBusinessAdapter() {
        super(R.layout.item_my_client_business);
        addChildClickViewIds(R.id.tv_check,R.id.tv_rang,R.id.iv_rang);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClientBusinessBean.DataBean.ClientListBean item) {
        try {
            helper.setText(R.id.tv_company_name, "客户企业："+ item.getCompany_name());
            helper.setText(R.id.tv_name, "客户姓名："+ item.getName());
            // The range is shown with a percent sign appended; for example, a range of 12.5
            // displays as 12.5%.
            helper.setText(R.id.tv_rang, item.getRange() + "%")
                    .setText(R.id.tv_client_type, "客户类型："+ item.getType_name())
                    .setText(R.id.tv_time, "关联时间："+ item.getAdd_time())
                    .setText(R.id.tv_debt, "欠款总额："+ item.getAccount())
                    .setText(R.id.tv_available_credit, "可用额度："+ item.getMoney());
            // An up value of 1 gives red text and the red icon, and any other value gives green.
            // Both branches set the colour and the icon, so a recycled row does not keep the
            // earlier state.
            if (item.getUp() == 1) {
                helper.setTextColor(R.id.tv_rang, getContext().getResources().getColor(R.color.red_FF5555));
                helper.setImageResource(R.id.iv_rang,R.mipmap.img_red_rang);
            } else {
                helper.setTextColor(R.id.tv_rang, getContext().getResources().getColor(R.color.green_01FDA7));
                helper.setImageResource(R.id.iv_rang,R.mipmap.img_green_rang);
            }

        } catch (Exception e) {

        }
    }
}
