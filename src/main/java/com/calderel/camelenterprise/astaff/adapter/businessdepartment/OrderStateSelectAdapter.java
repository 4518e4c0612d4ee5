/*
 * Lists order-state filter options. The selected option shows its check image and a fake-bold
 * title, while the other options hide the image and use normal weight.
 */
package com.calderel.camelenterprise.astaff.adapter.businessdepartment;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;

//订单状态筛选的adapter

public class OrderStateSelectAdapter extends BaseQuickAdapter<OrderStateSelectBean, BaseViewHolder> {

    public OrderStateSelectAdapter() {
        super(R.layout.item_order_state_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStateSelectBean item) {
        try {
            helper.setText(R.id.tv_title, item.getTitle());

            if (item.isSelect()) {
                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.black_333333));
                // setVisible(false) makes the image invisible rather than gone, so it keeps its
                // space in the layout.
                helper.setVisible(R.id.iv_img, true);

                setTextBold((TextView) helper.getView(R.id.tv_title), true);
            } else {
                helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.black_333333));
                helper.setVisible(R.id.iv_img, false);

                setTextBold((TextView) helper.getView(R.id.tv_title), false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Toggles fake bold on the view's Paint instead of changing its typeface, then posts a redraw,
     * which can be called from any thread. A null view is ignored and any Throwable is caught.
     */
    public static void setTextBold(TextView tv, boolean bold) {
        if (tv != null) {
            try {
                Paint tp = tv.getPaint();
                if (tp != null) {
                    tp.setFakeBoldText(bold);
                }
                tv.postInvalidate();
            } catch (Throwable mE) {
            }
        }
    }
}
