/*
 * Finds ApprovalPendingOrderDetailsOperationalActivity's header, order-detail and list views, and
 * connects four action texts to its onViewClicked(View). The constructor keeps each clickable view
 * in a field, so unbind can remove its listener after nulling the activity's fields. All four
 * listeners call the same handler, which must tell the actions apart by view id.
 */
package com.calderel.camelenterprise.astaff.activity.operationaldepartment;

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

/**
 * ButterKnife binding of ApprovalPendingOrderDetailsOperationalActivity (the first commit has none): its
 * @BindView fields and the four @OnClick views (void, approve, reject, not for production).
 */
public class ApprovalPendingOrderDetailsOperationalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value marks the binding as already
     * cleared.
     */
    private ApprovalPendingOrderDetailsOperationalActivity target;

    /**
     * These four fields hold only the views that got listeners. Other views, such as tvState, are
     * reached only through the activity's fields.
     */
    private View tvCancellationView;
    private View tvApproveView;
    private View tvNoPassView;
    private View tvNoProductionView;

    public ApprovalPendingOrderDetailsOperationalActivity_ViewBinding(ApprovalPendingOrderDetailsOperationalActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalPendingOrderDetailsOperationalActivity_ViewBinding(final ApprovalPendingOrderDetailsOperationalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not
        // of the given class. Layout types and field types must therefore match.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        // titleRightName is bound without a listener, so tapping it does nothing through this
        // binding.
        target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.subView = Utils.findRequiredViewAsType(source, R.id.sub_view, "field 'subView'", SubmissionProgressView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvCustomerInformation = Utils.findRequiredViewAsType(source, R.id.tv_customer_information, "field 'tvCustomerInformation'", TextView.class);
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
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // The view is fetched once, cast into the field and kept for unbind, so the field and the
        // listener refer to the same object.
        view = Utils.findRequiredView(source, R.id.tv_cancellation, "field 'tvCancellation' and method 'onViewClicked'");
        target.tvCancellation = Utils.castView(view, R.id.tv_cancellation, "field 'tvCancellation'", TextView.class);
        tvCancellationView = view;
        // Debounced, so a quick double tap on one of these actions reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        tvApproveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both lists are bound as plain RecyclerViews, with no listener attached here.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
        // tv_no_production is bound before tv_no_pass, the reverse of the field order. The order
        // does not matter, since each lookup is independent.
        view = Utils.findRequiredView(source, R.id.tv_no_production, "field 'tvNoProduction' and method 'onViewClicked'");
        target.tvNoProduction = Utils.castView(view, R.id.tv_no_production, "field 'tvNoProduction'", TextView.class);
        tvNoProductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
        target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
        tvNoPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining text views are display-only in this binding.
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", TextView.class);
        target.tvCheckCause = Utils.findRequiredViewAsType(source, R.id.tv_check_cause, "field 'tvCheckCause'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing it, so the fields can still be nulled below.
        ApprovalPendingOrderDetailsOperationalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, code in the activity that runs after unbind sees these view fields as
        // null.
        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.subView = null;
        target.ivState = null;
        target.tvState = null;
        target.tvCustomerInformation = null;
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
        target.tvRemark = null;
        target.tvCancellation = null;
        target.tvApprove = null;
        target.rvView = null;
        target.rvImgView = null;
        target.tvNoProduction = null;
        target.tvNoPass = null;
        target.tvOrderPrice = null;
        target.tvControl = null;
        target.tvCheckCause = null;
        target.tvLimit = null;

        // Removing the listeners drops the views' references to the anonymous listeners, each of
        // which holds the activity.
        tvCancellationView.setOnClickListener(null);
        tvCancellationView = null;
        tvApproveView.setOnClickListener(null);
        tvApproveView = null;
        tvNoPassView.setOnClickListener(null);
        tvNoPassView = null;
        tvNoProductionView.setOnClickListener(null);
        tvNoProductionView = null;
    }
}
