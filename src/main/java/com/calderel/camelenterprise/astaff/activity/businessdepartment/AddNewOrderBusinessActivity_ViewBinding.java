/*
 * Binds the add-order screen's views to AddNewOrderBusinessActivity's fields, sends clicks on
 * three of them to its onViewClicked method, and undoes all of this in unbind. The two-argument
 * constructor does the work by looking up each view under the given root, and the one-argument
 * form uses the activity window's decor view as that root. Only the customer-information,
 * delivery-time and submit views get listeners, so only those three are also kept in fields here.
 * unbind may run once, after which the activity's bound fields are null and the listeners are
 * removed.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AddNewOrderBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private AddNewOrderBusinessActivity target;

  /**
   * Kept only so unbind can remove the click listener from the customer-information view; the two
   * fields below do the same for the delivery-time and submit views.
   */
  private View view7f09063b;

  private View view7f090642;

  private View view7f090742;

  public AddNewOrderBusinessActivity_ViewBinding(AddNewOrderBusinessActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewOrderBusinessActivity_ViewBinding(final AddNewOrderBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source and names the field and method from
    // this message, so a layout without this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_customer_information, "field 'tvCustomerInformation' and method 'onViewClicked'");
    target.tvCustomerInformation = Utils.castView(view, R.id.tv_customer_information, "field 'tvCustomerInformation'", TextView.class);
    view7f09063b = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one is
    // handled, so a fast double tap calls onViewClicked only once; all three clickable views share
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are looked up and cast in one step, so a view of the wrong class fails here
    // with an IllegalStateException instead of a ClassCastException later.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_serial_number, "field 'etSerialNumber'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductSpecification = Utils.findRequiredViewAsType(source, R.id.et_product_spec, "field 'etProductSpec'", EditText.class);
    target.etProductVolume = Utils.findRequiredViewAsType(source, R.id.et_product_volume, "field 'etProductVolume'", EditText.class);
    target.etOrderQuantity = Utils.findRequiredViewAsType(source, R.id.et_order_quantity, "field 'etOrderQuantity'", EditText.class);
    target.etProductUnit = Utils.findRequiredViewAsType(source, R.id.et_product_unit, "field 'etProductUnit'", EditText.class);
    target.etProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'etProductPrice'", EditText.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddNewOrderBusinessActivity target = this.target;
    // A second unbind call throws rather than doing nothing, so callers must make sure it runs
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.tvCustomerInformation = null;
    target.etCompanyName = null;
    target.tvPhone = null;
    target.etSerialNumber = null;
    target.etProductName = null;
    target.etProductSpecification = null;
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
    target.llContent = null;

    // Listeners are removed too, because the views would otherwise still hold anonymous listeners
    // that refer back to the activity.
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
  }
}
