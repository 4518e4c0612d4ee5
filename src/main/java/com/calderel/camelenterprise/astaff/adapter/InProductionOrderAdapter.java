/*
 * Binds one card per order, showing title, status, client, product, parameters, time, quantity and
 * an icon. The status text picks the colour of the status chip, and the hideClientInfo flag set by
 * the owner controls whether the client line is shown. Any exception, including a null status, is
 * swallowed, so later steps of that bind are skipped.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class InProductionOrderAdapter extends BaseQuickAdapter<OrderManagementBean.DataBean.OrderListBean, BaseViewHolder> {
    private boolean hideClientInfo = false;//客户信息是否隐藏

    public InProductionOrderAdapter() {
        super(R.layout.item_in_production_order);

    }

    /**
     * Only stores the flag; rows already on screen keep their old visibility until they are bound
     * again.
     */
    public void setHideClientInfo(boolean hideClientInfo) {
        this.hideClientInfo = hideClientInfo;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderManagementBean.DataBean.OrderListBean orderListBean) {
        try {
            // Fields are joined with the labels by string concatenation, so a null field shows as
            // "null". Num and unit are joined without a space, for example num 5 and unit 件 give
            // 下单数量：5件.
            baseViewHolder.setText(R.id.tv_title, orderListBean.getTitle())
                    .setText(R.id.tv_state, orderListBean.getStatus_name())
                    .setText(R.id.tv_client_info, "客户信息：" + orderListBean.getName() + " " + orderListBean.getClient_info())
                    .setText(R.id.tv_product_info, "产品名称：" + orderListBean.getProduct_name())
                    .setText(R.id.tv_product_parameter, "产品参数：" + orderListBean.getSeries() + " " + orderListBean.getProduct_spec())
                    .setText(R.id.tv_place_order_time, orderListBean.getAdd_time())
                    .setText(R.id.tv_place_order_number, "下单数量：" + orderListBean.getNum() + orderListBean.getUnit());
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(orderListBean.getIcon()), (ImageView) baseViewHolder.getView(R.id.iv_img));
            // The checks run in this order and the first match wins. If none matches, the chip
            // gets the layout's blue. A null status throws, which also skips the client-line step
            // below.
            if (orderListBean.getStatus_name().contains("待审核") || orderListBean.getStatus_name().contains("采购中")) {

                // Because this check comes first, a status that contains both 采购中 and 未通过 gets
                // orange, not red.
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


            // Both branches set visibility explicitly, since a recycled card would otherwise keep
            // the last row's setting.
            if (hideClientInfo) {
                baseViewHolder.setGone(R.id.tv_client_info, true);
            } else {
                baseViewHolder.setGone(R.id.tv_client_info, false);
            }
        } catch (Exception e) {
        }
    }
}
