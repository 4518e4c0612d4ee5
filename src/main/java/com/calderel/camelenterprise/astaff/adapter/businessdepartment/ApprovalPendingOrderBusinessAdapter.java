/*
 * Renders pending-approval orders with title, client, product name, series and spec, order time,
 * submitter, quantity with unit, a product image and a selection marker. The marker is drawn from
 * each item's isSelect flag, and taps on ll_select go to the host's child-click listener. Through
 * setHideClientInfo, callers can hide the client line for every row.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ApprovalPendingOrderBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class ApprovalPendingOrderBusinessAdapter extends BaseQuickAdapter<ApprovalPendingOrderBean.DataBean.OrderListBean, BaseViewHolder> {

    public ApprovalPendingOrderBusinessAdapter() {
        super(R.layout.item_approval_pending_order_business);
        addChildClickViewIds(R.id.ll_select);
    }

    //为true时隐藏客户信息
    private boolean hideClientInfo = false;

    /**
     * Takes effect only for rows bound afterwards; rows already on screen keep their state until
     * they are rebound, for example by notifyDataSetChanged.
     */
    public void setHideClientInfo(boolean hideClientInfo) {
        this.hideClientInfo = hideClientInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalPendingOrderBean.DataBean.OrderListBean item) {
        try {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_client_info, "客户信息：" + item.getName() + " " + item.getClient_info())
                    .setText(R.id.tv_product_info, "产品名称：" + item.getProduct_name())
                    .setText(R.id.tv_product_parameter, "产品参数：" + item.getSeries() + " " + item.getProduct_spec())
                    .setText(R.id.tv_place_order_time, item.getAdd_time())
                    .setText(R.id.tv_submit_people, item.getSend_name())
                    .setText(R.id.tv_place_order_number, "下单数量：" + item.getNum() + item.getUnit());

            //图片
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getIcon()), (ImageView) helper.getView(R.id.iv_img));

            // Both branches set visibility explicitly, so a recycled row that was hidden earlier
            // is shown again when the flag is false.
            if (hideClientInfo) {
                helper.setGone(R.id.tv_client_info, true);
            } else {
                helper.setGone(R.id.tv_client_info, false);
            }

            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.img_select_blue_yuan);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.img_unselect_blue_yuan);
            }
        } catch (Exception e) {
        }
    }
}
