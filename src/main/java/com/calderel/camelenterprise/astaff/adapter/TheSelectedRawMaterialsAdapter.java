/*
 * Lists the raw materials chosen for a purchasing order, with number, spec, quantity, price, unit,
 * supplier and an editable per-item consumption. The confirm, delete and adjust buttons are shown
 * when action_right or send_right is set. They get click handlers only when the adapter was built
 * with an OrderDetailsPurchasingActivity. Confirm and delete fill the activity's shared request
 * objects with this row's log and material ids plus order_id, then execute them; adjust opens
 * supplier selection. convert reads order_id and both rights at bind time, so callers set them
 * before data is bound or redrawn.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.SelectSupplierActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.OrderDetailsPurchasingActivity;
import com.calderel.camelenterprise.bean.OrderDetailsBean;
import com.fenrilio.helper.util.UtilToast;

public class TheSelectedRawMaterialsAdapter extends BaseQuickAdapter<OrderDetailsBean.DataBean.OrderMaterLog, BaseViewHolder> {

    /**
     * Sent with every request and passed to supplier selection; it stays 0 until setOrder_id is
     * called.
     */
    public int order_id;
    /**
     * Read in convert, so a change shows only on rows bound afterwards unless the list is redrawn.
     */
    public boolean action_right, send_right;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setAction_right(boolean action_right) {
        this.action_right = action_right;
    }

    public void setSend_right(boolean send_right) {
        this.send_right = send_right;
    }

    /**
     * With this constructor no button handlers are attached, so the buttons do nothing even when
     * visible.
     */
    public TheSelectedRawMaterialsAdapter() {
        super(R.layout.item_the_selected_raw_materials);
    }

    private OrderDetailsPurchasingActivity orderDetailsPurchasingActivity;

    public TheSelectedRawMaterialsAdapter(OrderDetailsPurchasingActivity orderDetailsPurchasingActivity) {
        super(R.layout.item_the_selected_raw_materials);
        this.orderDetailsPurchasingActivity = orderDetailsPurchasingActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.DataBean.OrderMaterLog item) {
        try {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_item_no, "货号：" + item.getMater_sn());
            helper.setText(R.id.tv_specification, "规格：" + item.getSpec());
            helper.setText(R.id.tv_amount, "数量：" + item.getNumber());
            helper.setText(R.id.tv_unit_price, "单价：" + item.getPrice());
            helper.setText(R.id.tv_unit, "单位：" + item.getUnit());
            helper.setText(R.id.tv_supplier, "供应商：" + item.getSuplier());
            // Pre-fills the editable field with the stored value. The confirm handler reads the
            // field's current text, not this value.
            helper.setText(R.id.et_consume, item.getSingle_num());

            // Both branches set visibility, so a recycled row hides the buttons when neither right
            // is set.
            if (action_right || send_right) {
                helper.setVisible(R.id.tv_sure, true);
                helper.setVisible(R.id.tv_delete, true);
                helper.setVisible(R.id.tv_adjust, true);
            } else {
                helper.setVisible(R.id.tv_sure, false);
                helper.setVisible(R.id.tv_delete, false);
                helper.setVisible(R.id.tv_adjust, false);
            }

            if (orderDetailsPurchasingActivity != null) {
                helper.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty text shows a toast and sends nothing. Any non-empty text,
                        // including only spaces, is sent as single_num.
                        if (!TextUtils.isEmpty(((EditText) helper.getView(R.id.et_consume)).getText().toString())) {
                            // rawMaterialAmendPost is one object owned by the activity. Each tap
                            // overwrites all four fields before execute, so no earlier row's
                            // values are sent.
                            orderDetailsPurchasingActivity.rawMaterialAmendPost.single_num = ((EditText) helper.getView(R.id.et_consume)).getText().toString();
                            orderDetailsPurchasingActivity.rawMaterialAmendPost.log_id = item.getLog_id();
                            orderDetailsPurchasingActivity.rawMaterialAmendPost.mater_id = item.getMater_id();
                            orderDetailsPurchasingActivity.rawMaterialAmendPost.order_id = order_id;
                            orderDetailsPurchasingActivity.rawMaterialAmendPost.execute(true);
                        } else {
                            UtilToast.show("请填写单项消耗");
                        }
                    }
                });
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no confirmation step. The activity's shared delete request gets
                        // this row's ids and order_id written over it, then runs.
                        orderDetailsPurchasingActivity.rawMaterialDletePost.log_id = item.getLog_id();
                        orderDetailsPurchasingActivity.rawMaterialDletePost.mater_id = item.getMater_id();
                        orderDetailsPurchasingActivity.rawMaterialDletePost.order_id = order_id;
                        orderDetailsPurchasingActivity.rawMaterialDletePost.execute(true);
                    }
                });
                helper.getView(R.id.tv_adjust).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //搜索供应商
                        SelectSupplierActivity.StartActivity(getContext(), "pur", order_id, item.getLog_id(), item.getMater_id());
                    }
                });
            }
        } catch (Exception e) {
        }
    }
}
