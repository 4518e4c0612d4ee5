/*
 * Binds the views of AddNewDispatchBusinessActivity's layout to its fields and routes clicks on
 * three of them to its onViewClicked, following ButterKnife's Unbinder contract. The constructor
 * looks up each view by id under a source view, casts it to the field's type, and keeps the three
 * clickable views here so that unbind can detach their listeners later. unbind may run only once
 * after construction; it nulls every field the constructor set and clears those listeners.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class AddNewDispatchBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value marks the bindings as already released.
   */
  private AddNewDispatchBusinessActivity target;

  /**
   * Held separately because unbind nulls the activity's own field before it clears this view's
   * listener.
   */
  private View tvCustomerInformationView;

  private View tvDeliveryTimeView;

  private View tvSubmitView;

  public AddNewDispatchBusinessActivity_ViewBinding(AddNewDispatchBusinessActivity target) {
    // Searches the whole window hierarchy; ButterKnife's required lookups throw when an id is
    // absent, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewDispatchBusinessActivity_ViewBinding(final AddNewDispatchBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when this id is not found.
    view = Utils.findRequiredView(source, R.id.tv_customer_information, "field 'tvCustomerInformation' and method 'onViewClicked'");
    target.tvCustomerInformation = Utils.castView(view, R.id.tv_customer_information, "field 'tvCustomerInformation'", TextView.class);
    tvCustomerInformationView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // and it shares that state with every other such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same handler, so onViewClicked has to tell them apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here, since
    // they need no cleanup.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etSerialNumber = Utils.findRequiredViewAsType(source, R.id.et_serial_number, "field 'etSerialNumber'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductSpec = Utils.findRequiredViewAsType(source, R.id.et_product_spec, "field 'etProductSpec'", EditText.class);
    target.etProductVolume = Utils.findRequiredViewAsType(source, R.id.et_product_volume, "field 'etProductVolume'", EditText.class);
    target.etOrderQuantity = Utils.findRequiredViewAsType(source, R.id.et_order_quantity, "field 'etOrderQuantity'", EditText.class);
    target.etProductUnit = Utils.findRequiredViewAsType(source, R.id.et_product_unit, "field 'etProductUnit'", EditText.class);
    target.etProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'etProductPrice'", EditText.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    tvDeliveryTimeView = view;
    // This anonymous listener captures the final target, which is why unbind must remove it to
    // release the activity.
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
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewDispatchBusinessActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so the guard above trips on any later call.
    this.target = null;

    target.tvCustomerInformation = null;
    target.etCompanyName = null;
    target.tvPhone = null;
    target.etSerialNumber = null;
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

    // Removing each listener ends the view's reference to the activity through the captured
    // target; the view fields are nulled only after their listeners are gone.
    tvCustomerInformationView.setOnClickListener(null);
    tvCustomerInformationView = null;
    tvDeliveryTimeView.setOnClickListener(null);
    tvDeliveryTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
