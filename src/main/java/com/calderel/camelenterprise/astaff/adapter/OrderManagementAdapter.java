/*
 * Binds order rows with title, status, client, product name, series and spec, order and finish
 * times, and quantity with unit. It also loads the product image through GlideLoader from a URL
 * rewritten by ImageUrlUtil.changeUrl. The status badge colour is picked by keyword matching on
 * the status name. A single adapter-wide flag, set with setHideClientInfo, removes the client line
 * from every row.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class OrderManagementAdapter extends BaseQuickAdapter<OrderManagementBean.DataBean.OrderListBean, BaseViewHolder> {
    /**
     * Starts as false, so the client line shows until setHideClientInfo(true) is called. Rows
     * already bound keep their old visibility until they are rebound.
     */
    private boolean hideClientInfo = false;

    public OrderManagementAdapter() {
        super(R.layout.item_order_mangeage_business);
    }

    public void setHideClientInfo(boolean hideClientInfo) {
        this.hideClientInfo = hideClientInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManagementBean.DataBean.OrderListBean item) {
        try {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_state, item.getStatus_name())
                    .setText(R.id.tv_client_info, "客户信息：" + item.getName() + " " + item.getClient_info())
                    .setText(R.id.tv_product_info, "产品名称：" + item.getProduct_name())
                    .setText(R.id.tv_product_parameter, "产品参数：" + item.getSeries() + " " + item.getProduct_spec())
                    .setText(R.id.tv_place_order_time, item.getAdd_time())
                    .setText(R.id.tv_delivery_time, item.getFinish_time())
                    .setText(R.id.tv_place_order_number, "下单数量：" + item.getNum() + item.getUnit());

            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getIcon()), (ImageView) helper.getView(R.id.iv_img));

            // Matching uses contains, not equals, so a status with extra text still matches. The
            // checks run in order, and the first keyword found picks the colour. A status that
            // matches none gets the layout's blue.
            if (item.getStatus_name().contains("待审核") || item.getStatus_name().contains("采购中")) {
                // As an example, a name containing both 已完成 and 待审核 turns orange, not green,
                // because the first test already matches.
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_orange_radius2);
            } else if (item.getStatus_name().contains("未通过")) {
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_red_radius2);
            } else if (item.getStatus_name().contains("录入成功") || item.getStatus_name().contains("审核通过")) {
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_blue_radius2);
            } else if (item.getStatus_name().contains("已完成")) {
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_green_radius2);
            } else if (item.getStatus_name().contains("已作废")) {
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_gray_radius2);
            } else {
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_blue_radius2);
            }

            // Both branches set visibility because holders are recycled. Setting it in only one
            // branch would let a reused row keep the other row's state.
            if (hideClientInfo) {
                helper.setGone(R.id.tv_client_info, true);
            } else {
                helper.setGone(R.id.tv_client_info, false);
            }

        } catch (Exception e) {
        }
    }
}
