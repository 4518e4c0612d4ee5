/*
 * Shows one fund-change record per row: the change time, description, changed amount and remaining
 * debt, each after a fixed label. It also shows an optional image loaded from a fixed host plus
 * the item's relative path. A failure partway through is caught, leaving later views unset.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientAccountCheckingFundRecordBean;
import com.fenrilio.helper.glide.GlideLoader;

public class ClientAccountCheckingFundRecordAdapter extends BaseQuickAdapter<ClientAccountCheckingFundRecordBean.DataBean.ListBean, BaseViewHolder> {

    public ClientAccountCheckingFundRecordAdapter() {
        super(R.layout.item_client_account_checking_fund_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientAccountCheckingFundRecordBean.DataBean.ListBean item) {
        try {
            holder.setText(R.id.tv_time, "变动时间：" + item.getAdd_time());
            holder.setText(R.id.tv_desc, "描述：" + item.getDesc())
                    .setText(R.id.tv_bd_price, "变动金额：" + item.getAccount())
                    .setText(R.id.tv_qk_price, "剩余欠款：" + item.getAfteraccount());
            if (!TextUtils.isEmpty(item.getImg())) {
                // The item's image value is appended directly to a fixed host prefix, so it must
                // be a relative path without a leading host.
                GlideLoader.getInstance().get("http://www.app-host.example/" + item.getImg(), (ImageView) holder.getView(R.id.iv_img));
                // The view is made visible again because a recycled holder may have had it set to
                // gone.
                holder.setVisible(R.id.iv_img, true);
            } else {
                // Gone rather than invisible, so the row closes up the space an image would take.
                holder.setGone(R.id.iv_img, true);
            }
        } catch (Exception e) {
        }
    }
}
