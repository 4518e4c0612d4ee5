/*
 * Looks up each view the order-details layout declares, stores it in the matching field of the
 * activity, and routes clicks on five text views (check cause, resubmit, complete number, complete
 * product and binding equipment) to the activity's single onViewClicked handler. Construction must
 * come after the activity's content view is in place, because every lookup is required and fails
 * if a view is absent. unbind undoes all of this once: it nulls the activity's fields, detaches
 * the five click listeners and drops its own references.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.SubmissionProgressView;

public class OrderDetailsProductActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind sets it to null and then treats that null as
   * the sign that the bindings were already cleared.
   */
  private OrderDetailsProductActivity target;

  /**
   * The five clickable views are kept here as well as in the activity's fields, so unbind can
   * still remove their listeners after those fields are nulled.
   */
  private View tvCheckCauseView;
  private View tvResubmitView;
  private View tvCompleteNumberView;
  private View tvCompleteProductView;
  private View tvBindingEquipmentView;

  /**
   * For an activity, the whole window is searched through its decor view, so the layout must
   * already be inflated into the window when this runs.
   */
  public OrderDetailsProductActivity_ViewBinding(OrderDetailsProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when the id is missing from
   * source or the view is not of the given class; the quoted text only names the field in that
   * error message.
   */
  public OrderDetailsProductActivity_ViewBinding(final OrderDetailsProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    target.titleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'titleRightName'", TextView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.subView = Utils.findRequiredViewAsType(source, R.id.sub_view, "field 'subView'", SubmissionProgressView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // For a clickable view the lookup and the cast are done as separate steps, so the raw View can
    // also be kept for unbind and given a listener; resubmit, complete number, complete product
    // and binding equipment follow the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_check_cause, "field 'tvCheckCause' and method 'onViewClicked'");
    target.tvCheckCause = Utils.castView(view, R.id.tv_check_cause, "field 'tvCheckCause'", TextView.class);
    tvCheckCauseView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once; the view passed in is the only
    // thing that tells which of the five was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.rvSelectRawMaterial = Utils.findRequiredViewAsType(source, R.id.rv_select_raw_material, "field 'rvSelectRawMaterial'", RecyclerView.class);
    target.qmuiSelectRawMaterial = Utils.findRequiredViewAsType(source, R.id.qmui_select_raw_material, "field 'qmuiSelectRawMaterial'", QMUIRoundLinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_resubmit, "field 'tvResubmit' and method 'onViewClicked'");
    target.tvResubmit = Utils.castView(view, R.id.tv_resubmit, "field 'tvResubmit'", TextView.class);
    tvResubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_number, "field 'tvCompleteNumber' and method 'onViewClicked'");
    target.tvCompleteNumber = Utils.castView(view, R.id.tv_complete_number, "field 'tvCompleteNumber'", TextView.class);
    tvCompleteNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_product, "field 'tvCompleteProduct' and method 'onViewClicked'");
    target.tvCompleteProduct = Utils.castView(view, R.id.tv_complete_product, "field 'tvCompleteProduct'", TextView.class);
    tvCompleteProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProductPlan = Utils.findRequiredViewAsType(source, R.id.rv_product_plan, "field 'rvProductPlan'", RecyclerView.class);
    target.qmuiProductPlan = Utils.findRequiredViewAsType(source, R.id.qmui_product_plan, "field 'qmuiProductPlan'", QMUIRoundLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_binding_equipment, "field 'tvBindingEquipment' and method 'onViewClicked'");
    target.tvBindingEquipment = Utils.castView(view, R.id.tv_binding_equipment, "field 'tvBindingEquipment'", TextView.class);
    tvBindingEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsProductActivity target = this.target;
    // A second unbind call fails fast here instead of working on an activity whose bindings are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, any activity code that reads them after unbind gets null, so
    // such code must not run after unbind.
    target.menuBack = null;
    target.titleBarTv = null;
    target.titleRightName = null;
    target.titleBarLayout = null;
    target.subView = null;
    target.ivState = null;
    target.tvState = null;
    target.tvCheckCause = null;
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
    target.rvSelectRawMaterial = null;
    target.qmuiSelectRawMaterial = null;
    target.llBottom = null;
    target.tvResubmit = null;
    target.tvCompleteNumber = null;
    target.tvCompleteProduct = null;
    target.rvProductPlan = null;
    target.qmuiProductPlan = null;
    target.tvBindingEquipment = null;

    // Each anonymous listener holds the final target, so these listeners are removed to keep the
    // view tree from holding on to the activity after unbind.
    tvCheckCauseView.setOnClickListener(null);
    tvCheckCauseView = null;
    tvResubmitView.setOnClickListener(null);
    tvResubmitView = null;
    tvCompleteNumberView.setOnClickListener(null);
    tvCompleteNumberView = null;
    tvCompleteProductView.setOnClickListener(null);
    tvCompleteProductView = null;
    tvBindingEquipmentView.setOnClickListener(null);
    tvBindingEquipmentView = null;
  }
}
