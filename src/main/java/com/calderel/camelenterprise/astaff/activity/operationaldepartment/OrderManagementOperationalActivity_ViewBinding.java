/*
 * Looks up three views of the order-management layout under a root view and stores them in the
 * fields of an OrderManagementOperationalActivity. unbind clears those fields and may be called
 * only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity.operationaldepartment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;

public class OrderManagementOperationalActivity_ViewBinding implements Unbinder {
  private OrderManagementOperationalActivity target;

  public OrderManagementOperationalActivity_ViewBinding(OrderManagementOperationalActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementOperationalActivity_ViewBinding(OrderManagementOperationalActivity target,
      View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", OrderSelectView.class);
  }

  @Override
  public void unbind() {
    OrderManagementOperationalActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails here rather than running the field
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.refreshLayout = null;
    target.orderView = null;
  }
}
