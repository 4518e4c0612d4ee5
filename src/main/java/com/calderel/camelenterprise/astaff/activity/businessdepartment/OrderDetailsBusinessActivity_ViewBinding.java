/*
 * Finds the order-detail screen's views by id under a root view and stores them in the activity's
 * fields. It also routes clicks on the delivery-time, submit, check-cause and edit-order views to
 * the activity's single onViewClicked handler. The one-argument constructor searches the window's
 * decor view, so it needs the activity's content view to be set already. unbind reverses all of
 * this and can run only once; a second call throws.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.SubmissionProgressView;

public class OrderDetailsBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected and rejected.
   */
  private OrderDetailsBusinessActivity target;

  /**
   * Keeps the delivery-time view itself, rather than relying on the target's field, so unbind can
   * still detach its listener after that field is nulled.
   */
  private View view7f090642;

  private View view7f090742;

  private View view7f090609;

  private View view7f090657;

  public OrderDetailsBusinessActivity_ViewBinding(OrderDetailsBusinessActivity target) {
    // The decor view is the root of the whole window, so the lookups below find views anywhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsBusinessActivity_ViewBinding(final OrderDetailsBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has a different type, ButterKnife throws
    // IllegalStateException, and the quoted description names the field in the message. Binding
    // therefore fails at once instead of leaving a null field.
    target.subView = Utils.findRequiredViewAsType(source, R.id.sub_view, "field 'subView'", SubmissionProgressView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCustomerInformation = Utils.findRequiredViewAsType(source, R.id.tv_customer_information, "field 'tvCustomerInformation'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductSpec = Utils.findRequiredViewAsType(source, R.id.et_product_spec, "field 'etProductSpec'", EditText.class);
    target.etProductVolume = Utils.findRequiredViewAsType(source, R.id.et_product_volume, "field 'etProductVolume'", EditText.class);
    target.etOrderQuantity = Utils.findRequiredViewAsType(source, R.id.et_order_quantity, "field 'etOrderQuantity'", EditText.class);
    target.etProductUnit = Utils.findRequiredViewAsType(source, R.id.et_product_unit, "field 'etProductUnit'", EditText.class);
    target.etProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'etProductPrice'", EditText.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // Clickable views are found as plain Views first and cast in a separate step. The untyped
    // reference is what gets stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    view7f090642 = view;
    // Each of the four clickable views calls the same onViewClicked, so that method has to tell
    // them apart by the clicked view's id. DebouncingOnClickListener drops rapid repeat clicks,
    // which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etControl = Utils.findRequiredViewAsType(source, R.id.et_control, "field 'etControl'", EditText.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.rvImgView = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rvImgView'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_cause, "field 'tvCheckCause' and method 'onViewClicked'");
    target.tvCheckCause = Utils.castView(view, R.id.tv_check_cause, "field 'tvCheckCause'", TextView.class);
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_order, "field 'tvEditOrder' and method 'onViewClicked'");
    target.tvEditOrder = Utils.castView(view, R.id.tv_edit_order, "field 'tvEditOrder'", TextView.class);
    view7f090657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsBusinessActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so the binding no longer holds the
    // activity.
    this.target = null;

    target.subView = null;
    target.ivState = null;
    target.tvState = null;
    target.tvCustomerInformation = null;
    target.tvLimit = null;
    target.tvCompanyName = null;
    target.tvPhone = null;
    target.tvSerialNumber = null;
    target.etProductName = null;
    target.etProductSpec = null;
    target.etProductVolume = null;
    target.etOrderQuantity = null;
    target.etProductUnit = null;
    target.etProductPrice = null;
    target.tvOrderTime = null;
    target.tvDeliveryTime = null;
    target.etControl = null;
    target.tvOrderPrice = null;
    target.rvView = null;
    target.rvImgView = null;
    target.etRemark = null;
    target.tvSubmit = null;
    target.tvCheckCause = null;
    target.tvEditOrder = null;
    target.llBottom = null;

    // Listeners are detached through the views kept in this binding, because the target's own
    // fields were nulled above.
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f090657.setOnClickListener(null);
    view7f090657 = null;
  }
}
