/*
 * Fills one row of a debt change log. It loads an image through GlideLoader from a URL passed
 * through ImageUrlUtil.changeUrl, then shows the change time, amount, operator, description and
 * remaining debt, each after a fixed label.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.DebtrRefundRecordListBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class DebtRefundRecordListAdapter extends BaseQuickAdapter<DebtrRefundRecordListBean.DataBean.LogListBean, BaseViewHolder> {

    public DebtRefundRecordListAdapter() {
        super(R.layout.item_debt_refund_record_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DebtrRefundRecordListBean.DataBean.LogListBean item) {
        // A throw at any step skips every later setText for this row, so the order of these calls
        // decides which fields still update when one getter or the image load fails.
        try {
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getImg()), (ImageView) holder.getView(R.id.iv_img));
            holder.setText(R.id.tv_time, "变动时间：" + item.getAdd_time());
            holder.setText(R.id.tv_limit, "变动额度：" + item.getAccount());
            holder.setText(R.id.tv_people, "操作人员：" + item.getEmp_name())
                    .setText(R.id.tv_desc, "描述：" + item.getDesc())
                    .setText(R.id.tv_sy,"剩余欠款："+item.getAfteraccount());
        } catch (Exception e) {
        }
    }

}
