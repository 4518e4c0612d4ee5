/*
 * Looks up the order-details views under a root view, stores them in the fields of an
 * OrderDetailsOperationalActivity, and routes clicks on five of them to its single onViewClicked
 * method. The constructor does all of the binding at once. The five click views are also kept in
 * this object so that unbind can detach their listeners. unbind then clears every field and
 * listener, and it may be called only once per binding.
 */
package com.calderel.camelenterprise.astaff.activity.operationaldepartment;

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

public class OrderDetailsOperationalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderDetailsOperationalActivity target;

  /**
   * This field and the four like it hold the clickable views, so unbind can remove their listeners
   * without looking the views up again.
   */
  private View view7f090642;

  private View view7f090742;

  private View view7f090609;

  private View view7f090657;

  private View view7f090604;

  public OrderDetailsOperationalActivity_ViewBinding(OrderDetailsOperationalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsOperationalActivity_ViewBinding(final OrderDetailsOperationalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given class. The quoted text names
    // the field in the exception raised when the view is missing or has the wrong type.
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
    // A clickable view is fetched as a plain View first, so the same instance can be cast into the
    // field and also kept for its listener. The description names both the field and the method,
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    view7f090642 = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_check_cause, "field 'tvCheckCause' and method 'onViewClicked'");
    target.tvCheckCause = Utils.castView(view, R.id.tv_check_cause, "field 'tvCheckCause'", TextView.class);
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_order, "field 'tvEditOrder' and method 'onViewClicked'");
    target.tvEditOrder = Utils.castView(view, R.id.tv_edit_order, "field 'tvEditOrder'", TextView.class);
    view7f090657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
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
  public void unbind() {
    OrderDetailsOperationalActivity target = this.target;
    // Clearing target before anything else means any later unbind hits this check and throws,
    // instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views from a layout that is
    // going away.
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
    target.tvOrderType = null;
    target.tvCancellation = null;

    // Each listener captures target, so removing the listeners breaks the link from the views back
    // to the activity before the view fields are cleared.
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f090657.setOnClickListener(null);
    view7f090657 = null;
    view7f090604.setOnClickListener(null);
    view7f090604 = null;
  }
}
