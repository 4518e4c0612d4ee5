/*
 * Connects the detail screen's fields to the views in its layout and routes the approve and reject
 * clicks to onViewClicked. Binding looks up each view by id under a root view and stores it in the
 * matching field. unbind reverses this by clearing every field and both click listeners, and it
 * may run only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity.accountingdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.SubmissionProgressView;

//待审批订单详情
public class ApprovalPendingOrderDetailsAccountingActivity_ViewBinding implements Unbinder {
    /**
     * The bound screen; unbind sets it to null, which marks the binding as cleared.
     */
    private ApprovalPendingOrderDetailsAccountingActivity target;

    /**
     * The two clickable views are kept here so unbind can still remove their listeners after the
     * screen's fields are nulled.
     */
    private View tvApproveView;
    private View tvNoPassView;

    /**
     * Uses the window's decor view as the root, so every bound id must exist in the activity's
     * content.
     */
    public ApprovalPendingOrderDetailsAccountingActivity_ViewBinding(ApprovalPendingOrderDetailsAccountingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalPendingOrderDetailsAccountingActivity_ViewBinding(final ApprovalPendingOrderDetailsAccountingActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type. A layout change therefore fails at bind time instead of causing a null
        // later.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.subView = Utils.findRequiredViewAsType(source, R.id.sub_view, "field 'subView'", SubmissionProgressView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvCheckCause = Utils.findRequiredViewAsType(source, R.id.tv_check_cause, "field 'tvCheckCause'", TextView.class);
        target.tvCustomerInformation = Utils.findRequiredViewAsType(source, R.id.tv_customer_information, "field 'tvCustomerInformation'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
        target.tvProductVolume = Utils.findRequiredViewAsType(source, R.id.tv_product_volume, "field 'tvProductVolume'", TextView.class);
        target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
        target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tvProductUnit'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
        target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        View view;
        // The button is found once, cast into its field, and then given a listener. The
        // description names both the field and the method that depend on the view.
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");

        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        tvApproveView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap does not send the approval twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the approve button, for the reject button that opens the reason popup.
        view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");

        target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
        tvNoPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApprovalPendingOrderDetailsAccountingActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released along with the screen, and any later use
        // of them fails at once.
        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.subView = null;
        target.ivState = null;
        target.tvState = null;
        target.tvCheckCause = null;
        target.tvCustomerInformation = null;
        target.tvLimit = null;
        target.tvCompanyName = null;
        target.tvPhone = null;
        target.tvSerialNumber = null;
        target.tvProductName = null;
        target.tvProductSpec = null;
        target.tvProductVolume = null;
        target.tvOrderQuantity = null;
        target.tvProductUnit = null;
        target.tvProductPrice = null;
        target.tvOrderTime = null;
        target.tvDeliveryTime = null;
        target.tvControl = null;
        target.tvOrderPrice = null;
        target.rvView = null;
        target.rvImgView = null;
        target.tvRemark = null;
        target.tvApprove = null;
        target.tvNoPass = null;

        // Listeners are removed so the views no longer hold the screen through their click
        // callbacks.
        tvApproveView.setOnClickListener(null);
        tvApproveView = null;
        tvNoPassView.setOnClickListener(null);
        tvNoPassView = null;
    }
}
