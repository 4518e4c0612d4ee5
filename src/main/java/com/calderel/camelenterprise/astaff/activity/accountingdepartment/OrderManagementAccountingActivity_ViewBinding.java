/*
 * Finds the activity's three bound views by id inside a root view and assigns them to its fields,
 * and clears those fields again on unbind.
 */
package com.calderel.camelenterprise.astaff.activity.accountingdepartment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;

public class OrderManagementAccountingActivity_ViewBinding implements Unbinder {
  private OrderManagementAccountingActivity target;

  public OrderManagementAccountingActivity_ViewBinding(
      OrderManagementAccountingActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementAccountingActivity_ViewBinding(
      OrderManagementAccountingActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different class fails and names the
    // field in its message.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", OrderSelectView.class);
  }

  @Override
  public void unbind() {
    OrderManagementAccountingActivity target = this.target;
    // Target is set to null on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.refreshLayout = null;
    target.orderView = null;
  }
}
