/*
 * Binds one selectable card per order, using the same text, icon and status colours as the
 * production list, and adds a selection mark driven by each order's isSelect flag. Taps on
 * ll_select are passed to the adapter's child-click listener, which the owner sets. Unlike the
 * production list, a null status gets blue here instead of throwing, so the client line and the
 * selection mark are still set.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class InPurchasingOrderAdapter extends BaseQuickAdapter<OrderManagementBean.DataBean.OrderListBean, BaseViewHolder> {
    private boolean hideClientInfo = false;//客户信息是否隐藏

    public InPurchasingOrderAdapter() {
        super(R.layout.item_in_purchasing_order);
        // Registers ll_select so that taps on it reach the owner's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.ll_select);
    }

    /**
     * Only stores the flag; cards already bound keep the old visibility until they are rebound.
     */
    public void setHideClientInfo(boolean hideClientInfo) {
        this.hideClientInfo = hideClientInfo;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderManagementBean.DataBean.OrderListBean orderListBean) {
        try {
            // Null fields concatenate as "null"; num and unit are joined without a space, for
            // example 3 and 台 give 下单数量：3台.
            baseViewHolder.setText(R.id.tv_title, orderListBean.getTitle())
                    .setText(R.id.tv_state, orderListBean.getStatus_name())
                    .setText(R.id.tv_client_info, "客户信息：" + orderListBean.getName() + " " + orderListBean.getClient_info())
                    .setText(R.id.tv_product_info, "产品名称：" + orderListBean.getProduct_name())
                    .setText(R.id.tv_product_parameter, "产品参数：" + orderListBean.getSeries() + " " + orderListBean.getProduct_spec())
                    .setText(R.id.tv_place_order_time, orderListBean.getAdd_time())
                    .setText(R.id.tv_place_order_number, "下单数量：" + orderListBean.getNum() + orderListBean.getUnit());
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(orderListBean.getIcon()), (ImageView) baseViewHolder.getView(R.id.iv_img));
            // The checks run in this order and the first match wins. If none matches, the
            // background gets the layout's blue, as does a null status.
            if (orderListBean.getStatus_name() == null) {
                baseViewHolder.setBackgroundResource(R.id.tv_state, R.drawable.shape_blue_radius2);
            } else if (orderListBean.getStatus_name().contains("待审核") || orderListBean.getStatus_name().contains("采购中")) {

                // A status containing both 待审核 and 已完成 gets orange because this check runs first.
                baseViewHolder.setBackgroundResource(R.id.tv_state, R.drawable.shape_orange_radius2);
            } else if (orderListBean.getStatus_name().contains("未通过")) {
                baseViewHolder.setBackgroundResource(R.id.tv_state, R.drawable.shape_red_radius2);
            } else if (orderListBean.getStatus_name().contains("录入成功") || orderListBean.getStatus_name().contains("审核通过")) {
                baseViewHolder.setBackgroundResource(R.id.tv_state, R.drawable.shape_blue_radius2);
            } else if (orderListBean.getStatus_name().contains("已完成")) {
                baseViewHolder.setBackgroundResource(R.id.tv_state, R.drawable.shape_green_radius2);
            } else if (orderListBean.getStatus_name().contains("已作废")) {
                baseViewHolder.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray_radius2);
            } else {
                baseViewHolder.setBackgroundResource(R.id.tv_state, R.drawable.shape_blue_radius2);
            }


            // Both visibilities are set explicitly, so a recycled card never keeps the previous
            // row's state.
            if (hideClientInfo) {
                baseViewHolder.setGone(R.id.tv_client_info, true);
            } else {
                baseViewHolder.setGone(R.id.tv_client_info, false);
            }
            // The mark only mirrors the bean's flag; to change it, update the order's select value
            // and rebind the row.
            if (orderListBean.isSelect()) {
                baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.img_select_blue_yuan);
            } else {
                baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.img_unselect_blue_yuan);
            }

        } catch (Exception e) {
        }
    }
}
