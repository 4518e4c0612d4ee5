/*
 * Connects the activity's ButterKnife-annotated fields and its click handler to views inside a
 * given root view. The constructor looks up each required view by id and assigns it to the
 * matching field. For the three action buttons, it also keeps the view and installs a debouncing
 * click listener that forwards to onViewClicked. unbind reverses this work: it nulls every bound
 * field and detaches the three listeners, and it may run only once.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.SubmissionProgressView;

public class ApprovalPendingOrderDetailsBusinessActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ApprovalPendingOrderDetailsBusinessActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View view7f0905f0;

  private View view7f0906ab;

  private View view7f090604;

  @UiThread
  public ApprovalPendingOrderDetailsBusinessActivity_ViewBinding(
      ApprovalPendingOrderDetailsBusinessActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalPendingOrderDetailsBusinessActivity_ViewBinding(
      final ApprovalPendingOrderDetailsBusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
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
    // For each click target, the view is fetched once, cast for the field, saved for unbind, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
    target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    view7f0905f0 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which limits
    // duplicate approve, reject or void requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons go to one handler, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "field 'tvNoPass' and method 'onViewClicked'");
    target.tvNoPass = Utils.castView(view, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "field 'tvCancellation' and method 'onViewClicked'");
    target.tvCancellation = Utils.castView(view, R.id.tv_cancellation, "field 'tvCancellation'", TextView.class);
    view7f090604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first. A null target means unbind has already run, so
    // a second call throws.
    ApprovalPendingOrderDetailsBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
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
    target.tvCancellation = null;

    // Removing the listeners matters because each anonymous listener refers to the activity, and
    // the views would otherwise keep it reachable.
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
    view7f090604.setOnClickListener(null);
    view7f090604 = null;
  }
}
