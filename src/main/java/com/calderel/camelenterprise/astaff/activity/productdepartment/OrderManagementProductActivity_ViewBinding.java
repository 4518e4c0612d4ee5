/*
 * Binds the order-management screen's list, refresh layout and state selector to the activity's
 * fields, and unbind nulls them again. Every lookup is required, so construction throws
 * IllegalStateException if the layout lacks one of these ids or a view has another type.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;

public class OrderManagementProductActivity_ViewBinding implements Unbinder {
  private OrderManagementProductActivity target;

  public OrderManagementProductActivity_ViewBinding(OrderManagementProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementProductActivity_ViewBinding(OrderManagementProductActivity target,
      View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", OrderSelectView.class);
  }

  @Override
  public void unbind() {
    OrderManagementProductActivity target = this.target;
    // A second unbind fails here, because the target was cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.refreshLayout = null;
    target.orderView = null;
  }
}
