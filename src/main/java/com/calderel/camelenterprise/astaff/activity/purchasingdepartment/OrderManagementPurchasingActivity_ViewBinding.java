/*
 * Binds the three views OrderManagementPurchasingActivity uses (list, refresh layout and filter
 * view) into its fields and clears them in unbind. Each lookup fails if the view is missing or has
 * another type, and unbind throws if called a second time.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;

public class OrderManagementPurchasingActivity_ViewBinding implements Unbinder {
  private OrderManagementPurchasingActivity target;

  public OrderManagementPurchasingActivity_ViewBinding(OrderManagementPurchasingActivity target) {
    // Uses the window's decor view, so the activity's content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementPurchasingActivity_ViewBinding(OrderManagementPurchasingActivity target,
      View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", OrderSelectView.class);
  }

  @Override
  public void unbind() {
    OrderManagementPurchasingActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.refreshLayout = null;
    target.orderView = null;
  }
}
