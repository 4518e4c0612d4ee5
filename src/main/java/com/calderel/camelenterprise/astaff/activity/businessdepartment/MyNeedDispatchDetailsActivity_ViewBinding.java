/*
 * Binds MyNeedDispatchDetailsActivity's view fields to views found by id and routes clicks on the
 * two clickable views to onViewClicked. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor looks up every required view, casts each one to its field's
 * type, and keeps the two clickable views so that unbind can detach their listeners. unbind nulls
 * every field and listener, and a second call throws because target is already null.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class MyNeedDispatchDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used there as the already-unbound check.
     */
    private MyNeedDispatchDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener from the add-order view.
     */
    private View view7f090385;
    /**
     * Kept only so unbind can remove the click listener from the order card.
     */
    private View view7f090404;

    public MyNeedDispatchDetailsActivity_ViewBinding(MyNeedDispatchDetailsActivity target) {
        // Uses the window's decor view as the root, so any view in the inflated content can be
        // found; the layout must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MyNeedDispatchDetailsActivity_ViewBinding(final MyNeedDispatchDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // Looked up once as a plain View, then cast for the field and reused for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.new_add_order, "field 'newAddOrder' and method 'onViewClicked'");
        target.newAddOrder = Utils.castView(view, R.id.new_add_order, "field 'newAddOrder'", TextView.class);
        view7f090385 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to
        // onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvClientInfo = Utils.findRequiredViewAsType(source, R.id.tv_client_info, "field 'tvClientInfo'", TextView.class);
        target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
        target.tvProductParameter = Utils.findRequiredViewAsType(source, R.id.tv_product_parameter, "field 'tvProductParameter'", TextView.class);
        target.tvPlaceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'tvPlaceOrderTime'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
        target.tvPlaceOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_place_order_number, "field 'tvPlaceOrderNumber'", TextView.class);
        // Same pattern as the add-order view: cast for the field, kept for unbind, and wired to
        // the same click handler.
        view = Utils.findRequiredView(source, R.id.qmui_new_order, "field 'qmuiNewOrder' and method 'onViewClicked'");
        target.qmuiNewOrder = Utils.castView(view, R.id.qmui_new_order, "field 'qmuiNewOrder'", QMUIRoundLinearLayout.class);
        view7f090404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyNeedDispatchDetailsActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvName = null;
        target.tvPhone = null;
        target.rvView = null;
        target.tvTips = null;
        target.newAddOrder = null;
        target.tvState = null;
        target.ivImg = null;
        target.tvOrderTitle = null;
        target.tvClientInfo = null;
        target.tvProductInfo = null;
        target.tvProductParameter = null;
        target.tvPlaceOrderTime = null;
        target.tvDeliveryTime = null;
        target.tvPlaceOrderNumber = null;
        target.qmuiNewOrder = null;

        // Removing the listeners stops these views from holding on to the activity through the
        // anonymous listeners.
        view7f090385.setOnClickListener(null);
        view7f090385 = null;
        view7f090404.setOnClickListener(null);
        view7f090404 = null;
    }
}
