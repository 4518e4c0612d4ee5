/*
 * Lists sale and return bills, choosing the icon and time label from each bill's out type and the
 * status styling from one adapter-wide status. The four action icons are registered as child click
 * views. Taps on them go to the adapter's child click listener with the row position instead of
 * being handled here.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.SellAndReturnBillsBean;

import org.jetbrains.annotations.NotNull;

public class SellAndReturnBillsAdapter extends BaseQuickAdapter<SellAndReturnBillsBean.DataBean.StockoutListBean, BaseViewHolder> {
    /**
     * One value for the whole list, not per bill. Set it before the list is bound, or refresh
     * afterwards, since the setter does not rebind rows already shown.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public SellAndReturnBillsAdapter() {
        super(R.layout.item_sell_and_return_bills);
        addChildClickViewIds(
                R.id.iv_adjust,
                R.id.iv_examine,
                R.id.iv_condition,
                R.id.iv_print);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SellAndReturnBillsBean.DataBean.StockoutListBean item) {
        try {
            // Out type 1 marks a return and uses the return-time label; every other value is
            // treated as a sale with the delivery-time label.
            if (item.getOut_type() == 1) {
                helper.setImageResource(R.id.iv_type, R.mipmap.img_tui);
                helper.setText(R.id.tv_time, "退货时间：" + item.getAdd_time());
            } else {
                helper.setImageResource(R.id.iv_type, R.mipmap.img_sell);
                helper.setText(R.id.tv_time, "送货时间：" + item.getAdd_time());
            }
            helper.setText(R.id.tv_title, item.getDesc())
                    .setText(R.id.iv_state, item.getStatus_name())
                    .setText(R.id.tv_client_name, "客户名称：" + item.getName())
                    .setText(R.id.tv_out_sn, "出库编号：" + item.getOut_sn())
                    .setText(R.id.tv_price, item.getArrearage());
            // Only timeout 1 shows the overdue mark; other values remove it from the layout.
            if (item.getTimeout() == 1) {
                helper.setVisible(R.id.iv_over_time, true);
            } else {
                helper.setGone(R.id.iv_over_time, true);
            }
            // The print icon appears only in status 0 and is otherwise removed, so its child click
            // can only fire there.
            if (status == 0) {
                helper.setVisible(R.id.iv_print, true);

            } else {
                helper.setGone(R.id.iv_print, true);
            }
            // 0 and 5 style the status badge orange, 1 and 3 green, 2 and 4 red; any other value
            // applies no style here.
            switch (status) {
                case 0:
                case 5:
                    helper.setBackgroundResource(R.id.iv_state, R.mipmap.img_status_orange);
                    helper.setTextColorRes(R.id.iv_state, R.color.orange_C18D5D);
                    break;
                case 1:
                    helper.setBackgroundResource(R.id.iv_state, R.mipmap.img_green_orange);
                    helper.setTextColorRes(R.id.iv_state, R.color.green_629F88);
                    break;
                case 2:
                    helper.setBackgroundResource(R.id.iv_state, R.mipmap.img_red_orange);
                    helper.setTextColorRes(R.id.iv_state, R.color.red_FC5555);
                    break;
                case 3:
                    helper.setBackgroundResource(R.id.iv_state, R.mipmap.img_green_orange);
                    helper.setTextColorRes(R.id.iv_state, R.color.green_629F88);
                    break;
                case 4:
                    helper.setBackgroundResource(R.id.iv_state, R.mipmap.img_red_orange);
                    helper.setTextColorRes(R.id.iv_state, R.color.red_FC5555);
                    break;


            }
        } catch (Exception e) {
        }
    }
}
