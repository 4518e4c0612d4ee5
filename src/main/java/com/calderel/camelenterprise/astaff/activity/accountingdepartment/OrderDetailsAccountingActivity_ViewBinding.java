/*
 * Connects OrderDetailsAccountingActivity's annotated fields to the views of its layout and
 * releases them again. The one-argument constructor searches the activity's decor view; the
 * two-argument one finds each id under source, casts it to the field's type and stores it, and
 * routes clicks on the rejection link to onViewClicked. unbind reverses this by nulling every
 * field, removing that click listener and dropping the target, and it may be called only once per
 * binding.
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

public class OrderDetailsAccountingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderDetailsAccountingActivity target;

  /**
   * Keeps the rejection-link view so unbind can still detach its listener after the target's
   * fields have been nulled.
   */
  private View view7f090609;

  public OrderDetailsAccountingActivity_ViewBinding(OrderDetailsAccountingActivity target) {
    // Uses the window's decor view as the search root, so this works only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsAccountingActivity_ViewBinding(final OrderDetailsAccountingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, when the id is missing under source or
    // the view has a different type; the quoted text serves only that message.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.subView = Utils.findRequiredViewAsType(source, R.id.sub_view, "field 'subView'", SubmissionProgressView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The link is looked up once and used for both the field and the click hookup, which is why
    // the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_check_cause, "field 'tvCheckCause' and method 'onViewClicked'");
    target.tvCheckCause = Utils.castView(view, R.id.tv_check_cause, "field 'tvCheckCause'", TextView.class);
    view7f090609 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
  }

  @Override
  public void unbind() {
    OrderDetailsAccountingActivity target = this.target;
    // The first call nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping its views after the bindings are
    // released.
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

    // Removing the listener drops its reference to target, and clearing the field lets the view
    // itself go.
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
  }
}
