/*
 * Lists the accounts a user can switch to. Each row shows company and department joined by a
 * hyphen, plus the mobile number, and a check mark only on the account currently logged in.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SwichAccountListBean;

public class SwichAccountListAdapter extends BaseQuickAdapter<SwichAccountListBean.DataBean, BaseViewHolder> {
    public SwichAccountListAdapter(){
        super(R.layout.item_swich_account_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SwichAccountListBean.DataBean data) {

        try {
            holder.setText(R.id.tv_name, data.getAcc_company_name()+"-"+data.getAcc_department_name());
            holder.setText(R.id.tv_phone, data.getMobile());

            // setGone(id, true) hides the mark. Both branches are needed so that a recycled row
            // does not keep the mark from the account it showed before.
            if (data.isNow_login()){
                holder.setGone(R.id.iv_gou, false);
            }else {
                holder.setGone(R.id.iv_gou, true);
            }
        }catch (Exception e){

        }

    }
}
