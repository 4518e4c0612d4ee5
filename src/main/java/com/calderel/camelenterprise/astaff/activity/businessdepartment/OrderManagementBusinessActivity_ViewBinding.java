/*
 * Binds the order-management screen's views to the activity's fields and sends clicks on the
 * right-hand title text to onViewClicked. unbind nulls those fields, detaches the listener and
 * throws if it is called a second time.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.calderel.camelenterprise.view.OrderSelectView;

public class OrderManagementBusinessActivity_ViewBinding implements Unbinder {
  private OrderManagementBusinessActivity target;

  /**
   * Holds the title text view so unbind can detach its click listener after the target's field has
   * been cleared.
   */
  private View view7f0905bc;

  public OrderManagementBusinessActivity_ViewBinding(OrderManagementBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementBusinessActivity_ViewBinding(final OrderManagementBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // This view both fills titleRightName and receives the click listener. Missing or wrongly
    // typed views make ButterKnife throw during binding.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
    target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", OrderSelectView.class);
  }

  @Override
  public void unbind() {
    OrderManagementBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRightName = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.orderView = null;

    // Detached through the stored view, because target.titleRightName is already null at this
    // point.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
