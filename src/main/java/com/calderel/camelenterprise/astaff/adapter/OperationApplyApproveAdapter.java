/*
 * Lists approval requests; each row shows applicant, company, request type, time and this user's
 * own approval status. Three child views are registered for clicks. A single adapter-wide status,
 * set through setStatus, decides for every row whether the examine button appears.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OperationApplyApproveBean;

public class OperationApplyApproveAdapter extends BaseQuickAdapter<OperationApplyApproveBean.DataBean.CheckListBean, BaseViewHolder> {
    /**
     * This value is shared by all rows, not stored per item, and it defaults to 0, which shows the
     * button. After setStatus, rows already bound change only when they are rebound, for example
     * after notifyDataSetChanged.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public OperationApplyApproveAdapter() {
        super(R.layout.item_operation_apply_approve);

        // Taps on these three ids are delivered to whatever item-child click listener is set on
        // this adapter.
        addChildClickViewIds(R.id.iv_adjust,R.id.iv_examine,R.id.iv_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationApplyApproveBean.DataBean.CheckListBean item) {
        try {
            helper.setText(R.id.tv_title, "申请人：" + item.getName())
                    .setText(R.id.tv_client_name, "申请企业：" + item.getCompany_name())
                    .setText(R.id.tv_out_sn, "申请类型：" + item.getType_name())
                    .setText(R.id.tv_time, "申请时间：" + item.getAdd_time())
                    .setText(R.id.tv_price, "本人审批："+item.getStatus());
            // Any non-zero status removes the button with setGone, so it also gives up its space
            // in the row.
            if (status==0){
                helper.setVisible(R.id.iv_examine,true);
            }else{
                helper.setGone(R.id.iv_examine,true);
            }


        } catch (Exception e) {
        }
    }
}
